// Stand-in for the ad SDK's mediation listener (play-services-ads, renamed M2.wr).
package M2;

public final class wr implements m2.j_2 {
    /** The adapter listener (an M2.Xa). */
    public Object b;

    /** Receives the response info; nothing here reads it. */
    public void G(g2.w0_2 info) {
    }
}
