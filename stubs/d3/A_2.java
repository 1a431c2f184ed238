// Stand-in for an R8-merged lambda holder of library code (renamed d3.A_2): kind 24 is the app-open
// "show complete" listener, kind 28 a map circle-click listener. Neither does anything: no circle is
// drawn, so none is clicked.
package d3;

public final class A_2 {
    public A_2(int kind) {
    }
}
