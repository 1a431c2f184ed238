package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import script.CallContext;

/** A value of the measurement script (JS-like): conversions, copy and method calls. */
public interface ScriptValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL = new NullValue();

    /** The value as a JS number. */
    Double toNumber();

    String toStringValue();

    /** The value's keys. */
    Iterator keyIterator();

    ScriptValue copy();

    Boolean toBoolean();

    ScriptValue invoke(String name, CallContext context, ArrayList args);
}
