package androidx.core.view;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat static (a view-keyed map, read but not used by the callers). */
public class ViewCompat {
    public static WeakHashMap sViewPropertyAnimatorMap;
}
