package slider;

import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;

/**
 * Posted when the guide's full-screen native page shows; that page hides Next and the dots, so the
 * guide moves on by itself after the delay.
 */
public final class SliderRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final GuideActivity activity;

    public SliderRunnable(int position, int kind, GuideActivity activity) {
        this.position = position;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                // Guide page 3: go to the next page.
                activity.viewPager.setCurrentItem(position + 1);
                return;
            default:
                return;
        }
    }
}
