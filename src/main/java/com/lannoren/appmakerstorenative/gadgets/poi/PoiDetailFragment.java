/*
 * Shows one point of interest: the item is found through the fragment's gadget and parent ids, and
 * its title, logo and map marker are shown. onCreateView loads the item and adds a child map
 * fragment on first creation. onMapReady then reads the item kept in the field to place the
 * marker, so the map is only requested after the item was found.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * One point of interest (the parent id): its name, logo and place on a map.
 */
public class PoiDetailFragment extends BaseRealmGadgetFragment implements OnMapReadyCallback {

    private RealmPoiItem mPoiItem;

    /**
     * The arguments start as an empty Bundle, so getArguments() is non-null for callers that set
     * ids.
     */
    public static PoiDetailFragment newInstance() {
        PoiDetailFragment fragment = new PoiDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_poi_detail, container, false);
        mPoiItem = getContentGadgetItem(RealmPoiItem.class);
        // When the item is not found, the bare layout is returned and no map is requested, so
        // onMapReady never sees a null item.
        if (mPoiItem == null) {
            return view;
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(mPoiItem.getListTitle());
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // The large logo is used; with no logo or no large URL the image view is removed from the
        // layout.
        String url = mPoiItem.getLogo() == null ? null : mPoiItem.getLogo().getLarge();
        if (url != null) {
            Glider.show(getActivity(), url, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The map fragment is added only on first creation.
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.flContainer, mapFragment).commit();
            mapFragment.getMapAsync(this);
        }
        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The marker takes the list title and the camera is centred on it at zoom 15.
        LatLng position = new LatLng(mPoiItem.getLatitude(), mPoiItem.getLongitude());
        map.addMarker(new MarkerOptions().position(position).title(mPoiItem.getListTitle()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }
}
