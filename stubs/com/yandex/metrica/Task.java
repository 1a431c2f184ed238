package com.yandex.metrica;

/** Stand-in for an AppMetrica task. */
public abstract class Task {
    public abstract void a();
}
