package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/** Stand-in for recyclerview's FastScroller: its show/hide animation. */
public class FastScroller {
    /** Animation state. */
    public int A;
    public ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
}
