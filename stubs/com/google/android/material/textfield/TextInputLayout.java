package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for material's TextInputLayout. */
public class TextInputLayout extends LinearLayout {
    public EndCompoundLayout endLayout = new EndCompoundLayout();

    public TextInputLayout(Context context) {
        // Sets nothing up, unlike material's constructor.
        super(context);
    }
}
