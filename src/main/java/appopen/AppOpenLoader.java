package appopen;

import android.content.Context;

import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;

/**
 * The splash screen's app-open loader (SpleshActivity.appOpenLoader): TaskRunner case 15 sets its
 * callback and loads the app-open ad for the splash's context.
 */
public final class AppOpenLoader {
    /** The splash activity the ad is loaded for. */
    public final Context context;
    /** The load callback of the current splash run; replaced on each run. */
    public AppOpenCallback callback;

    public AppOpenLoader(SpleshActivity activity) {
        this.context = activity;
    }
}
