package ads.component;

/** A value handed to a load-error listener ({@link ResultHandler}). */
public class PeerInfo {
}
