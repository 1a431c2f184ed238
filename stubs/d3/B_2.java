// Stand-in for an R8-merged lambda holder of library code (renamed d3.B_2): a map circle-click listener,
// which does nothing because no circle is drawn.
package d3;

public final class B_2 {
    public B_2(int kind) {
    }
}
