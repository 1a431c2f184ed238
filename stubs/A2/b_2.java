// Stand-in for GMS ConnectionResult (play-services-basement, renamed A2.b_2).
package A2;

public final class b_2 {
    /** code: the status (0 = SUCCESS); nothing reads it back here. */
    public b_2(int code) {
    }
}
