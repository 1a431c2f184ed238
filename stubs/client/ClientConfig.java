package client;

import ads.component.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for the ad SDK's flag registry: flags read their default until a value is set. */
public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    public final FlagStore flagStore = new FlagStore();

    /** Flag values by flag. */
    public static final class FlagStore {
        private final Map<Flag, Object> values = new ConcurrentHashMap<>();

        /** The value set for {@code flag}, else its default. */
        public Object get(Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        /** Sets the value of {@code flag}; null restores the default. */
        public void set(Flag flag, Object value) {
            if (value == null) {
                values.remove(flag);
            } else {
                values.put(flag, value);
            }
        }
    }
}
