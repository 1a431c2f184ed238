package ads.component;

import java.io.IOException;

/** The stream does not follow its format. */
public final class ParseFailureException extends IOException {
    public ParseFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed container; the cause comes first. */
    public static ParseFailureException malformed(Throwable cause, String message) {
        return new ParseFailureException(message, cause);
    }
}
