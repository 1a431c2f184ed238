/*
 * Script object backed by a HashMap from property name to ScriptValue. get returns UNDEFINED for
 * absent names, put with null removes a name, and keyIterator yields each name wrapped as a
 * StringValue. Equality and hash code come from the map, so two objects with equal entries are
 * equal. It converts to NaN, to "[object Object]" and to true.
 */
package app.analytics;

import script.CallContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectValue implements PropertyContainer, ScriptValue {
    public final HashMap map = new HashMap();

    @Override
    public final ScriptValue get(String name) {
        // put never stores null, so a name that is present always maps to a real value, and only
        // absent names give UNDEFINED.
        if (has(name)) {
            return (ScriptValue) map.get(name);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return "[object Object]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectValue)) {
            return false;
        }
        return map.equals(((ObjectValue) obj).map);
    }

    @Override
    public final Iterator keyIterator() {
        // Wraps the key-set iterator so each key is returned as a StringValue instead of a raw
        // String.
        return new StringKeyIterator(map.keySet().iterator());
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final ScriptValue copy() {
        ObjectValue object = new ObjectValue();
        // Nested containers are shared; other values are copied.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getValue() instanceof PropertyContainer) {
                object.map.put((String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                object.map.put((String) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
            }
        }
        return object;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final boolean has(String name) {
        return map.containsKey(name);
    }

    @Override
    public final void put(String name, ScriptValue value) {
        // Passing null removes the name, so afterwards has returns false and get returns
        // UNDEFINED.
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        builder = new StringBuilder("{");
        if (!map.isEmpty()) {
            for (String key : (Set<String>) map.keySet()) {
                builder.append(String.format("", key, map.get(key)));
            }
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append("}");
        return builder.toString();
    }

    @Override
    public ScriptValue invoke(String name, CallContext callContext, ArrayList arguments) {
        // Only toString is answered here; any other name, for example "keys", is wrapped in a
        // StringValue and sent to BuiltinFunctions.callObjectMethod with this object.
        if ("toString".equals(name)) {
            return new StringValue(toString());
        } else {
            return BuiltinFunctions.callObjectMethod(this, new StringValue(name), callContext, arguments);
        }
    }
}
