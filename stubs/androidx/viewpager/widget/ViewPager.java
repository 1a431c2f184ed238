package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import Z0.a_2;
import Z0.f_2;

/**
 * Stand-in for androidx ViewPager: shows the adapter's current page, one page at a time. It moves
 * between pages on setCurrentItem or a horizontal fling and tells its page-change listeners.
 */
public class ViewPager extends FrameLayout {
    public a_2 adapter;
    /** The index of the current page. */
    public int currentItem;
    /** The shown page object and its index (-1: none shown). */
    public Object page;
    public int pagePosition = -1;
    /** Populate-pending flag (written by the app; a page here is shown at once, so nothing reads it). */
    public boolean u;
    public final ArrayList<f_2> listeners = new ArrayList<>();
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
    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            dropPage();
            this.adapter.b = null;
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            // The adapter's data-changed calls come back to f() through the app's pager observer.
            adapter.b = new app.pager.ObserverCallback(this, 1);
            q();
        }
    }

    /** addOnPageChangeListener. */
    public void b(f_2 listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        v(item, 0, true, false);
    }

    /**
     * setCurrentItemInternal: clamps the index to the pages there are, shows that page and, if the page
     * changed, tells each listener {@code b(i, 0f)} then {@code a(i)}.
     */
    public void v(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.b() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.b() - 1));
        boolean changed = item != currentItem;
        if (!changed && !always && pagePosition == item) {
            return;
        }
        currentItem = item;
        q();
        if (changed) {
            for (f_2 listener : new ArrayList<>(listeners)) {
                listener.b(item, 0f);
                listener.a(item);
            }
        }
    }

    /** setScrollState: a page change here has no drag, so the state drives nothing. */
    public void setScrollState(int state) {
    }

    /** populate: shows the current page, dropping the one shown before if it is another. */
    public void q() {
        if (adapter == null || pagePosition == currentItem && page != null) {
            return;
        }
        dropPage();
        if (currentItem < adapter.b()) {
            page = adapter.c(this, currentItem);
            pagePosition = currentItem;
        }
    }

    /** dataSetChanged: re-reads the page count, keeps the index in range and shows that page. */
    public void f() {
        if (adapter == null) {
            return;
        }
        int count = adapter.b();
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
            v(item, 0, false, true);
        } else {
            q();
        }
    }

    /** Lets the adapter remove the shown page. */
    public void dropPage() {
        if (page != null) {
            adapter.a(this, page);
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
}
