package transition;

/** Stand-in for the fragment library's special-effect completion signal: no effect waits on it here. */
public class Signal {
    public void complete() {
    }
}
