package listener;

/**
 * Handed to the ad SDK's initialize call (MyApplication1). The SDK calls nothing back that the
 * app needs, so this listener does nothing.
 */
public final class AdsInitListener {
    public AdsInitListener() {
    }
}
