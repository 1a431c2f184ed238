/*
 * Tests lookup, equality, hashing and the text form of ArrayMap by filling its parallel hash and
 * key/value arrays directly through a helper. The helper groups pairs by hash in a TreeMap, so
 * hashes come out in ascending order as the helper's comment requires, and keys with equal hashes
 * sit next to each other in insertion order.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ArrayMapTest {
    /** Builds a map from key/value pairs, keeping hashes sorted as ArrayMap requires. */
    private static ArrayMap map(Object... keysAndValues) {
        java.util.TreeMap<Integer, java.util.List<Object[]>> byHash = new java.util.TreeMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            Object key = keysAndValues[k];
            // A null key is stored under hash 0.
            byHash.computeIfAbsent(key == null ? 0 : key.hashCode(), h -> new java.util.ArrayList<>())
                    .add(new Object[] {key, keysAndValues[k + 1]});
        }
        ArrayMap m = new ArrayMap();
        m.size = keysAndValues.length / 2;
        m.hashes = new int[m.size];
        // Keys sit at even slots with their values in the following odd slot, so entry i uses
        // array[2i] and array[2i+1].
        m.array = new Object[m.size * 2];
        int n = 0;
        for (Map.Entry<Integer, java.util.List<Object[]>> e : byHash.entrySet()) {
            for (Object[] kv : e.getValue()) {
                m.hashes[n] = e.getKey();
                m.array[2 * n] = kv[0];
                m.array[2 * n + 1] = kv[1];
                n++;
            }
        }
        return m;
    }

    @Test
    public void findsKeysNullKeyAndMisses() {
        // "Aa" and "BB" share a hash, so the run of equal hashes is scanned.
        ArrayMap m = map("Aa", 1, "BB", 2, null, 3, "zz", 4);
        // indexOf returns the entry index, and shifting it left by one gives the key slot.
        assertEquals("BB", m.array[m.indexOf("BB".hashCode(), "BB") << 1]);
        assertEquals("Aa", m.array[m.indexOf("Aa".hashCode(), "Aa") << 1]);
        assertEquals(null, m.array[m.indexOfNull() << 1]);
        assertTrue(m.indexOf("nope".hashCode(), "nope") < 0);
        // An empty map answers -1, and binarySearch returns the complement of the insertion point:
        // 5 belongs at position 1 in [1, 9], so the result is -2.
        assertEquals(-1, new ArrayMap().indexOf(5, "x"));
        assertEquals(-2, ContainerHelpers.binarySearch(2, 5, new int[] {1, 9}));
    }

    /**
     * indexOf does not accept a null key; passing one throws NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void indexOfRejectsNullKey() {
        map("a", 1).indexOf(0, null);
    }

    @Test
    public void equalityHashAndText() {
        ArrayMap a = map("a", 1, "b", null);
        Map<Object, Object> same = new HashMap<>();
        same.put("a", 1);
        same.put("b", null);
        assertEquals(a, map("a", 1, "b", null));
        // Equality also holds against an ordinary Map with the same entries, including a null
        // value.
        assertTrue(a.equals(same));
        assertNotEquals(a, map("a", 1, "c", null));
        // Entry hashes are key hash XOR value hash, summed over all entries; the null value counts
        // as 0, so "b" adds only its key hash.
        assertEquals(("a".hashCode() ^ 1) + "b".hashCode(), a.hashCode());
        assertEquals("{a=1, b=null}", a.toString());
        assertEquals("{}", new ArrayMap().toString());
    }
}
