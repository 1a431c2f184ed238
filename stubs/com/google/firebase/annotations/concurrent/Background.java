package com.google.firebase.annotations.concurrent;

/** Stand-in for Firebase's @Background executor qualifier. */
public @interface Background {
}
