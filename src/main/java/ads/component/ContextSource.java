package ads.component;

/** A provider handed in by a parent component. */
public interface ContextSource extends Provider {
}
