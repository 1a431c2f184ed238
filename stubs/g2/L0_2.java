package g2;

/** Stand-in for the ad SDK's ads-disabled loader. */
public class L0_2 {
    public x_2 a;
}
