// Stand-in for Play services maps' CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return CameraPosition.fromLatLngZoom(latLng, current.zoom);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return CameraPosition.fromLatLngZoom(latLng, zoom);
            }
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // This keeps the current zoom and ignores padding, whereas Play services picks the zoom
        // that fits the bounds.
        return newLatLng(bounds.getCenter());
    }
}
