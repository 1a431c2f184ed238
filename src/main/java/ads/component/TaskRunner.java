package ads.component;

/** Built by {@link ServiceFactory}: a task runner (this package's own; not app.tasks.TaskRunner), holding what it was built from. */
public final class TaskRunner {
    public Router router;
    public Storage storage;
    public Reader reader;
    public Index index;
    public Controller controller;
    public Inspector inspector;

    public TaskRunner(Router router, Storage storage, Reader reader, Index index, Controller controller, Inspector inspector) {
        this.router = router;
        this.storage = storage;
        this.reader = reader;
        this.index = index;
        this.controller = controller;
        this.inspector = inspector;
    }
}
