package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import com.google.android.material.button.MaterialButton;
import D3.g_2;
import D3.k_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    @Test
    public void backgroundIsARippleOverInsetShapesWithStrokeAndPaddingShift() {
        MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
        button.setPadding(0, 16, 0, 16);
        k_2 shape = new k_2();
        MaterialButtonHelper helper = new MaterialButtonHelper(button, shape);
        helper.insetTop = 6;
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        helper.updateInsets(10, 6);

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(helper.layerDrawable, ripple);
        assertEquals(10, ((InsetDrawable) ripple.getDrawable(0)).getOpticalInsets().top);
        g_2 fill = helper.getBackgroundDrawable(false);
        assertEquals(3f, fill.a_5.j, 0f);
        assertSame(helper.strokeColor, fill.a_5.d);
        assertEquals(Color.RED, fill.strokePaint.getColor());
        assertEquals(Color.BLUE, fill.fillPaint.getColor());
        assertEquals(0, helper.getBackgroundDrawable(true).a_5.d.getDefaultColor());
        assertSame(helper.rippleMask, helper.getInnerShape());
        assertEquals(20, button.getPaddingTop());
        assertEquals(22, button.getPaddingBottom());

        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.updateStroke();
        assertEquals(Color.GREEN, fill.strokePaint.getColor());
        k_2 other = new k_2();
        helper.setShapeAppearance(other);
        assertSame(other, fill.model);
        assertSame(other, ((g_2) helper.rippleMask).model);
    }
}
