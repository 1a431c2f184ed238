package M2;

import java.util.List;

/** Stand-in for the ad SDK's on-complete listener (a remote interface). */
public abstract class Z9 {
    /** onComplete with the loaded items. */
    public abstract void g2(List items);
}
