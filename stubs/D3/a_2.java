package D3;

/** Stand-in for material's AbsoluteCornerSize: a corner size in pixels. */
public class a_2 implements c_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }
}
