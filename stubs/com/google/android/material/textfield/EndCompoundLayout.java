package com.google.android.material.textfield;

import android.view.View;

/** Stand-in for material's EndCompoundLayout: holds the end icon view. */
public class EndCompoundLayout {
    public View endIconView;
}
