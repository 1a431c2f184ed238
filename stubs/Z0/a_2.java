package Z0;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for androidx PagerAdapter. The adapter makes and drops page views itself (adding them to
 * and removing them from the pager); the pager asks for the page it shows.
 */
public abstract class a_2 {
    /** Observers registered by others, told by {@code a.notifyChanged()}. */
    public DataSetObservable a = new DataSetObservable();

    /** The pager's own observer, set by {@link ViewPager#setAdapter}. */
    public DataSetObserver b;

    /** destroyItem: removes the page object made by {@link #c}. */
    public abstract void a(ViewPager pager, Object page);

    /** getCount. */
    public abstract int b();

    /** instantiateItem: makes the page at {@code position}, adds its view to the pager, returns it. */
    public abstract Object c(ViewPager pager, int position);

    /** isViewFromObject. */
    public abstract boolean d(View view, Object page);
}
