package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/** Stand-in for material's MaterialButton: a Button with a checked flag and a settable internal background. */
public class MaterialButton extends Button {
    private boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Installs the drawable that the button helper built as the view's background. */
    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }
}
