package com.airbnb.lottie;

/** Stand-in for Lottie's composition: only its start and end frames are read. */
public class LottieComposition {
    public float startFrame;
    public float endFrame;

    public float getStartFrame() {
        return this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }
}
