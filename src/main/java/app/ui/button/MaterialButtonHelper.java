/*
 * Builds and updates the background of a MaterialButton: a filled shape, a transparent shape that
 * carries a fallback stroke, and a ripple with a shape mask. All of them are drawn from one
 * ShapeAppearanceModel and offset by the inset fields through an InsetDrawable.
 * updateInternalBackground rebuilds the whole drawable from the fields, while setShapeAppearance,
 * updateInsets and updateStroke either call it or edit the existing layers in place.
 * getBackgroundDrawable and getInnerShape find those layers by fixed indexes, so they must follow
 * the layer order updateInternalBackground uses.
 */
package app.ui.button;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.color.MaterialColors;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    /**
     * This is always true, so updateInternalBackground builds the RippleDrawable layout and
     * getBackgroundDrawable looks through its inset layer.
     */
    public static final boolean useInsetLayer;
    /**
     * True on SDK 22 and lower, where setShapeAppearance rebuilds the background instead of
     * reshaping the existing layers.
     */
    public static final boolean isLegacyApi;
    /**
     * The four inset fields are the InsetDrawable offsets, in pixels, applied each time the
     * background is built.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    /**
     * When true, the transparent shape's stroke uses a theme color attribute resolved on the
     * button; when false its stroke color is 0, which is fully transparent.
     */
    public boolean hasStrokeFallback = false;
    /**
     * While this is true, updateInsets skips the rebuild and setShapeAppearance reshapes the
     * existing layers instead.
     */
    public boolean updatingShape = false;
    public boolean pendingUpdate = false;
    public boolean shapeReady;
    /**
     * In the inset layout this holds the RippleDrawable itself, whose two layers are the inset
     * content and the mask.
     */
    public LayerDrawable layerDrawable;
    public int elevation;
    public boolean enabled = true;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        useInsetLayer = true;
        isLegacyApi = sdkVersion <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The RippleDrawable has two layers, so index 1, the ripple mask, is returned; a three-layer
     * LayerDrawable has its ripple at index 2. Returns null before the first build.
     */
    public final Shapeable getInnerShape() {
        LayerDrawable layers = this.layerDrawable;
        if (layers != null && layers.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * With inner set this returns index 0, the transparent stroke shape; otherwise it returns
     * index 1, the filled shape. Returns null until updateInternalBackground has run.
     */
    public final MaterialShapeDrawable getBackgroundDrawable(boolean inner) {
        LayerDrawable layers = this.layerDrawable;
        if (layers != null && layers.getNumberOfLayers() > 0) {
            if (useInsetLayer) {
                // The ripple wraps an inset drawable that holds the shape layers
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!inner ? 1 : 0);
            }
            return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!inner ? 1 : 0);
        }
        return null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // On legacy SDKs the background is rebuilt, with the padding read first and written back
        // afterwards, so swapping the drawable leaves the content position unchanged.
        if (isLegacyApi && !updatingShape) {
            WeakHashMap viewTags = ViewCompat.sViewPropertyAnimatorMap;
            View view = this.button;
            int paddingStart = view.getPaddingStart();
            int paddingTop = view.getPaddingTop();
            int paddingEnd = view.getPaddingEnd();
            int paddingBottom = view.getPaddingBottom();
            updateInternalBackground();
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise the filled shape, the transparent shape and the ripple mask are reshaped
            // in place, and each one is skipped while it is null.
            if (getBackgroundDrawable(false) != null) {
                getBackgroundDrawable(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getBackgroundDrawable(true) != null) {
                getBackgroundDrawable(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getInnerShape() != null) {
                getInnerShape().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap viewTags = ViewCompat.sViewPropertyAnimatorMap;
        View view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // The old insets are kept so the padding can shift by the difference. For example,
        // insetTop going from 4 to 10 with paddingTop 20 gives 26, so the content keeps its
        // distance from the inset edge.
        int previousTop = this.insetTop;
        int previousBottom = insetBottom;
        insetBottom = bottom;
        this.insetTop = top;
        // The new insets are stored even when the rebuild is skipped, so the next rebuild picks
        // them up.
        if (!updatingShape) {
            updateInternalBackground();
        }
        view.setPaddingRelative(paddingStart, paddingTop + top - previousTop, paddingEnd, paddingBottom + bottom - previousBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton button = this.button;
        shapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(shapeDrawable, mode);
        }
        float width = strokeWidth;
        ColorStateList strokeColors = strokeColor;
        shapeDrawable.drawableState.strokeWidth = width;
        shapeDrawable.invalidateSelf();
        MaterialShapeDrawableState fillState = shapeDrawable.drawableState;
        // The stroke color list is compared by reference, and onStateChange runs only when a
        // different list is set, so the shape re-evaluates its colors for the current state.
        if (fillState.strokeColor != strokeColors) {
            fillState.strokeColor = strokeColors;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        MaterialShapeDrawable maskShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 makes this shape's fill fully transparent, so only its stroke shows.
        maskShapeDrawable.setTint(0);
        float width2 = strokeWidth;
        int strokeFallbackColor = hasStrokeFallback ? MaterialColors.getColor(button, 2130968878) : 0;
        maskShapeDrawable.drawableState.strokeWidth = width2;
        maskShapeDrawable.invalidateSelf();
        ColorStateList strokeColorList = ColorStateList.valueOf(strokeFallbackColor);
        MaterialShapeDrawableState maskState = maskShapeDrawable.drawableState;
        if (maskState.strokeColor != strokeColorList) {
            maskState.strokeColor = strokeColorList;
            maskShapeDrawable.onStateChange(maskShapeDrawable.getState());
        }
        Drawable drawable;
        if (useInsetLayer) {
            // Ripple over the inset shape layers, masked by a plain shape
            DrawableCompat.setTint(this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance), -1);
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
            // This layer order fixes the indexes getBackgroundDrawable reads: 0 is the transparent
            // shape and 1 is the filled shape.
            Drawable[] layerArray = {maskShapeDrawable, shapeDrawable};
            LayerDrawable layers = new LayerDrawable(layerArray);
            int left = insetLeft;
            int top = this.insetTop;
            int right = insetRight;
            int bottom = insetBottom;
            InsetDrawable insetDrawable = new InsetDrawable(layers, left, top, right, bottom);
            Drawable mask = this.rippleMask;
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask);
            drawable = rippleDrawable;
            layerDrawable = rippleDrawable;
        } else {
            ShapeAppearanceModel shapeAppearance = this.shapeAppearance;
            MaterialShapeDrawable shape = new MaterialShapeDrawable(shapeAppearance);
            RippleDrawableCompat.RippleDrawableCompatState stateHolder = new RippleDrawableCompat.RippleDrawableCompatState();
            stateHolder.delegate = shape;
            stateHolder.shouldDrawDelegate = false;
            DrawableCompat.setTintList(this.rippleMask = new RippleDrawableCompat(stateHolder), RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            Drawable[] layerArray = {maskShapeDrawable, shapeDrawable, this.rippleMask};
            LayerDrawable layers = layerDrawable = new LayerDrawable(layerArray);
            int left = insetLeft;
            int top = this.insetTop;
            int right = insetRight;
            int bottom = insetBottom;
            drawable = new InsetDrawable(layers, left, top, right, bottom);
        }
        button.setInternalBackground(drawable);
        // The filled shape is looked up only after layerDrawable points at the new drawable; any
        // earlier lookup would reach the previous background or null.
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(elevation);
            // Copying the button's drawable state makes the new shape show the colors for the
            // button's current state at once, rather than after the next state change.
            backgroundDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Edits the stroke width and colors of the existing shapes without rebuilding. Nothing happens
     * before the first build, and the transparent shape is updated only when the filled one
     * exists.
     */
    public final void updateStroke() {
        int noColor = 0;
        MaterialShapeDrawable shapeDrawable = getBackgroundDrawable(false);
        MaterialShapeDrawable maskShapeDrawable = getBackgroundDrawable(true);
        if (shapeDrawable != null) {
            float width = strokeWidth;
            ColorStateList strokeColors = strokeColor;
            shapeDrawable.drawableState.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            MaterialShapeDrawableState fillState = shapeDrawable.drawableState;
            if (fillState.strokeColor != strokeColors) {
                fillState.strokeColor = strokeColors;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (maskShapeDrawable != null) {
                float width2 = strokeWidth;
                int strokeFallbackColor = hasStrokeFallback ? MaterialColors.getColor(button, 2130968878) : noColor;
                maskShapeDrawable.drawableState.strokeWidth = width2;
                maskShapeDrawable.invalidateSelf();
                ColorStateList strokeColorList = ColorStateList.valueOf(strokeFallbackColor);
                MaterialShapeDrawableState maskState = maskShapeDrawable.drawableState;
                if (maskState.strokeColor != strokeColorList) {
                    maskState.strokeColor = strokeColorList;
                    maskShapeDrawable.onStateChange(maskShapeDrawable.getState());
                }
            }
        }
    }
}
