package com.airbnb.lottie.model.content;

/** Stand-in for Lottie's GradientColor, a keyframe value type; used only as a type. */
public class GradientColor {
}
