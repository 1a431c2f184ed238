package workmanager;

/** Stand-in for WorkManager's WorkDatabase. */
public final class WorkDatabase {
    public final WorkSpecDao specs = new WorkSpecDao();

    public WorkSpecDao specDao() {
        return this.specs;
    }
}
