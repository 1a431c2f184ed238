package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import script.CallContext;

/** A value of the measurement script (JS-like): conversions, copy and method calls. */
public interface ScriptValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL = new NullValue();

    /** The value as a JS number; an implementer overrides this or getValue. */
    default Double toNumber() {
        return getValue();
    }

    /** Same as toNumber; the spelling NumberValue uses. */
    default Double getValue() {
        return toNumber();
    }

    String toStringValue();

    /** The value's keys; an implementer overrides this or iterator. */
    default Iterator keyIterator() {
        return iterator();
    }

    /** Same as keyIterator; the spelling NumberValue and UndefinedValue use. */
    default Iterator iterator() {
        return keyIterator();
    }

    ScriptValue copy();

    Boolean toBoolean();

    ScriptValue invoke(String name, CallContext context, ArrayList args);
}
