// Stand-in for Google Maps' SupportMapFragment (play-services-maps): a framework Fragment that the
// layout's <fragment> makes; it hands out one map that keeps what the app sets. Nothing is drawn.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    /** The fragment's map, made on the first request. */
    public GoogleMap map;

    /** An empty frame: the platform requires a view from a layout's fragment. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Posts cb.onMapReady(map). */
    public void getMapAsync(OnMapReadyCallback cb) {
        if (map == null) {
            map = new GoogleMap();
        }
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> cb.onMapReady(ready));
    }
}
