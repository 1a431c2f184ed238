package app.collect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Guava's ImmutableSet, built from the first n of the given strings. */
public final class ImmutableStringSet {
    public final Set<String> items;

    private ImmutableStringSet(Set<String> items) {
        this.items = items;
    }

    public static ImmutableStringSet create(int n, String... values) {
        return new ImmutableStringSet(new HashSet<>(Arrays.asList(values).subList(0, n)));
    }

    public boolean contains(Object value) {
        return items.contains(value);
    }
}
