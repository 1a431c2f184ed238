package ads.component;

/** A task of an injector: its kind and argument. */
public final class TaskHandle {
    public final Injector injector;
    public final int kind;
    public final Object argument;

    public TaskHandle(Injector injector, int kind, Object argument) {
        this.injector = injector;
        this.kind = kind;
        this.argument = argument;
    }
}
