package com.google.android.material.shape;

/** Stand-in for material's AbsoluteCornerSize: a corner size in pixels. */
public class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
