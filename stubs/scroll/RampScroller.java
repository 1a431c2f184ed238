package scroll;

/** Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp of the auto-scroll speed. */
public class RampScroller {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float velocity;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;

    /** 0 before the start; up to 0.5 while running; after the stop from 1 - stopValue up to 1. */
    public float valueAt(long time) {
        if (time < this.startTime) {
            return 0f;
        }
        if (this.stopTime < 0 || time < this.stopTime) {
            return 0.5f * clamp((time - this.startTime) / (float) this.rampUpDuration);
        }
        return (1 - this.stopValue) + this.stopValue * clamp((time - this.stopTime) / (float) this.rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
