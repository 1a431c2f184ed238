/*
 * Listens for location fixes and writes them into the location-info screen's fields: the
 * coordinates go onto the activity, a one-result reverse geocode supplies the country and city,
 * and the telephony service supplies the carrier names. The activity's progress dialog serves as a
 * one-time marker, so only the fix that finds it still showing swaps the loading view for the ad
 * area.
 */
package location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import ads.helper.AdHelper;

import com.cylemex.tracker.numberlocation.finder.LocationInfo.LocationInfoActivity;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fills the location-info screen from each fix: country, city, time zone, carrier and the
 * coordinates. The first fix also closes the wait dialog and shows the ad area.
 */
public final class LocationUpdateListener implements LocationListener {
    public final LocationInfoActivity activity;

    public LocationUpdateListener(LocationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The raw coordinates are kept on the activity, where its other code can read them.
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Locale.ROOT keeps the upper-casing of the ISO code independent of the device language.
        String country = telephony == null ? "" : telephony.getNetworkCountryIso().toUpperCase(Locale.ROOT);
        // Locale.ROOT forces a dot as the decimal separator; 48.8566 and 2.3522 become "48.85660,
        // 2.35220".
        String coordinates = String.format(Locale.ROOT, "%.5f, %.5f", activity.latitude, activity.longitude);
        String city = coordinates;
        // The geocoder needs a backend; without one (or without a match) the network country and
        // the coordinates stand in.
        try {
            // Only the first match is asked for; a failing lookup throws and is swallowed below,
            // which keeps the fallback values.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(activity.latitude, activity.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // The two fields are checked separately, so an address with a country but no
                // locality still replaces the ISO code and keeps the coordinates as the city.
                if (address.getCountryName() != null) {
                    country = address.getCountryName();
                }
                if (address.getLocality() != null) {
                    city = address.getLocality();
                }
            }
        } catch (Exception ignored) {
        }
        activity.stateText.setText(country);
        activity.cityText.setText(city);
        // The time zone is the device's own setting, not one derived from the fix.
        activity.timezoneText.setText(TimeZone.getDefault().getID());
        // Without a telephony service both carrier fields keep whatever text they already had.
        if (telephony != null) {
            activity.carrierText.setText(telephony.getNetworkOperatorName());
            activity.carrierSubText.setText(telephony.getSimOperatorName());
        }
        activity.numberText.setText(coordinates);
        // The dialog is dismissed here, so later fixes fail this check and only refresh the texts.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.loadingView.setVisibility(View.GONE);
            // A native status of "true" shows the native ad layout; any other value falls back to
            // the banner.
            if (AdHelper.getNativeStatus(activity).equalsIgnoreCase("true")) {
                activity.showAdLayout();
            } else {
                LocationInfoActivity.loadAdBanner(activity);
            }
        }
    }

    /**
     * Status and provider changes are ignored; only new fixes update the screen.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
