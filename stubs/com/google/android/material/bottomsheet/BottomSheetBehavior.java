package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/** Stand-in for material's BottomSheetBehavior: the sheet's state and drag helper. */
public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_COLLAPSED = 4;

    public ViewDragHelper viewDragHelper;
    /** State: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. */
    public int state = STATE_COLLAPSED;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
