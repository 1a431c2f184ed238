package app.tasks;

/** Told the exception of a task that failed (OnFailureListener). */
public interface FailureListener {
    void onFailure(Exception e);
}
