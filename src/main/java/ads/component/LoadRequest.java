/*
 * Plain holder of a load request's parts, filled by three constructors that differ only in which
 * extra value they keep.
 */
package ads.component;

/** Built by {@link ServiceFactory}: a load request, holding what it was built from. */
public final class LoadRequest {
    public ChainedComponent component;
    public Module module;
    public RequestState state;
    public Dispatch dispatch;
    public Vault vault;
    public Notifier notifier;
    public Object query;
    public Reporter reporter;

    public LoadRequest(ChainedComponent component, Module module, RequestState state, Dispatch dispatch, Vault vault, Notifier notifier) {
        this.component = component;
        this.module = module;
        this.state = state;
        this.dispatch = dispatch;
        this.vault = vault;
        this.notifier = notifier;
    }

    public LoadRequest(ChainedComponent component, RequestState state, Object query, Dispatch dispatch, Vault vault, Notifier notifier) {
        // The cast picks the module constructor, since a bare null could also match RequestState;
        // module and reporter stay null.
        this(component, (Module) null, state, dispatch, vault, notifier);
        this.query = query;
    }

    public LoadRequest(ChainedComponent component, RequestState state, Dispatch dispatch, Reporter reporter, Vault vault, Notifier notifier) {
        // Same delegation, but reporter is kept instead, so query stays null here.
        this(component, (Module) null, state, dispatch, vault, notifier);
        this.reporter = reporter;
    }
}
