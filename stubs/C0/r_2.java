package C0;

/** Stand-in for androidx LifecycleObserver: a marker whose {@link y_2}-annotated methods get the events. */
public interface r_2 {
}
