package com.google.firebase.annotations.concurrent;

/** Stand-in for Firebase's @UiThread executor qualifier. */
public @interface UiThread {
}
