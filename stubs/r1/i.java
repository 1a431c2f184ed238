package r1;

/** Stand-in for Lottie's composition: only its start and end frames are read. */
public class i {
    /** Start frame. */
    public float l;
    /** End frame. */
    public float m;
}
