package options;

/** Stands in for an ad SDK option value. */
public class Option {
}
