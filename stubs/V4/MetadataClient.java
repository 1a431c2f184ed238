package V4;

/** Stand-in for Firebase Remote Config's metadata client: the realtime backoff. */
public class MetadataClient {
    public final h_2 backoff = new h_2();

    public h_2 b() {
        return this.backoff;
    }
}
