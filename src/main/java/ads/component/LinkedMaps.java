package ads.component;

import java.util.LinkedHashMap;

/** Map helpers. */
public final class LinkedMaps {
    private LinkedMaps() {
    }

    /** A capacity that holds {@code size} entries without rehashing. */
    static int capacity(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }

    /** A new LinkedHashMap sized for {@code size} entries. */
    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap(capacity(size));
    }
}
