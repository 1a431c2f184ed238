/*
 * Orders script values for sorting, using an optional script comparison function held with the
 * call context it runs in.
 */
package app.analytics;

import java.util.Arrays;
import java.util.Comparator;
import script.CallContext;

public final class ValueComparator implements Comparator {
    public final JsObject function;
    public final CallContext evalContext;

    public ValueComparator(JsObject function, CallContext evalContext) {
        this.function = function;
        this.evalContext = evalContext;
    }

    // Undefined values sort last; otherwise compare by string or by the supplied function.
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        ScriptValue v1 = (ScriptValue) o1;
        ScriptValue v2 = (ScriptValue) o2;
        if (v1 instanceof UndefinedValue) {
            if (!(v2 instanceof UndefinedValue)) {
                return 1;
            }
            return 0;
        } else if (v2 instanceof UndefinedValue) {
            return -1;
        } else {
            JsObject function = this.function;
            if (function == null) {
                // With no function, the string forms are compared, so 10 sorts before 9.
                return v1.toStringValue().compareTo(v2.toStringValue());
            }
            // The function's numeric result is converted to an integer and used as the comparison
            // result: a negative value puts v1 first and a positive one puts v2 first.
            return (int) ArgUtils.toInteger(function.callFunction(this.evalContext, Arrays.asList(v1, v2)).toNumber());
        }
    }
}
