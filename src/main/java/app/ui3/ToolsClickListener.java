/*
 * Routes taps on the tools screen by the action code given at construction. Cases 0 and 1 open the
 * SIM info and device info screens through a shared ad gate, and any other code finishes the tools
 * screen. The gate raises the static AdCounter.clickCount and compares it with getAdsClickNo; at
 * or above it, openScreenWithInterstitial is called when AdHelper.interstitialHome is non-null and
 * openScreenWithAdCheck otherwise, and below it the target opens through startActivityClearTop.
 */
package app.ui3;

import android.view.View;

import ads.helper.AdHelper;

import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.DeviceInfo.DeviceInfoActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;

import counter.AdCounter;

public final class ToolsClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 pick a target screen; any other value closes the tools screen.
     */
    public final int action;
    public final ToolsActivity activity;

    public ToolsClickListener(ToolsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToolsActivity activity = this.activity;

        switch (this.action) {

            // CASE 0 - Sim Info
            case 0: {
                AdCounter.clickCount++;

                // Example: with getAdsClickNo at 2, the first tap opens directly and every tap
                // from the second onward takes the ad path. interstitialHome decides between
                // showing a held interstitial and openScreenWithAdCheck.
                if (AdCounter.clickCount >= AdHelper.getAdsClickNo(activity)) {
                    if (AdHelper.interstitialHome != null) {
                        activity.openScreenWithInterstitial(SimInfoActivity.class);
                    } else {
                        activity.openScreenWithAdCheck(SimInfoActivity.class);
                    }
                } else {
                    AdHelper.startActivityClearTop(activity, SimInfoActivity.class);
                }

                return;
            }

            // CASE 1 - Device Info
            case 1: {
                // Device Info adds to the same AdCounter.clickCount as Sim Info, so taps on either
                // button move both toward the threshold.
                AdCounter.clickCount++;

                if (AdCounter.clickCount >= AdHelper.getAdsClickNo(activity)) {
                    if (AdHelper.interstitialHome != null) {
                        activity.openScreenWithInterstitial(DeviceInfoActivity.class);
                    } else {
                        activity.openScreenWithAdCheck(DeviceInfoActivity.class);
                    }
                } else {
                    AdHelper.startActivityClearTop(activity, DeviceInfoActivity.class);
                }

                return;
            }

            // DEFAULT - Close screen
            default: {
                // Any action code other than 0 or 1 closes the tools screen without touching the
                // counter.
                activity.finish();
                return;
            }
        }
    }
}
