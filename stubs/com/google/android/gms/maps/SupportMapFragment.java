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
    public A1.d_2 map;

    /** An empty frame: the platform requires a view from a layout's fragment. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** getMapAsync: posts cb.d(map). */
    public void Q(Y2.c_2 cb) {
        if (map == null) {
            map = new A1.d_2();
        }
        A1.d_2 ready = map;
        new Handler(Looper.getMainLooper()).post(() -> cb.d(ready));
    }

    /** Alias of Q(Y2.c_2). */
    public void getMapAsync(Y2.c_2 cb) {
        Q(cb);
    }
}
