package ads.component;

import java.util.LinkedHashMap;

/** Map helpers, as {@link LinkedMaps}. */
public final class MapUtil {
    private MapUtil() {
    }

    public static LinkedHashMap linked(int size) {
        return LinkedMaps.newLinkedHashMap(size);
    }
}
