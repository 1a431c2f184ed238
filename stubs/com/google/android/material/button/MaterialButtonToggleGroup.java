package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for material's MaterialButtonToggleGroup: a row holding its buttons as children. */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
