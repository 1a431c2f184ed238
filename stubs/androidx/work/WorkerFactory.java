package androidx.work;

import android.content.Context;
import android.util.Log;

/** Stand-in for WorkManager's WorkerFactory (default behaviour): builds a worker by class name. */
public class WorkerFactory {
    /** Creates the named worker through its (Context, WorkerParameters) constructor; null when that fails. */
    public ListenableWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e("WM-WorkerFactory", "Could not instantiate " + className, e);
            return null;
        }
    }
}
