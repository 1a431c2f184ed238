package transition;

/** Stand-in for the fragment library's special-effect completion signal. */
public class Signal {
    public boolean completed;

    public void complete() {
        this.completed = true;
    }
}
