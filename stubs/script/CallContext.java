package script;

/** Stand-in for the measurement script interpreter's call context: carries the evaluator that the host hands in. */
public final class CallContext {
    /** The interpreter's evaluator (an app.analytics.Evaluator). */
    public Object evaluator;
}
