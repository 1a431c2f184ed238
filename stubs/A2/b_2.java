// Stand-in for GMS ConnectionResult (play-services-basement, renamed A2.b_2).
package A2;

public final class b_2 {
    /** Status code (0 = SUCCESS). */
    public final int code;

    public b_2(int code) {
        this.code = code;
    }
}
