package com.google.firebase.components;

/** Stand-in for Firebase components' ComponentContainer: looks a component up by its qualified type. */
public interface ComponentContainer {
    Object get(Qualified qualified);
}
