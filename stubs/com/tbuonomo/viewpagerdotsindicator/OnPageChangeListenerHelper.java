package com.tbuonomo.viewpagerdotsindicator;

/** Stand-in for the dots indicator's pager helper; DotsIndicator draws the dots, so nothing here follows the scroll. */
public class OnPageChangeListenerHelper {
    /** onPageScrolled without the pixel offset: nothing to move here. */
    public void onPageScrolledTo(int position, float offset) {
    }
}
