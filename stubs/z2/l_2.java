// Stand-in for the ad SDK's AdError (play-services-ads, renamed z2.l_2): code, message and domain.
package z2;

public class l_2 {
    /** Error code. */
    public final int a;
    /** Message. */
    public final String b;
    /** Domain. */
    public final String c;

    public l_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
