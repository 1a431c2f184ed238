package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * Stand-in for material's MaterialShapeDrawable: fills its bounds with the tint colour for the
 * current state and draws a stroke of width drawableState.strokeWidth in the stroke colour for
 * that state.
 */
public class MaterialShapeDrawable extends android.graphics.drawable.Drawable implements Shapeable {
    /** Stand-in for material's MaterialShapeDrawableState: the stroke width and stroke colours of a shape. */
    public static class MaterialShapeDrawableState {
        /** Stroke width in pixels. */
        public float strokeWidth;
        /** Stroke colours by state; null until set. */
        public ColorStateList strokeColor;
    }

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public ShapeAppearanceModel model;
    public ColorStateList tint;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        this.model = model;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** The overlay colour is not modelled, so the context is not needed. */
    public void initializeElevationOverlay(Context context) {
    }

    /** No shadow is drawn here. */
    public void setElevation(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /** Re-reads the fill and stroke colours for the state; true when one changed. */
    @Override
    public boolean onStateChange(int[] state) {
        ColorStateList strokeColor = this.drawableState.strokeColor;
        int fill = this.tint == null ? 0 : this.tint.getColorForState(state, this.tint.getDefaultColor());
        int stroke = strokeColor == null ? 0 : strokeColor.getColorForState(state, strokeColor.getDefaultColor());
        boolean changed = fill != this.fillPaint.getColor() || stroke != this.strokePaint.getColor();
        this.fillPaint.setColor(fill);
        this.strokePaint.setColor(stroke);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, this.fillPaint);
        float strokeWidth = this.drawableState.strokeWidth;
        if (strokeWidth > 0 && this.drawableState.strokeColor != null) {
            this.strokePaint.setStrokeWidth(strokeWidth);
            float inset = strokeWidth / 2;
            canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, this.strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.fillPaint.setColorFilter(filter);
        this.strokePaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
