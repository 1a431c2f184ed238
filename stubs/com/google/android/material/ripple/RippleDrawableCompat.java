/*
 * Draws the delegate shape only while shouldDrawDelegate is set, but no state change updates that
 * flag in this stub, unlike material, which sets it on press or focus.
 */
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/** Stand-in for material's RippleDrawableCompat (pre-ripple APIs): draws its state's shape. */
public class RippleDrawableCompat extends android.graphics.drawable.Drawable implements Shapeable {
    /** Stand-in for its RippleDrawableCompatState: the shape it draws and whether the ripple shows. */
    public static class RippleDrawableCompatState {
        public MaterialShapeDrawable delegate;
        public boolean shouldDrawDelegate;
    }

    public final RippleDrawableCompatState state;

    public RippleDrawableCompat(RippleDrawableCompatState state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.state.delegate.setShapeAppearanceModel(model);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.state.delegate.setTintList(tint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.state.shouldDrawDelegate) {
            this.state.delegate.setBounds(getBounds());
            this.state.delegate.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.state.delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.state.delegate.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return this.state.delegate.getOpacity();
    }
}
