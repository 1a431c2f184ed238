/*
 * Checks that a keyframe's progress is its frame positioned within the composition's frame range,
 * that a missing end frame gives progress 1, and that a keyframe without a composition spans 0 to
 * 1.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import com.airbnb.lottie.LottieComposition;

public class KeyframeTest {
    @Test
    public void progressFollowsTheCompositionFrames() {
        LottieComposition composition = new LottieComposition();
        composition.startFrame = 0f;
        composition.endFrame = 100f;
        // Over the range 0 to 100, frame 20 gives 0.2 and frame 50 gives 0.5.
        Keyframe frame = new Keyframe(composition, "a", "b", null, 20f, 50f);
        assertEquals(0.2f, frame.getStartProgress(), 1e-6);
        assertEquals(0.5f, frame.getEndProgress(), 1e-6);
        assertEquals(1f, new Keyframe(composition, "a", "b", null, 20f, null).getEndProgress(), 1e-6);
        Keyframe unbound = new Keyframe("v");
        assertEquals(0f, unbound.getStartProgress(), 0);
        assertEquals(1f, unbound.getEndProgress(), 0);
    }
}
