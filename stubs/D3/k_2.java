package D3;

/** Stand-in for material's ShapeAppearanceModel (the corner shapes); the button code only hands it on. */
public class k_2 {
}
