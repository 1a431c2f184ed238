// Stand-in for GMS LocationServices (play-services-location, renamed X2.c_2).
package X2;

public final class c_2 {
    /** The location API token handed to the API client builder. */
    public static final Object a = new Object();
    /** FusedLocationApi. */
    public static final Z3.b_2 b = new Z3.b_2();

    private c_2() {
    }
}
