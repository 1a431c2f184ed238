package ads.component;

/** Input of an {@link Extractor}. */
public interface ExtractorInput {
}
