/*
 * Script null value: it converts to 0.0, to false and to the string "null", and any NullValue
 * equals any other with hash code 1. copy returns the shared ScriptValue.NULL rather than a new
 * object.
 */
package app.analytics;

import script.CallContext;
import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue invoke(String function, CallContext callContext, ArrayList arguments) {
        // Any method call on null throws, and the message names the function that was requested.
        throw new IllegalStateException("null has no function ".concat(function));
    }

    @Override
    public final Double toNumber() {
        return 0.0;
    }

    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.NULL;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }
}
