package app.tasks;

/** Told the result of a task that succeeded (OnSuccessListener). */
public interface SuccessListener {
    void onSuccess(Object result);
}
