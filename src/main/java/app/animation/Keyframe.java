/*
 * Describes one animation segment: a start and end value between a start frame and an end frame,
 * plus the interpolators that ease between them. getStartProgress and getEndProgress map those
 * frames onto 0 to 1 of the owning composition. Each is computed on its first call and cached in
 * startProgress or endProgress, with Float.MIN_VALUE marking a value not yet computed.
 * getEndProgress builds on getStartProgress. Keyframes made without a composition, by the
 * one-value and gradient constructors, report progress 0 to 1 and use frames Float.MIN_VALUE to
 * Float.MAX_VALUE.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    /**
     * Unlike the other frame and value fields, endFrame and endValue are not final and can change
     * after construction; a null endFrame makes getEndProgress return 1.
     */
    public Float endFrame;
    public Object endValue;
    public final LottieComposition composition;
    /**
     * Easing comes from this single interpolator or from the separate x and y pair; when all three
     * are null, isStatic reports true.
     */
    public final Interpolator interpolator;
    public final float startFrame;
    public final Object startValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Float.MIN_VALUE means not computed yet; the progress getters overwrite these on first use
     * with a composition.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPath = null;
    public PointF endPath = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame starts null here, so end progress is 1 unless endFrame is set before getEndProgress
     * first runs, because that result is then cached.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator inX, Interpolator inY, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = inX;
        this.yInterpolator = inY;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Progress is scaled by comp.getEndFrame() - comp.getStartFrame() and added to the start
     * progress. For example, composition frames 0 to 100, startFrame=20 and endFrame=50 give 0.2
     * and 0.5. A null endFrame gives 1.
     */
    public final float getEndProgress() {
        LottieComposition comp = this.composition;
        if (comp == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / (comp.getEndFrame() - comp.getStartFrame())) + getStartProgress();
            }
        }
        return this.endProgress;
    }

    /**
     * Scales startFrame into the composition's frame range, e.g. composition frames 10 to 110 and
     * startFrame 35 give (35 - 10) / 100 = 0.25; a null composition returns 0 without caching.
     */
    public final float getStartProgress() {
        LottieComposition comp = this.composition;
        if (comp == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float minFrame = comp.getStartFrame();
            this.startProgress = (this.startFrame - minFrame) / (comp.getEndFrame() - minFrame);
        }
        return this.startProgress;
    }

    public float cachedStartValue = -3.9876458E6f;
    public float cachedEndValue = -3.9876458E6f;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;

    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * The same object serves as start and end value, with no composition and no interpolator, so
     * isStatic is true and progress spans 0 to 1.
     */
    public Keyframe(Object startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
