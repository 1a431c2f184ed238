package c1;

/** Stand-in for a Play services holder of a client connection. */
public class k_2 {
    /** A C2.I_2. */
    public Object b;
}
