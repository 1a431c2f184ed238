package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for the guide: one page per layout id, in array order.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public Integer[] layouts;
    public Context context;
    public LayoutInflater inflater;
    public int pageCount;

    /** The number of page layouts; GuideActivity stores it in pageCount. */
    public int countPages() {
        return layouts.length;
    }

    // Removes a page view from the pager.
    @Override
    public final void destroyPage(ViewPager viewPager, Object obj) {
        viewPager.removeView((View) obj);
    }

    // Number of pages.
    @Override
    public final int getCount() {
        return pageCount;
    }

    // Inflates the page at the given position and adds it to the pager.
    @Override
    public final View instantiateItem(ViewPager viewPager, int position) {
        View page = inflater.inflate(layouts[position], viewPager, false);
        viewPager.addView(page);
        return page;
    }

    // Whether the page view belongs to the given object.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
