package com.google.firebase.perf.metrics;

/** Stand-in for Firebase Performance's AppStartTrace: the launch activity seen and the too-late flag. */
public class AppStartTrace {
    /** The activity that first started, or null. */
    public Object i;
    /** Too late to trace: set when nothing started in time. */
    public boolean r;
}
