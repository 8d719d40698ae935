/*
 * Shows information entries on a map, either the single entry given or the located entries of one
 * level. onCreate opens a Realm, titles the screen, and adds a map fragment into a container built
 * in code. onMapReady queries that Realm for entries that have coordinates, adds a marker for each
 * and moves the camera to fit them. The Realm opened in onCreate stays open until onDestroy closes
 * it; onMapReady must not query it once it is closed.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * A map of information entries: the one entry, or the located entries of a level (0 or the
 * gadget id for the top level).
 */
public class RouteActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * The intent extras that start fills and onCreate and onMapReady read back.
     */
    private static final String EXTRA_GADGET_ID = "gadget_id";
    private static final String EXTRA_PARENT_ID = "parent_id";
    private static final String EXTRA_SINGLE_ITEM = "single_item";

    private Realm mRealm;

    /**
     * With singleItem true the map shows only the entry whose id is parentId; otherwise it shows
     * the level under parentId.
     */
    public static void start(Activity activity, long gadgetId, long parentId, boolean singleItem) {
        Intent intent = new Intent(activity, RouteActivity.class);
        intent.putExtra(EXTRA_GADGET_ID, gadgetId);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        intent.putExtra(EXTRA_SINGLE_ITEM, singleItem);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getDefaultInstance();
        // The title names what the map shows, as the gadget's screens do: the entry or level, or the gadget.
        long gadgetId = getIntent().getLongExtra(EXTRA_GADGET_ID, 0);
        long parentId = getIntent().getLongExtra(EXTRA_PARENT_ID, 0);
        // A parent id equal to the gadget id means the top level, which has no entry of its own,
        // so the title falls back to the gadget's title.
        RealmInformationItem shown = parentId == gadgetId ? null : mRealm.where(RealmInformationItem.class)
                .equalTo("gadgetId", gadgetId).equalTo("id", parentId).findFirst();
        RealmGadget gadget = mRealm.where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
        if (shown != null) {
            ActionBarUtils.setTitle(this, shown.getTitle());
        } else if (gadget != null) {
            ActionBarUtils.setTitle(this, gadget.getTitle());
        }
        // The container gets the flContainer id so the map transaction can target it without a
        // layout file.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.flContainer);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map can arrive after onDestroy has closed the Realm; querying a closed Realm would
        // fail.
        if (mRealm.isClosed()) {
            return;
        }
        long gadgetId = getIntent().getLongExtra(EXTRA_GADGET_ID, 0);
        long parentId = getIntent().getLongExtra(EXTRA_PARENT_ID, 0);
        RealmQuery<RealmInformationItem> query = mRealm.where(RealmInformationItem.class).equalTo("gadgetId", gadgetId);
        if (getIntent().getBooleanExtra(EXTRA_SINGLE_ITEM, false)) {
            query = query.equalTo("id", parentId);
        } else {
            // The top level is stored as 0. For example, with gadget 12 and parent 12 the level is
            // 0, while parent 40 gives level 40.
            long levelId = parentId == gadgetId ? 0 : parentId;
            // The level's entries are its items (categoryId) together with its sub-categories
            // (parentId).
            query = query.beginGroup()
                    .equalTo("type", "item").equalTo("categoryId", levelId)
                    .or()
                    .equalTo("type", "category").equalTo("parentId", levelId)
                    .endGroup();
        }
        // Entries missing either coordinate get no marker.
        List<RealmInformationItem> items = query.isNotNull("latitude").isNotNull("longitude").findAll();
        if (items.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (RealmInformationItem item : items) {
            LatLng position = new LatLng(item.getLatitude(), item.getLongitude());
            map.addMarker(new MarkerOptions().position(position).title(item.getTitle()).snippet(item.getAddress()));
            bounds.include(position);
        }
        // One point gives bounds with no area, so a single entry is centred at zoom 15 instead.
        if (items.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(items.get(0).getLatitude(), items.get(0).getLongitude()), 15));
        } else {
            // Several markers are fitted into view with a padding of default_margin pixels.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), getResources().getDimensionPixelSize(R.dimen.default_margin)));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to the one below it.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The Realm is closed before the superclass finishes destroying the activity.
        mRealm.close();
        super.onDestroy();
    }
}
