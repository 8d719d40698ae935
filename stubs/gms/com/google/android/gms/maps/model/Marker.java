// Stand-in for Play services maps' Marker.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap mMap;
    private final String mId;
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private Object mTag;

    public Marker(GoogleMap map, String id, MarkerOptions options) {
        mMap = map;
        mId = id;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mSnippet = options.getSnippet();
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * This does nothing here, while Play services opens the marker's info window.
     */
    public void showInfoWindow() {
    }

    public void remove() {
        mMap.removeMarker(this);
    }
}
