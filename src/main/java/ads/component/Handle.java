package ads.component;

/** A value an ad graph hands out ({@link AdsGraph}). */
public interface Handle {
}
