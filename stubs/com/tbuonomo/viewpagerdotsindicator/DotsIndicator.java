package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the dots indicator library's DotsIndicator: one round dot per page of a ViewPager, the
 * current page's dot in a darker colour, moved when the page changes.
 */
public class DotsIndicator extends LinearLayout {
    /** Colour of the current page's dot and of the others. */
    public static final int SELECTED_COLOR = 0xFF3F51B5;
    public static final int DOT_COLOR = 0xFFBDBDBD;

    public ViewPager pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows a dot per page of the pager's adapter and follows the pager's page changes. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markCurrent();
            }

            @Override
            public void onPageScrolledTo(int position, float offset) {
            }
        });
        if (pager.adapter != null) {
            // A change of the page count redraws the dots.
            pager.adapter.observable.registerObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    showDots();
                }
            });
        }
        showDots();
    }

    /** Makes one dot per page, then marks the current one. */
    public void showDots() {
        removeAllViews();
        int count = pager.adapter == null ? 0 : pager.adapter.getCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
        markCurrent();
    }

    /** Colours the current page's dot apart from the others. */
    public void markCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == pager.getCurrentItem() ? SELECTED_COLOR : DOT_COLOR);
        }
    }
}
