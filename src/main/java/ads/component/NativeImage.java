package ads.component;

/** An image of a native ad. */
public class NativeImage {
}
