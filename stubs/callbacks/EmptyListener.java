// A listener of library code that does nothing, told apart by kind: kind 24 is the app-open "show
// complete" listener, kind 28 a map circle-click listener. No circle is drawn, so none is clicked.
package callbacks;

public final class EmptyListener {
    public EmptyListener(int kind) {
    }
}
