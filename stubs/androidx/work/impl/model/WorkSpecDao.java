package androidx.work.impl.model;

import java.util.HashMap;
import java.util.Map;
import model.WorkSpec;

/** Stand-in for WorkManager's WorkSpecDao: the stored work specs by id. */
public final class WorkSpecDao {
    public final Map<String, WorkSpec> specs = new HashMap<>();

    public WorkSpec findSpec(String id) {
        return this.specs.get(id);
    }
}
