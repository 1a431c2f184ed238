package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Stand-in for androidx PagerAdapter. The adapter makes and drops page views itself (adding them to
 * and removing them from the pager); the pager asks for the page it shows.
 */
public abstract class PagerAdapter {
    /** Observers registered by others, told by {@code observable.notifyChanged()}. */
    public DataSetObservable observable = new DataSetObservable();

    /** The pager's own observer, set by {@link ViewPager#setAdapter}. */
    public DataSetObserver viewPagerObserver;

    /** destroyItem without the position: removes the page object made by {@link #instantiateItem}. */
    public abstract void destroyPage(ViewPager pager, Object page);

    public abstract int getCount();

    /** Makes the page at {@code position}, adds its view to the pager, returns it. */
    public abstract Object instantiateItem(ViewPager pager, int position);

    public abstract boolean isViewFromObject(View view, Object page);
}
