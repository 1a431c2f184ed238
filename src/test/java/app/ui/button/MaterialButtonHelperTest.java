/*
 * Runs under Robolectric to check how MaterialButtonHelper builds the button background. The
 * background is a ripple that is also the helper's layer drawable, wrapping an inset shape
 * drawable whose stroke and tint come from the helper's fields. It also checks how padding shifts
 * when insets change, and that later stroke and shape updates reach the same drawables.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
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
        ShapeAppearanceModel shape = new ShapeAppearanceModel();
        MaterialButtonHelper helper = new MaterialButtonHelper(button, shape);
        helper.insetTop = 6;
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        // Top padding 16 grows by the change of insetTop from 6 to 10, giving 20, and bottom
        // padding 16 becomes 22.
        helper.updateInsets(10, 6);

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(helper.layerDrawable, ripple);
        assertEquals(10, ((InsetDrawable) ripple.getDrawable(0)).getOpticalInsets().top);
        MaterialShapeDrawable fill = helper.getBackgroundDrawable(false);
        assertEquals(3f, fill.drawableState.strokeWidth, 0f);
        assertSame(helper.strokeColor, fill.drawableState.strokeColor);
        assertEquals(Color.RED, fill.strokePaint.getColor());
        assertEquals(Color.BLUE, fill.fillPaint.getColor());
        // The drawable returned for true gets a stroke colour of 0.
        assertEquals(0, helper.getBackgroundDrawable(true).drawableState.strokeColor.getDefaultColor());
        assertSame(helper.rippleMask, helper.getInnerShape());
        assertEquals(20, button.getPaddingTop());
        assertEquals(22, button.getPaddingBottom());

        // updateStroke repaints the existing fill drawable instead of building a new one.
        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.updateStroke();
        assertEquals(Color.GREEN, fill.strokePaint.getColor());
        ShapeAppearanceModel other = new ShapeAppearanceModel();
        // The new shape model reaches both the fill drawable and the ripple mask.
        helper.setShapeAppearance(other);
        assertSame(other, fill.model);
        assertSame(other, ((MaterialShapeDrawable) helper.rippleMask).model);
    }
}
