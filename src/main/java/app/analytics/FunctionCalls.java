package app.analytics;

import java.util.ArrayList;
import script.CallContext;

/** Built-in methods of function objects; the code names none besides toString, which callers handle. */
public final class FunctionCalls {
    private FunctionCalls() {
    }

    public static ScriptValue invoke(JsObject target, StringValue method, CallContext context, ArrayList args) {
        throw new IllegalArgumentException(method.value + " is not a function");
    }
}
