/*
 * A ViewPager created from layout XML; setPagingEnabled takes a flag but never reads it, so
 * swiping stays as ViewPager provides.
 */
package com.cylemex.tracker.numberlocation.finder.Guide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        // Intentionally a no-op
    }
}
