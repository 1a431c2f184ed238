package app.tasks;

/**
 * A Runnable whose action is chosen by kind (merged Play services task runnables); target is the
 * TaskDispatcher, arg the completed task.
 */
public final class CallbackRunner implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallbackRunner(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // On-failure: the listener gets the task's exception, unless cancel() cleared it.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                synchronized (dispatcher.lock) {
                    if (dispatcher.callback != null) {
                        ((FailureListener) dispatcher.callback).onFailure(((TaskCompletion) this.arg).getException());
                    }
                }
                return;
            }
            case 1: {
                // On-success: the listener gets the task's result, unless cancel() cleared it.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                synchronized (dispatcher.lock) {
                    if (dispatcher.callback != null) {
                        ((SuccessListener) dispatcher.callback).onSuccess(((TaskCompletion) this.arg).getResult());
                    }
                }
                return;
            }
            case 2: {
                // continueWithTask: run the continuation, then let the returned task's outcome
                // complete the root task through the dispatcher's own listener methods.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                Object next;
                try {
                    next = ((TaskContinuation) dispatcher.lock).then((TaskCompletion) this.arg);
                } catch (Exception e) {
                    dispatcher.onFailure(e);
                    return;
                }
                if (next == null) {
                    dispatcher.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                TaskCompletion nextTask = (TaskCompletion) next;
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (SuccessListener) dispatcher));
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (FailureListener) dispatcher));
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (CancelListener) dispatcher));
                return;
            }
            default:
                return;
        }
    }
}
