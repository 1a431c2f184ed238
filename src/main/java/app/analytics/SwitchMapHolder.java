/*
 * Maps a message method request to the case numbers used by each message's dynamicMethod, which
 * reads DISPATCH_TABLE[i - 1]. For example, request 1 reads index 0 for case 6, and request 7
 * reads index 6 for case 5. Slots not set here stay 0 and reach the default branch, which throws
 * UnsupportedOperationException.
 */
package app.analytics;

public abstract class SwitchMapHolder {
    // Maps message method ordinals to the dispatch cases of every message
    public static final int[] DISPATCH_TABLE = new int[MessageMethods.ALL.length];

    static {
        try {
            DISPATCH_TABLE[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISPATCH_TABLE[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
