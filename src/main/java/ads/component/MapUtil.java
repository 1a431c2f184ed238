package ads.component;

import java.util.LinkedHashMap;

/** Map helpers, as {@link Ht}. */
public final class MapUtil {
    private MapUtil() {
    }

    public static LinkedHashMap linked(int size) {
        return Ht.C(size);
    }
}
