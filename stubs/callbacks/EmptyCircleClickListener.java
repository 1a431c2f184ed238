// A map circle-click listener of library code, which does nothing because no circle is drawn.
package callbacks;

public final class EmptyCircleClickListener {
    public EmptyCircleClickListener(int kind) {
    }
}
