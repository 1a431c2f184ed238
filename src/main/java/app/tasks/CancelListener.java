package app.tasks;

/** Told when the task was canceled (OnCanceledListener). */
public interface CancelListener {
    void onCanceled();
}
