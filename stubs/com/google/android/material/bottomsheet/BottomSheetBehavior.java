package com.google.android.material.bottomsheet;

import drag.DragHelper;

/** Stand-in for material's BottomSheetBehavior: the sheet's state and drag helper. */
public class BottomSheetBehavior {
    public DragHelper M;
    /** State: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden. */
    public int L = 4;

    /** setStateInternal. */
    public void I(int state) {
        this.L = state;
    }
}
