package ads.component;

import java.util.concurrent.ExecutorService;

/** Where reflective lookups run and which class they search. */
public final class ReflectionContext {
    public ExecutorService executor;
    /** The class whose methods are looked up. */
    public Class target;
}
