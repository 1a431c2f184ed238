package app.analytics;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the lite messages (the role of protobuf-lite's GeneratedMessageLite). Each message answers
 * the op numbers of dynamicMethod (see SwitchMapHolder). The schemas are blank, so builders copy
 * messages field by field over the class's own instance fields.
 */
public abstract class GeneratedMessageLite {
    /** Set once built (default instances too): a builder copies such a message before writing. */
    public boolean built;

    /** Marks a message class's default instance built, so that it never changes. */
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        instance.built = true;
    }

    public MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }

    /** The message's runtime hook, answering the op numbers of SwitchMapHolder. */
    public abstract Object dynamicMethod(int op);

    /**
     * Copies every instance field of from into to. A list that can still change is copied, so that
     * the two messages never share a list that either may edit.
     */
    public static void copyFields(GeneratedMessageLite from, GeneratedMessageLite to) {
        for (Field field : from.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(from);
                if (value instanceof AbstractProtoList && ((AbstractProtoList) value).mutable) {
                    value = ((AbstractProtoList) value).mutableCopyWithCapacity(((AbstractProtoList) value).size());
                }
                field.set(to, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
