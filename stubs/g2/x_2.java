package g2;

/** Stand-in for the ad SDK's IAdListener (a remote interface). */
public abstract class x_2 {
    /** onAdFailedToLoad. */
    public abstract void F(int errorCode);
}
