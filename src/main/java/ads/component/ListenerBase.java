package ads.component;

/** Base of the ad listeners that are handed across the remote boundary. */
public abstract class ListenerBase {
}
