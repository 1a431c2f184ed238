// Stand-in for the ad SDK's mediation banner loader (play-services-ads, renamed G1.j_2): its listener and manager.
package G1;

public final class j_2 {
    /** The mediation listener (an M2.wr). */
    public Object c;
    /** The ad manager (a g2.K_2). */
    public Object k;
}
