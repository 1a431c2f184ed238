// Stand-in for GMS TaskExecutors (play-services-tasks): the main-thread executor.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Posts each task to the main looper. */
    public static final Executor MAIN_THREAD = task -> new Handler(Looper.getMainLooper()).post(task);

    private TaskExecutors() {
    }
}
