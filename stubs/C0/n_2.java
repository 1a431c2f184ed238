package C0;

/**
 * Stand-in for androidx Lifecycle.State. The order matters: callers check
 * {@code state.compareTo(STARTED) >= 0}.
 */
public enum n_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
