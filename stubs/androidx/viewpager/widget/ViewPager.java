package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for androidx ViewPager: shows the adapter's current page, one page at a time. It moves
 * between pages on setCurrentItem or a horizontal fling and tells its page-change listeners.
 */
public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    /** The index of the current page. */
    public int currentItem;
    /** The shown page object and its index (-1: none shown). */
    public Object page;
    public int pagePosition = -1;
    /** Populate-pending flag (written by the app; a page here is shown at once, so nothing reads it). */
    public boolean populatePending;
    public final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    /** Turns a horizontal fling into a move to the next or previous page. */
    public final GestureDetector flings;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (down == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    /** Sets the adapter, registers this pager's observer on it and shows page 0. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            dropPage();
            this.adapter.viewPagerObserver = null;
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            // The adapter's data-changed calls come back to dataSetChanged() through the app's pager observer.
            adapter.viewPagerObserver = new app.pager.ObserverCallback(this, 1);
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        moveToItem(item, 0, true, false);
    }

    /**
     * setCurrentItemInternal, its arguments in another order: clamps the index to the pages there are,
     * shows that page and, if the page changed, tells each listener onPageScrolledTo(i, 0f) then
     * onPageSelected(i).
     */
    public void moveToItem(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        if (!changed && !always && pagePosition == item) {
            return;
        }
        currentItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolledTo(item, 0f);
                listener.onPageSelected(item);
            }
        }
    }

    /** setScrollState: a page change here has no drag, so the state drives nothing. */
    public void setScrollState(int state) {
    }

    /** Shows the current page, dropping the one shown before if it is another. */
    public void populate() {
        if (adapter == null || pagePosition == currentItem && page != null) {
            return;
        }
        dropPage();
        if (currentItem < adapter.getCount()) {
            page = adapter.instantiateItem(this, currentItem);
            pagePosition = currentItem;
        }
    }

    /** Re-reads the page count, keeps the index in range and shows that page. */
    public void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count <= 0) {
            dropPage();
            currentItem = 0;
            return;
        }
        int item = Math.min(currentItem, count - 1);
        if (pagePosition >= count) {
            dropPage();
        }
        if (item != currentItem) {
            moveToItem(item, 0, false, true);
        } else {
            populate();
        }
    }

    /** Lets the adapter remove the shown page. */
    public void dropPage() {
        if (page != null) {
            adapter.destroyPage(this, page);
        }
        page = null;
        pagePosition = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return true;
    }

    /**
     * Stand-in for ViewPager.OnPageChangeListener. Exactly these two abstract methods: the app's
     * listener implements just them.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        /** onPageScrolled without the pixel offset. */
        void onPageScrolledTo(int position, float offset);
    }
}
