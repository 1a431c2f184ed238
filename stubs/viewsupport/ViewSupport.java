package viewsupport;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat static (a view-keyed map, read but not used by the callers). */
public class ViewSupport {
    public static WeakHashMap registry;
}
