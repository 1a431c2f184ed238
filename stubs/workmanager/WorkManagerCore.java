package workmanager;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's WorkManagerImpl: one instance with the work database. */
public final class WorkManagerCore {
    public static WorkManagerCore instance;
    public final WorkDatabase database = new WorkDatabase();

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore();
        }
        return instance;
    }
}
