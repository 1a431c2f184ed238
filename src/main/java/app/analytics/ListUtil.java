package app.analytics;

import java.util.List;

/** Adds items to a message list (protobuf's AbstractMessageLite.addAll). */
public final class ListUtil {
    private ListUtil() {
    }

    /** Adds each item in order; a null item throws NullPointerException, as the single adders do. */
    public static void addAll(Iterable items, List list) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(item);
        }
    }
}
