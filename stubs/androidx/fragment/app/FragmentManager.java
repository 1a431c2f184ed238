package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for androidx FragmentManager, as the activity base's {@code getSupportFragmentManager()} returns it. The layouts
 * declare their fragments with {@code <fragment>} tags, which the platform Activity inflates into its
 * own fragment manager, so lookups hand on to that one.
 */
public final class FragmentManager {
    /** The activity whose fragments are looked up. */
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** findFragmentById: the fragment with this id in the activity, or null. */
    @SuppressWarnings("deprecation")
    public Fragment findFragmentById(int id) {
        android.app.FragmentManager manager = activity.getFragmentManager();
        manager.executePendingTransactions();
        return manager.findFragmentById(id);
    }
}
