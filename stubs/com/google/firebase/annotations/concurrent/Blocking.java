package com.google.firebase.annotations.concurrent;

/** Stand-in for Firebase's @Blocking executor qualifier. */
public @interface Blocking {
}
