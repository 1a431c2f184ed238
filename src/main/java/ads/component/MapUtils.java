package ads.component;

import java.util.LinkedHashMap;

/** Map helpers, as {@link Ht}. */
public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap newLinkedHashMap(int size) {
        return Ht.C(size);
    }
}
