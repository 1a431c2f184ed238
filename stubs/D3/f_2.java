package D3;

import android.content.res.ColorStateList;

/** Stand-in for material's MaterialShapeDrawableState: the stroke width and stroke colours of a shape. */
public class f_2 {
    /** Stroke width in pixels. */
    public float j;
    /** Stroke colours by state; null until set. */
    public ColorStateList d;
}
