package ads.component;

/** Checked wrapper of whatever a remote flag call threw. */
public final class FlagCallException extends Exception {
    public FlagCallException(Throwable cause) {
        super(cause);
    }
}
