package y1;

/** Stand-in for a Lottie keyframe value type; used only as a type. */
public class c_2 {
}
