/*
 * An in-memory DAO holder, not WorkManager's Room database.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

/** Stand-in for WorkManager's WorkDatabase. */
public final class WorkDatabase {
    public final WorkSpecDao specs = new WorkSpecDao();

    public WorkSpecDao specDao() {
        return this.specs;
    }
}
