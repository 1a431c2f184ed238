package ads.component;

/** A provider handed in by a parent component. */
public interface ConfigSource extends Provider {
}
