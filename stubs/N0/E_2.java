package N0;

/** Stand-in for recyclerview's ItemAnimator: the animation durations. */
public abstract class E_2 {
    /** Remove duration. */
    public long d = 120;
    /** Move duration. */
    public long e = 250;
    /** Change duration. */
    public long f = 250;
}
