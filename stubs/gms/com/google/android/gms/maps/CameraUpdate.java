// Stand-in for Play services maps' CameraUpdate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change mChange;

    CameraUpdate(Change change) {
        mChange = change;
    }

    CameraPosition apply(CameraPosition current) {
        return mChange.apply(current);
    }
}
