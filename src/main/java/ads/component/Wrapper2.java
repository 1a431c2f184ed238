package ads.component;

/** A component in a chain of components. */
public class Wrapper2 {
    public Wrapper2 parent;
}
