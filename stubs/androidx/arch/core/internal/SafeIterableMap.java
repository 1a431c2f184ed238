package androidx.arch.core.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for androidx.arch.core's SafeIterableMap (Room's observer map): observers by key, also used as a lock. */
public class SafeIterableMap implements Iterable {
    /** Stand-in for its iterator: walks the observer entries. */
    public static class AscendingIterator implements Iterator {
        public final Iterator entries;

        public AscendingIterator(Iterator entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return this.entries.hasNext();
        }

        /** The next Map.Entry. */
        @Override
        public Object next() {
            return this.entries.next();
        }
    }

    public final LinkedHashMap entries = new LinkedHashMap();

    @Override
    public AscendingIterator iterator() {
        return new AscendingIterator(this.entries.entrySet().iterator());
    }
}
