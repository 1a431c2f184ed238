package constraints;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.util.ArrayList;
import java.util.List;
import model.WorkSpec;

/** Stand-in for WorkManager's WorkConstraintsTracker: tracks the constraints of the given specs. */
public final class ConstraintsTracker {
    public final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintsTracker(Context context, TaskExecutor executor, ConstraintTrackingWorker callback) {
    }

    /** Tracks exactly these specs. */
    public void replace(List specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    /** False when a tracked spec with this id has unmet constraints. */
    public boolean areConstraintsMet(String workSpecId) {
        for (WorkSpec spec : this.specs) {
            if (workSpecId.equals(spec.id) && !spec.constraintsMet) {
                return false;
            }
        }
        return true;
    }
}
