package g2;

/** Stand-in for the holder of an ad listener inside the SDK's disabled loader. */
public class J0Holder {
    public x_2 a;
}
