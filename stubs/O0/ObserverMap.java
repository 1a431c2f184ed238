package O0;

import java.util.LinkedHashMap;

/** Stand-in for Room's observer map (a SafeIterableMap): observers by key, also used as a lock. */
public class ObserverMap implements Iterable {
    public final LinkedHashMap entries = new LinkedHashMap();

    @Override
    public p.b_2 iterator() {
        return new p.b_2(this.entries.entrySet().iterator());
    }
}
