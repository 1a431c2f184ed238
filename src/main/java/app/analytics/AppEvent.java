/*
 * Represents one analytics event as a name, a timestamp and its own map of parameters, compared by
 * value. The constructor and clone each copy the parameter map, so an event does not share its map
 * with the caller. equals and hashCode both use the name, timestamp and params, so they stay
 * consistent for hashing. The static coerceParamValue decides, by parameter name, what value to
 * store when a new value meets an existing one.
 */
package app.analytics;

import java.util.HashMap;
import app.collect.ImmutableStringSet;
import app.util.ViewUtils;

public final class AppEvent {
    /**
     * Names whose Double values coerceParamValue rounds to a whole number; _err is one of them.
     */
    public static final ImmutableStringSet reservedParams;
    public String name;
    public final HashMap params;
    public final long timestamp;


    static {
        ImmutableStringSet paramSet = ImmutableStringSet.create(3, "", "_err", "");
        reservedParams = paramSet;
    }

    public AppEvent(String eventName, long eventTimestamp, HashMap eventParams) {
        this.name = eventName;
        this.timestamp = eventTimestamp;
        this.params = new HashMap();
        // A null map leaves params empty; otherwise the entries are copied, so later edits to the
        // caller's map do not reach the event.
        if (eventParams != null) {
            this.params.putAll(eventParams);
        }
    }

    // Picks the value to keep for a parameter, converting the new value to the existing value's type.
    public static Object coerceParamValue(Object existingValue, Object newValue, String paramName) {
        // Example: a reserved name with the Double 2.5 returns the Long 3, because Math.round
        // rounds halves up.
        if (reservedParams.contains(paramName) && (newValue instanceof Double)) {
            return Math.round(((Double) newValue).doubleValue());
        } else if (paramName.startsWith("_")) {
            if (existingValue instanceof String) {
                return newValue;
            } else if (existingValue != null) {
                return existingValue;
            } else {
                return newValue;
            }
        } else if (existingValue instanceof Double) {
            return newValue;
        } else if (existingValue instanceof Long) {
            // newValue must be a Double here or the cast throws; an existing 5L with a new 2.6
            // gives 3L.
            return Math.round(((Double) newValue).doubleValue());
        } else if (existingValue instanceof String) {
            return newValue.toString();
        } else {
            return newValue;
        }
    }

    @Override
    public final Object clone() {
        String eventName = this.name;
        HashMap eventParams = this.params;
        long eventTimestamp = this.timestamp;
        HashMap paramsCopy = new HashMap(eventParams);
        return new AppEvent(eventName, eventTimestamp, paramsCopy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AppEvent)) {
            return false;
        } else {
            AppEvent appEvent = (AppEvent) obj;
            if (this.timestamp != appEvent.timestamp) {
                return false;
            } else if (!this.name.equals(appEvent.name)) {
                return false;
            } else {
                return this.params.equals(appEvent.params);
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        long eventTimestamp = this.timestamp;
        return this.params.hashCode() + (((((int) (eventTimestamp ^ (eventTimestamp >>> 32))) + (nameHash * 31)) * 31) + 0);
    }

    @Override
    public final String toString() {
        String eventName = this.name;
        String paramsText = String.valueOf(this.params);
        StringBuilder builder = ViewUtils.concatToBuilder("Event{name='", eventName, "', timestamp=");
        builder.append(this.timestamp);
        builder.append(", params=");
        builder.append(paramsText);
        builder.append("}");
        return builder.toString();
    }
}
