package app.analytics;

import java.util.ArrayList;
import script.CallContext;

/** Built-in methods of plain objects; the code names none besides toString, which ObjectValue handles. */
public final class BuiltinFunctions {
    private BuiltinFunctions() {
    }

    public static ScriptValue callObjectMethod(ObjectValue target, StringValue method, CallContext context, ArrayList args) {
        throw new IllegalArgumentException(method.value + " is not a function");
    }
}
