package B3;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;

/** Stand-in for material's RippleDrawableCompat (pre-ripple APIs): draws its state's shape. */
public class b_2 extends android.graphics.drawable.Drawable implements D3.v_2 {
    public final a_2 state;

    public b_2(a_2 state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(D3.k_2 model) {
        this.state.a.setShapeAppearanceModel(model);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.state.a.setTintList(tint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.state.b) {
            this.state.a.setBounds(getBounds());
            this.state.a.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.state.a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.state.a.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return this.state.a.getOpacity();
    }
}
