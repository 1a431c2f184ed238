/*
 * Script value for undefined. It converts to NaN, to the text "undefined" and to false, equals any
 * UndefinedValue, returns null from keyIterator, and copies to the shared ScriptValue.UNDEFINED.
 * invoke always throws IllegalStateException naming the function, for example "Undefined has no
 * function push" for the name "push".
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import script.CallContext;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return "undefined";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof UndefinedValue;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue invoke(String name, CallContext callContext, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }
}
