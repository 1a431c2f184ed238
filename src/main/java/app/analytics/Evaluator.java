package app.analytics;

import script.CallContext;

/** The script interpreter's evaluator, handed in through CallContext.evaluator by the interpreter. */
public interface Evaluator {
    ScriptValue evaluate(CallContext context, ScriptValue value);
}
