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
        LocationInfoActivity a = this.activity;
        a.latitude = location.getLatitude();
        a.longitude = location.getLongitude();
        TelephonyManager telephony = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? "" : telephony.getNetworkCountryIso().toUpperCase(Locale.ROOT);
        String coordinates = String.format(Locale.ROOT, "%.5f, %.5f", a.latitude, a.longitude);
        String city = coordinates;
        // The geocoder needs a backend; without one (or without a match) the network country and
        // the coordinates stand in.
        try {
            List<Address> addresses = new Geocoder(a, Locale.getDefault()).getFromLocation(a.latitude, a.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getCountryName() != null) {
                    country = address.getCountryName();
                }
                if (address.getLocality() != null) {
                    city = address.getLocality();
                }
            }
        } catch (Exception ignored) {
        }
        a.stateText.setText(country);
        a.cityText.setText(city);
        a.timezoneText.setText(TimeZone.getDefault().getID());
        if (telephony != null) {
            a.carrierText.setText(telephony.getNetworkOperatorName());
            a.carrierSubText.setText(telephony.getSimOperatorName());
        }
        a.numberText.setText(coordinates);
        if (a.progressDialog != null && a.progressDialog.isShowing()) {
            a.progressDialog.dismiss();
            a.loadingView.setVisibility(View.GONE);
            if (AdHelper.getNativeStatus(a).equalsIgnoreCase("true")) {
                a.showAdLayout();
            } else {
                LocationInfoActivity.loadAdBanner(a);
            }
        }
    }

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
