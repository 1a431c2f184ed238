package ads.component;

/** Whether an algorithm may run under the FIPS-only policy; the app never turns that policy on. */
public final class FipsPolicy {
    /** When true, only FIPS algorithms may run. */
    public static boolean fipsOnly;

    private FipsPolicy() {
    }

    /** Compatibility of an algorithm class: 1 = not a FIPS algorithm, allowed only while FIPS-only is off. */
    public static boolean isCompatible(int algorithmClass) {
        return algorithmClass != 1 || !fipsOnly;
    }
}
