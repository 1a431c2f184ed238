/*
 * Script object backed by a string-keyed property map. Its identity comes only from className,
 * which drives equals, hashCode and its string form. Subclasses supply callFunction.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import script.CallContext;

public abstract class JsObject implements ObjectInterface, ScriptValue {
    /**
     * Public, so callers can put entries directly without going through setProperty.
     */
    public final HashMap properties;
    public final String className;

    public JsObject(String className) {
        this.properties = new HashMap();
        this.className = className;
    }

    @Override
    public final ScriptValue getProperty(String key) {
        // Absent keys yield UNDEFINED, not null. The map is also checked with containsKey because
        // a direct put can store null values.
        if (this.properties.containsKey(key)) {
            return (ScriptValue)this.properties.get(key);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public final String toStringValue() {
        return this.className;
    }

    /**
     * Equality ignores properties. Two objects with the same className are equal even when their
     * maps differ, and a null className equals only the same instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsObject)) {
            return false;
        } else {
            JsObject that = (JsObject)other;
            String name = this.className;
            if (name != null) {
                return name.equals(that.className);
            } else {
                return false;
            }
        }
    }

    @Override
    public final Iterator keyIterator() {
        return new StringKeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final int hashCode() {
        String name = this.className;
        // Matches equals: objects with the same name hash alike, and a null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public ScriptValue copy() {
        // Returns the same instance, so changes made through a "copy" change the original.
        return this;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final void setProperty(String k, ScriptValue v) {
        // Passing null deletes the key, so setProperty never stores a null value.
        if (v == null) {
            this.properties.remove(k);
        } else {
            this.properties.put(k, v);
        }
    }

    @Override
    public final ScriptValue invoke(String methodName, CallContext context, ArrayList arguments) {
        // Only "toString" is handled here, where it returns the class name; every other name goes
        // to FunctionCalls.invoke with the name wrapped as a StringValue.
        return "toString".equals(methodName)
                ? new StringValue(this.className)
                : FunctionCalls.invoke(this, new StringValue(methodName), context, arguments);
    }

    public abstract ScriptValue callFunction(CallContext context, List arguments);
}
