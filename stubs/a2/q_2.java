// Stand-in for the ad SDK's VideoController.VideoLifecycleCallbacks (play-services-ads, renamed a2.q_2).
package a2;

public abstract class q_2 {
    /** Video ended. */
    public void a() {
    }
}
