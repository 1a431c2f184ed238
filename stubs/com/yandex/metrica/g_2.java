package com.yandex.metrica;

/** Stand-in for an AppMetrica holder of a task. */
public class g_2 {
    public Task b;
}
