package ads.component;

import java.util.List;

/** Reads one media container format into an output. {@link #read} answers 0 to go on, 1 to seek, -1 at the end. */
public interface Extractor {
    void init(ExtractorOutput output);

    /** Whether the input starts like this format. */
    boolean sniff(ExtractorInput input);

    List getSupportedFormats();

    /** Reads a step; on 1 the caller restarts the input at {@code seekPosition.value}. */
    int read(ExtractorInput input, LongHolder seekPosition) throws ParseFailureException;

    /** Prepares to read from {@code position}, aiming at {@code timeUs}. */
    void seek(long position, long timeUs);
}
