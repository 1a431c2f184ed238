package g2;

/** Stand-in for the ad SDK's ads-disabled loader. */
public class M0_2 {
    public M2.Z9 a;
}
