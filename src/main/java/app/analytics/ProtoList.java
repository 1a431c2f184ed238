/*
 * A random-access List that can hand back a mutable copy with a chosen capacity.
 */
package app.analytics;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int newCapacity);
}
