package ads.component;

/** A player's identity for an audio track: carries its log session. */
public final class AudioConfig {
    public Session session;
}
