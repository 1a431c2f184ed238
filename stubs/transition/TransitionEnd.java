package transition;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the fragment library's animation-end capture: the view whose transition ends. */
public class TransitionEnd {
    public ViewGroup container;
    public View view;
    public Signal signal;
}
