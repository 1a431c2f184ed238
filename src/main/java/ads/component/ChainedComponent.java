package ads.component;

/** A component in a chain of components. */
public class ChainedComponent {
    public ChainedComponent parent;
}
