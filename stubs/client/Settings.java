package client;

/** Stands in for the ad SDK's flag registry under its other name; shares {@link ClientConfig}'s store. */
public final class Settings {
    public static final Settings instance = new Settings();

    public final ClientConfig.FlagStore registry = ClientConfig.INSTANCE.flagStore;
}
