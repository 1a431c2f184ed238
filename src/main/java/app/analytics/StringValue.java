/*
 * Wraps a Java String as a script value. toNumber follows JS numeric conversion through
 * Double.valueOf, toBoolean depends only on emptiness, and keys come from IndexIterator. toString
 * is the only method that can be invoked. equals and hashCode compare the text, so a copy equals
 * its source.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import script.CallContext;

/** A JS string value. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    /** JS Number(string): empty is 0, numeric text its value, anything else NaN. */
    @Override
    public Double toNumber() {
        // Trimming makes " 42 " give 42.0 and "   " give 0.0.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            // "1e3" gives 1000.0; text such as "abc" throws and becomes NaN.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toStringValue() {
        return value;
    }

    /** The string's indices as text. */
    @Override
    public Iterator keyIterator() {
        return new IndexIterator(this, 1);
    }

    @Override
    public ScriptValue copy() {
        return new StringValue(value);
    }

    @Override
    public Boolean toBoolean() {
        // Only length matters here, so " " is true.
        return !value.isEmpty();
    }

    @Override
    public ScriptValue invoke(String name, CallContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
