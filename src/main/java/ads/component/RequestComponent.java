/*
 * Holds the parts of one ad request, each set once by the constructor and never reassigned. Its
 * resultProvider returns this same instance on every call, so reading the result never builds a
 * new object.
 */
package ads.component;

/** The component of one ad request, holding what it was built from; its result is itself. */
public final class RequestComponent implements AdResult {
    public final ChainedComponent parent;
    public final Entry entry;
    public final Module module;
    public final Selector selector;
    public final Dispatch dispatch;
    public final RequestState state;
    public final ValueBox box;
    public final Entry secondEntry;
    public final TaskHandle handle;
    public final Object extra;
    public final Object secondExtra;
    /** Supplies the request's result: this component. */
    public final Provider resultProvider = () -> this;

    /**
     * Stores each argument exactly as passed, with no null checks, so any part may be null. Both
     * entry and secondEntry are Entry values, so their place in the argument list decides which
     * field each one fills.
     */
    public RequestComponent(ChainedComponent parent, Entry entry, Module module, Selector selector, Dispatch dispatch,
            RequestState state, ValueBox box, Entry secondEntry, TaskHandle handle, Object extra, Object secondExtra) {
        this.parent = parent;
        this.entry = entry;
        this.module = module;
        this.selector = selector;
        this.dispatch = dispatch;
        this.state = state;
        this.box = box;
        this.secondEntry = secondEntry;
        this.handle = handle;
        this.extra = extra;
        this.secondExtra = secondExtra;
    }
}
