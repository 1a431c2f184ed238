package ads.component;

/** A child graph of a {@link DependencyContainer}: its parent, the container, and the child's request and module. */
public final class ChildContainer {
    public final ParentComponent parent;
    public final DependencyContainer container;
    public final ChildRequest request;
    public final ChildModule module;

    public ChildContainer(ParentComponent parent, DependencyContainer container, ChildRequest request, ChildModule module) {
        this.parent = parent;
        this.container = container;
        this.request = request;
        this.module = module;
    }
}
