/*
 * Shows every point of interest of the gadget on one map. onCreateView builds a container in code
 * and, on first creation only, adds a child map fragment into it. onMapReady reads the gadget's
 * points from the Realm, adds a marker per point tagged with its id and fits the camera. A tap on
 * a marker's info window reads that tag to open PoiDetailFragment for the point.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lannoren.appmakerstorenative.GadgetActivityNoActionBar;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * All points of interest of the gadget on one map; a marker's info window opens the point.
 */
public class PoiMapFragment extends BaseRealmGadgetFragment implements OnMapReadyCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container gets the flContainer id so the child transaction can place the map into
        // it.
        FrameLayout view = new FrameLayout(getActivity());
        view.setId(R.id.flContainer);
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.flContainer, mapFragment).commit();
            mapFragment.getMapAsync(this);
        }
        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map may arrive after the fragment is detached. getResources() on a detached fragment
        // throws, so the callback stops here.
        if (!isAdded()) {
            return;
        }
        // The title is set when the map arrives rather than when the view is created.
        setDefaultTitle();
        List<RealmPoiItem> items = getRealm().where(RealmPoiItem.class).equalTo("gadgetId", getGadgetId()).findAll();
        if (items.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (RealmPoiItem item : items) {
            LatLng position = new LatLng(item.getLatitude(), item.getLongitude());
            Marker marker = map.addMarker(new MarkerOptions().position(position).title(item.getListTitle()));
            // The id is boxed into a Long and stored as the tag; the info-window click casts it
            // back.
            marker.setTag(item.getId());
            bounds.include(position);
        }
        // One point is centred at zoom 15, since its bounds would have no area. Several points are
        // fitted with a padding of default_margin pixels.
        if (items.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(items.get(0).getLatitude(), items.get(0).getLongitude()), 15));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), getResources().getDimensionPixelSize(R.dimen.default_margin)));
        }
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The new bundle carries the gadget id and the tapped point as the parent id, the
                // two ids PoiDetailFragment looks its item up by.
                GadgetParamBundle paramBundle = new GadgetParamBundle();
                paramBundle.setGadgetId(getGadgetId());
                paramBundle.setParentId((Long) marker.getTag());
                GadgetActivityNoActionBar.start(getActivity(), PoiDetailFragment.class.getCanonicalName(), paramBundle.getBundle());
            }
        });
    }
}
