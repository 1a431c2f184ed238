package compat;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Stand-in for androidx core's WindowInsetsController calls (API 30 and up). */
public final class InsetsControllerCalls {
    private InsetsControllerCalls() {
    }

    /** Hides the navigation bar. A null controller does nothing. */
    public static void hideNavigationBars(WindowInsetsController controller) {
        if (controller != null) {
            controller.hide(WindowInsets.Type.navigationBars());
        }
    }

    /** Lets a swipe show the hidden bars for a while. A null controller does nothing. */
    public static void showBarsBySwipe(WindowInsetsController controller) {
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
