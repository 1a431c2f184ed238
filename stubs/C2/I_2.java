package C2;

/** Stand-in for Play services' GoogleApiManager client connection. */
public abstract class I_2 {
    public B2.c_2 b;

    /** Runs the connection's pending step. */
    public abstract void e();
}
