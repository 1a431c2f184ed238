// Stand-in for GMS TaskExecutors (play-services-tasks, renamed h3.i): the main-thread executor.
package h3;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class i {
    /** Posts each task to the main looper. */
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);

    private i() {
    }
}
