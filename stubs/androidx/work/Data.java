package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data: the worker's input values. */
public class Data {
    public final Map<String, Object> values = new HashMap<>();

    /** getString: the value under key when it is a String, else null. */
    public String b(String key) {
        Object value = this.values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
