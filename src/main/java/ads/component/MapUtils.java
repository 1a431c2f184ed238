/*
 * Forwards to LinkedMaps for a LinkedHashMap sized so that size entries fit without rehashing.
 */
package ads.component;

import java.util.LinkedHashMap;

/** Map helpers, as {@link LinkedMaps}. */
public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap newLinkedHashMap(int size) {
        return LinkedMaps.newLinkedHashMap(size);
    }
}
