package com.cylemex.tracker.numberlocation.finder.Compass;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cylemex.tracker.numberlocation.finder.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The compass needle over a satellite map of the current position. Back may show an "other"
 * interstitial first, as the normal compass does, but without a waiting dialog.
 */
public class SatelliteCompassActivity extends StandardCompassActivity implements OnMapReadyCallback {
    public GoogleMap googleMap;

    /** The standard compass on the satellite layout, with this screen's back-ad kind. */
    public SatelliteCompassActivity() {
        layout = R.layout.activity_compass_satellite;
        backAdKind = 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /** Shows the map as satellite imagery, with the own position where fine location is granted. */
    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        map.setMapType(2);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.enableMyLocation();
        }
    }
}
