package M2;

/** Stand-in for the ad SDK's remote ad listener. */
public abstract class dd {
    /** onAdFailedToLoad. */
    public abstract void F(int errorCode);
}
