package ads.component;

/** A module or input handed to an ad graph. */
public interface ChildModule {
}
