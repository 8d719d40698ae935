// Stand-in for Play services maps' SupportMapFragment: shows a plain MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private MapView mMapView;
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(inflater.getContext());
        for (OnMapReadyCallback callback : mPending) {
            mMapView.getMapAsync(callback);
        }
        mPending.clear();
        return mMapView;
    }

    // Asked before the view exists, the map is handed out once it does.
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMapView == null) {
            mPending.add(callback);
        } else {
            mMapView.getMapAsync(callback);
        }
    }
}
