package D3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * Stand-in for material's MaterialShapeDrawable: fills its bounds with the tint colour for the
 * current state and draws a stroke of width a_5.j in the stroke colour for that state.
 */
public class g_2 extends android.graphics.drawable.Drawable implements v_2 {
    public final f_2 a_5 = new f_2();
    public k_2 model;
    public ColorStateList tint;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2(k_2 model) {
        this.model = model;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Elevation overlay: the overlay colour is not modelled, so the context is not needed. */
    public void h(Context context) {
    }

    /** setElevation: no shadow is drawn here. */
    public void i(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(k_2 model) {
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
        int fill = this.tint == null ? 0 : this.tint.getColorForState(state, this.tint.getDefaultColor());
        int stroke = this.a_5.d == null ? 0 : this.a_5.d.getColorForState(state, this.a_5.d.getDefaultColor());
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
        if (this.a_5.j > 0 && this.a_5.d != null) {
            this.strokePaint.setStrokeWidth(this.a_5.j);
            float inset = this.a_5.j / 2;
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
