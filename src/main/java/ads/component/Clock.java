package ads.component;

/** A part that {@link ServiceFactory} passes into what it builds. */
public interface Clock {
}
