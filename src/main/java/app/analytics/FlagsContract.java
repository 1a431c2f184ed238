package app.analytics;

/** Type of a flag holder, as its supplier hands it out. */
public interface FlagsContract {
}
