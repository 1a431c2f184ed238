/*
 * Wraps an ArrayList of objects and uses its own index checks. Writes go through ensureIsMutable
 * first; add and remove bump modCount, while set does not. mutableCopyWithCapacity fills a fresh
 * ArrayList, so the copy does not share storage with the original.
 */
package app.analytics;

import java.util.ArrayList;

/** Message list of objects (protobuf's ProtobufArrayList). */
public final class ProtoArrayList extends AbstractProtoList {
    /** The shared empty list that messages start with; frozen. */
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

    public final ArrayList items;

    public ProtoArrayList(ArrayList items, boolean mutable) {
        super(mutable);
        this.items = items;
    }

    /** A new writable list with the same items. */
    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // capacity only presizes the copy; its size still equals the original's.
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtoArrayList(copy, true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        // modCount rises before items.remove runs, so it rises even when remove throws for a bad
        // index.
        modCount++;
        return items.remove(index);
    }
}
