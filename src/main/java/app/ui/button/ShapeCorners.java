package app.ui.button;

public final class ShapeCorners {
    public static final D3.a_2 zeroCorner = new D3.a_2(0.0f);
    public final D3.c_2 topLeft;
    public final D3.c_2 topRight;
    public final D3.c_2 bottomLeft;
    public final D3.c_2 bottomRight;

    /**
     * Parameters arrive as top-left, bottom-right, top-right, bottom-left, not in field order.
     * Callers must pass them in this order.
     */
    public ShapeCorners(D3.c_2 topLeft, D3.c_2 bottomRight, D3.c_2 topRight, D3.c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
