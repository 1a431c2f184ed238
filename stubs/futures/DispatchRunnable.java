package futures;

import app.tasks.TaskDispatcher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Stand-in for a Play services Runnable chosen by kind; kind 29 is the on-complete runnable
 * that a TaskDispatcher posts on its executor.
 */
public final class DispatchRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Task task;
    public final int kind;

    public DispatchRunnable(TaskDispatcher dispatcher, Task task, int kind, boolean flag) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 29:
                // On-complete: the listener is called under the lock, unless cancel() cleared it.
                synchronized (this.dispatcher.lock) {
                    if (this.dispatcher.callback != null) {
                        ((OnCompleteListener) this.dispatcher.callback).onComplete(this.task);
                    }
                }
                return;
            default:
                // No other kind is constructed.
                return;
        }
    }
}
