/*
 * Routes taps on the home screen by the action code given at construction. Cases 1 and 3 to 8 run
 * one interstitial gate: they raise shared counters in AdHelper, compare them with a first
 * threshold until homeFirstInterShown becomes 1 and with a second one after, and on a hit call
 * showInterstitialThenOpen when interstitialLanguage is non-null or openScreenWithAd otherwise.
 * Below the threshold the screen opens through startActivityClearTop. Case 2 opens settings with
 * no gate, while case 0 and the default handle location permission through the activity's dialog,
 * image and permission requests.
 */
package app.ui3;

import androidx.core.content.ContextCompat;

import ads.helper.AdHelper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.cylemex.tracker.numberlocation.finder.ADS.SettingActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.LocationInfo.LocationInfoActivity;
import com.cylemex.tracker.numberlocation.finder.NearbyPlaces.NearByPlaceActivity;
import com.cylemex.tracker.numberlocation.finder.SearchNumber.SearchNumberActivity;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;
import androidx.core.app.ActivityCompat;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; codes 0 to 8 have their own cases and every other value falls
     * to the default permission branch.
     */
    public final int action;
    /**
     * Home screen whose ad methods, permission dialog and image these taps drive; it is also the
     * Context passed to the threshold getters and activity launches.
     */
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;

        // The gate uses shared static counters in AdHelper, so taps on any gated button add to the
        // same totals. homeClickCount and homeFirstClickCount both rise on every gated tap, and homeFirstInterShown picks
        // which one is compared. Nothing in this listener resets homeClickCount or homeFirstClickCount.
        switch (this.action) {

            // CASE 0 - Permission dialog
            case 0: {
                Location currentLocation = HomeActivity.cached_Location;

                // Without permission the dialog stays open and only a toast appears, so the user
                // can tap again after granting.
                if (!activity.isLocationPermissionsGranted()) {
                    Toast.makeText(activity, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With permission granted, the last-try step runs first and the dialog is
                // dismissed after it.
                activity.showLocationPermissionLastTry();
                activity.permissionDialog.dismiss();
                return;
            }

            // CASE 1 - Tools
            case 1: {
                // Cases 1 to 8 all reset bannerClickCount to 0 on entry, whether or not the gate
                // then fires.
                AdHelper.bannerClickCount = 0;
                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                // Until homeFirstInterShown is 1, the first threshold applies to homeFirstClickCount. Example: with
                // getHomeFirstClickNo at 3, taps 1 and 2 open Tools directly, and tap 3 sets
                // homeFirstInterShown to 1 and takes the ad path. homeClickCount has counted from the first tap
                // too, so it is already 3 when phase two starts. With getHomeClickNo at 2, the
                // next tap (B at 4) takes the ad path again.
                if (AdHelper.homeFirstInterShown == 1) {

                    // The comparison is >=, so reaching the threshold exactly is enough. Since
                    // this listener never lowers homeClickCount, once it reaches getHomeClickNo
                    // every later gated tap passes this test too unless other code lowers the
                    // count.
                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        // A non-null interstitialLanguage sends the tap to
                        // showInterstitialThenOpen; when it is null, openScreenWithAd is called
                        // instead.
                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(ToolsActivity.class);
                        } else {
                            activity.openScreenWithAd(ToolsActivity.class);
                        }

                    } else {
                        // Below the threshold no ad step runs and the screen opens through
                        // startActivityClearTop.
                        AdHelper.startActivityClearTop(activity, ToolsActivity.class);
                    }

                } else {

                    // Phase one compares homeFirstClickCount with getHomeFirstClickNo;
                    // homeClickCount was raised above as well, so it keeps counting even while
                    // this branch decides.
                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            // homeFirstInterShown is set before the ad call on both branches, so the switch
                            // to the second threshold holds whatever that call does.
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(ToolsActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(ToolsActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, ToolsActivity.class);
                    }
                }

                return;
            }

            // CASE 2 - Setting
            case 2:
                // Settings is not gated, so its taps leave homeClickCount, homeFirstClickCount and homeFirstInterShown
                // unchanged.
                AdHelper.bannerClickCount = 0;

                AdHelper.startActivityClearTop(activity, SettingActivity.class);

                return;

            // CASE 3 - Location Info
            case 3: {
                AdHelper.bannerClickCount = 0;

                // Location Info is gated on both fine and coarse location permission. If either is
                // missing, the tap does nothing beyond the bannerClickCount reset: no counter
                // moves and no screen opens.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // Incrementing inside the permission check keeps denied taps out of both
                    // counters, so they never move the tap count toward an interstitial.
                    AdHelper.homeClickCount++;
                    AdHelper.homeFirstClickCount++;

                    if (AdHelper.homeFirstInterShown == 1) {

                        if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                            if (AdHelper.interstitialLanguage != null) {
                                activity.showInterstitialThenOpen(LocationInfoActivity.class);
                            } else {
                                activity.openScreenWithAd(LocationInfoActivity.class);
                            }

                        } else {
                            AdHelper.startActivityClearTop(activity, LocationInfoActivity.class);
                        }

                    } else {

                        // Same first-phase test as Tools; a Location Info tap can be the one that
                        // flips homeFirstInterShown to 1 for every gated button.
                        if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                            if (AdHelper.interstitialLanguage != null) {
                                AdHelper.homeFirstInterShown = 1;
                                activity.showInterstitialThenOpen(LocationInfoActivity.class);
                            } else {
                                AdHelper.homeFirstInterShown = 1;
                                activity.openScreenWithAd(LocationInfoActivity.class);
                            }

                        } else {
                            AdHelper.startActivityClearTop(activity, LocationInfoActivity.class);
                        }
                    }
                }

                return;
            }

            // CASE 4 - Near Place
            case 4: {
                AdHelper.bannerClickCount = 0;

                // Near Place follows the Tools gate step for step, with the same shared counters
                // and no permission check, even though it is a location feature.
                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                if (AdHelper.homeFirstInterShown == 1) {

                    // Because all gated buttons share homeClickCount, a tap here can hit the
                    // threshold after earlier taps on other buttons, for example two Tools taps
                    // then one Near Place tap with getHomeClickNo at 3.
                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(NearByPlaceActivity.class);
                        } else {
                            activity.openScreenWithAd(NearByPlaceActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, NearByPlaceActivity.class);
                    }

                } else {

                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(NearByPlaceActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(NearByPlaceActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, NearByPlaceActivity.class);
                    }
                }

                return;
            }

            // CASE 5 - USSD Code
            case 5: {
                AdHelper.bannerClickCount = 0;

                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                if (AdHelper.homeFirstInterShown == 1) {

                    // Example: with getHomeClickNo at 2 and homeClickCount at 1 before this tap,
                    // the increment above makes it 2, so 2 >= 2 and the ad path is taken.
                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(USSDCodeActivity.class);
                        } else {
                            activity.openScreenWithAd(USSDCodeActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, USSDCodeActivity.class);
                    }

                } else {

                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(USSDCodeActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(USSDCodeActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, USSDCodeActivity.class);

                    }
                }

                return;
            }

            // CASE 6 - Compass Navigator
            case 6: {
                AdHelper.bannerClickCount = 0;

                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                if (AdHelper.homeFirstInterShown == 1) {

                    // getHomeClickNo and getHomeFirstClickNo are called with the activity on every
                    // tap, so the thresholds are read fresh each time and not cached in this
                    // listener.
                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(CompassNavigatorActivity.class);
                        } else {
                            activity.openScreenWithAd(CompassNavigatorActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, CompassNavigatorActivity.class);
                    }

                } else {

                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(CompassNavigatorActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(CompassNavigatorActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, CompassNavigatorActivity.class);
                    }
                }

                return;
            }

            // CASE 7 - Bank List
            case 7: {
                AdHelper.bannerClickCount = 0;

                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                // Nothing in this listener sets homeFirstInterShown to any value other than 1, so
                // once phase two starts here it stays in force for all gated buttons.
                if (AdHelper.homeFirstInterShown == 1) {

                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(BankListActivity.class);
                        } else {
                            activity.openScreenWithAd(BankListActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, BankListActivity.class);
                    }

                } else {

                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(BankListActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(BankListActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, BankListActivity.class);
                    }
                }

                return;
            }

            // CASE 8 - Search Number
            case 8: {
                AdHelper.bannerClickCount = 0;

                AdHelper.homeClickCount++;
                AdHelper.homeFirstClickCount++;

                if (AdHelper.homeFirstInterShown == 1) {

                    // With a threshold of 0 or below, the first tap already takes the ad path,
                    // since the count is at least 1 after the increment above.
                    if (AdHelper.homeClickCount >= AdHelper.getHomeClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            activity.showInterstitialThenOpen(SearchNumberActivity.class);
                        } else {
                            activity.openScreenWithAd(SearchNumberActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, SearchNumberActivity.class);
                    }

                } else {

                    if (AdHelper.homeFirstClickCount >= AdHelper.getHomeFirstClickNo(activity)) {

                        if (AdHelper.interstitialLanguage != null) {
                            AdHelper.homeFirstInterShown = 1;
                            activity.showInterstitialThenOpen(SearchNumberActivity.class);
                        } else {
                            AdHelper.homeFirstInterShown = 1;
                            activity.openScreenWithAd(SearchNumberActivity.class);
                        }

                    } else {
                        AdHelper.startActivityClearTop(activity, SearchNumberActivity.class);
                    }
                }

                return;
            }

            // DEFAULT - Location permission
            default: {
                Location currentLocation = HomeActivity.cached_Location;

                // Without permission the image is swapped and a request goes out; with permission
                // the default branch only changes the image and returns.
                if (!activity.isLocationPermissionsGranted()) {
                    // Sets the dialog image for the not-granted state; the granted branch below
                    // sets a different resource.
                    activity.permissionImage.setImageResource(2131231091);

                    // This request carries code 125, while the fallback below uses
                    // GPS_PERMISSION_REQUEST_CODE, so results can come back under either code.
                    ActivityCompat.requestPermissions(activity, activity.locationPermissions, 125);

                    // Both coarse and fine must be granted to reach the provider check; if either
                    // is missing, the branch below sends the second request.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

                        // System location settings open only when both GPS and network providers
                        // are off. Either one being on is enough to go on to
                        // showLocationPermissionLastTry.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                            Toast.makeText(activity, "Turn on location", Toast.LENGTH_LONG).show();
                            // After the settings screen is launched the tap ends here, without
                            // calling showLocationPermissionLastTry.
                            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        } else {
                            activity.showLocationPermissionLastTry();
                        }
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION},
                                activity.GPS_PERMISSION_REQUEST_CODE);
                    }
                } else {
                    // Unlike case 0, this branch does not dismiss permissionDialog; it only
                    // changes the image.
                    activity.permissionImage.setImageResource(2131231090);
                    return;
                }
            }
        }
    }
}
