package ads.component;

/** Output of an {@link Extractor}. */
public interface ExtractorOutput {
}
