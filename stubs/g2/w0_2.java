// Stand-in for the ad SDK's response info object (play-services-ads, renamed g2.w0_2); a type only.
package g2;

public final class w0_2 {
}
