package ads.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A lite protocol-buffer message: its operations are reached by code through {@link #dynamicMethod}. */
public abstract class LiteMessage {
    /** Default instance of each message class, registered by the class itself. */
    public static final Map<Class, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** Runs operation {@code method} (1 initialized, 2 set memoized, 3 info, 4 new, 5 builder, 6 default, 7 parser). */
    public abstract Object dynamicMethod(int method, LiteMessage arg);
}
