package p;

import java.util.Iterator;

/** Stand-in for androidx.arch.core's SafeIterableMap iterator: walks the observer entries. */
public class b_2 implements Iterator {
    public final Iterator entries;

    public b_2(Iterator entries) {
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
