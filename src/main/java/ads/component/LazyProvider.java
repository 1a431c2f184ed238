package ads.component;

/** A provider whose value is made only when asked for. */
public interface LazyProvider extends Provider {
}
