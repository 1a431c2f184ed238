package g2;

/** Stand-in for the ad SDK's ads-disabled loader. */
public class J0_2 {
    public J0Holder a = new J0Holder();
}
