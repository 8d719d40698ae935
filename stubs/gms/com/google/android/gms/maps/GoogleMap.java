// Stand-in for Play services maps' GoogleMap: records markers and the camera, draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private OnInfoWindowClickListener mInfoWindowClickListener;
    private OnMarkerClickListener mMarkerClickListener;
    private boolean mMyLocationEnabled;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + mMarkers.size(), options);
        mMarkers.add(marker);
        return marker;
    }

    /** The markers on the map (stand-in only). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        mMarkers.remove(marker);
    }

    public void clear() {
        mMarkers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(mCameraPosition);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps at once with no animation, unlike Play services, which animates the
        // move over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /** A tap on the marker and then on its info window (stand-in only). */
    public void performMarkerClick(Marker marker) {
        // When the marker listener returns false, Play services moves the camera to the marker and
        // opens its info window by default; here the camera stays put.
        if (mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        if (mInfoWindowClickListener != null) {
            mInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }
}
