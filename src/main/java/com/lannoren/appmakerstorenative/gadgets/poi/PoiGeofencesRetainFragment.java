/*
 * Keeps the device's geofences in step with the stored POIs. On creation it compares the request
 * ids registered before with ids built from every POI, then hands the ids to remove and the
 * geofences to add to a Play services client that applies them once connected. The set of
 * registered ids is shared between the fragment and the client, and the client drops ids whose add
 * threw for lack of permission. The fragment writes that set to the saved bundle and to the
 * PoiStoredGeofence table, so the next run diffs against it. The instance is retained across
 * configuration changes, and onAttach points the client at the new Activity.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.util.Pair;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Registers a geofence for every stored POI and drops ones whose POI is gone or changed. The set of
 * registered request ids survives restarts via the saved state bundle and the PoiStoredGeofence
 * table.
 */
public class PoiGeofencesRetainFragment extends BaseAppFragment {

	/**
	 * Tag for every log line here, including those from the nested client class.
	 */
	public static final String TAG = "GeofencesInstance";

	/**
	 * Bundle key under which onSaveInstanceState stores the id set and onCreate reads it back.
	 */
	private static final String GEOFENCE_STATE = "poi_geofence_state";
	private static final int GEOFENCE_DWELL_EXPIRATION_IN_MILLISECONDS = 3000;

	/**
	 * Null when the diff in onCreate found nothing to add or remove, so no client was built.
	 */
	private ApiClientConnection mApiClient;

	/**
	 * Request ids taken to be registered. Null until getGeofencesList replaces it with the ids of
	 * the current POIs, and that same instance is then shared with the client.
	 */
	private HashSet<String> mPrevAddedGeofences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining keeps this instance and its client across configuration changes, so onCreate,
		// and with it the diff, runs again only when the fragment is created anew.
		setRetainInstance(true);
		if(savedInstanceState != null){
			// A bundle without the key leaves the field null, which getGeofencesList treats as
			// nothing registered.
			ArrayList<String> list = savedInstanceState.getStringArrayList(GEOFENCE_STATE);
			if(list != null){
				mPrevAddedGeofences = new HashSet<>(list);
			}
			Log.d(TAG, "Restored");
		} else {
			// A fresh start reads the ids persisted by onDestroy; an empty table also yields null.
			mPrevAddedGeofences = loadPrevGeofences();
		}
		Log.d(TAG, "onCreate");
		Pair<List<Geofence>, List<String>> geofences = getGeofencesList();
		// Connecting is skipped when every POI's id was already registered and none went away.
		// Example: saved {A, B} and POIs giving A and C yield add [C] and remove [B].
		if(!geofences.first.isEmpty() || !geofences.second.isEmpty()) {
			mApiClient = new ApiClientConnection(getActivity(), geofences, mPrevAddedGeofences);
		}
	}

	/**
	 * Returns null rather than an empty set when no ids are stored.
	 */
	private HashSet<String> loadPrevGeofences(){
		List<PoiStoredGeofence> list = getRealm().where(PoiStoredGeofence.class).findAll();
		HashSet<String> res = null;
		if(!list.isEmpty()){
			res = new HashSet<>(list.size());
			for(PoiStoredGeofence geofence : list){
				res.add(geofence.getId());
			}
		}
		return res;
	}

	private void savePrevGeofences(final HashSet<String> items){
		// A null set skips the transaction; an empty one clears the table.
		if(items != null){
			getRealm().executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					// Clears the whole table first, so afterwards it matches the given set
					// exactly.
					realm.delete(PoiStoredGeofence.class);
					for(String item : items){
						realm.insertOrUpdate(new PoiStoredGeofence(item));
					}
				}
			});
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained instance is attached again to the Activity that replaces the old one.
		if(mApiClient != null){
			mApiClient.mContext = activity;
		}
	}

	@Override
	public void onDestroy() {
		// Written before disconnecting. By now the client may have dropped ids whose add threw, so
		// those are not persisted.
		if(mPrevAddedGeofences != null){
			savePrevGeofences(mPrevAddedGeofences);
		}
		if(mApiClient != null){
			mApiClient.disconnect();
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null && mPrevAddedGeofences != null) {
			// Copied to a list because the bundle stores an ArrayList of strings, not a set.
			outState.putStringArrayList(GEOFENCE_STATE, new ArrayList<>(mPrevAddedGeofences));
		}
		super.onSaveInstanceState(outState);
	}

	// first: new geofences to add, second: request ids of geofences to remove
	private Pair<List<Geofence>, List<String>> getGeofencesList() {
		// Also replaces mPrevAddedGeofences with the ids of all current POIs, whether already
		// registered or new, so it must run after that set is restored or loaded.
		ArrayList<Geofence> geofenceList = new ArrayList<>();
		HashSet<String> addedGeofences = new HashSet<>();
		// Aliasing the new empty set means every POI counts as unregistered and nothing is
		// removed.
		if(mPrevAddedGeofences == null){
			mPrevAddedGeofences = addedGeofences;
			Log.d(TAG, "mPrevAddedGeofences == null");
		}
		// Starts as every previously registered id. Each id still backed by a POI is removed
		// below, so what remains belongs to deleted or changed POIs.
		HashSet<String> geofencesToRemoveSet = new HashSet<>(mPrevAddedGeofences);
		List<RealmPoiItem> poiItems = getRealm().where(RealmPoiItem.class).findAll();
		for (RealmPoiItem poiItem : poiItems) {
			float radius = poiItem.getRadius();
			if(radius == 0f){
				radius = 10f;
			}
			// The request id is the POI id and its region, so a POI whose position or radius
			// changed gets a new geofence and its old one is removed. Registered ids are not rebuilt.
			String requestId = poiItem.getId() + "@" + poiItem.getLatitude() + "," + poiItem.getLongitude() + "," + radius;
			// Only ids not yet registered are built into geofences; a match still counts as added
			// below.
			if(!mPrevAddedGeofences.contains(requestId)) {
				geofenceList.add(new Geofence.Builder()
						.setRequestId(requestId)
						.setCircularRegion(poiItem.getLatitude(), poiItem.getLongitude(), radius)
						.setExpirationDuration(Geofence.NEVER_EXPIRE)
						.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
						.setLoiteringDelay(GEOFENCE_DWELL_EXPIRATION_IN_MILLISECONDS)
						.build());
				Log.d(TAG, "Added poi with radius");
			}
			geofencesToRemoveSet.remove(requestId);
			addedGeofences.add(requestId);
		}
		mPrevAddedGeofences = addedGeofences;
		ArrayList<String> geofencesToRemoveList = new ArrayList<>(geofencesToRemoveSet);
		return new Pair<>(geofenceList, geofencesToRemoveList);
	}

	private static GeofencingRequest getGeofencingRequest(List<Geofence> geofenceList) {
		GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
		// With an enter initial trigger, a device already inside a new region gets an enter event
		// as soon as the geofence is added.
		builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
		builder.addGeofences(geofenceList);
		return builder.build();
	}

	private static PendingIntent getGeofencePendingIntent(Context context) {
		Intent intent = new Intent(context, PoiGeofenceTransitionsIntentService.class);
		// The fixed request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
		// call, so all geofences deliver to one service intent.
		return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Holds the current Activity, for the permission request; the client holds only the
	 * application context.
	 */
	private static class ApiClientConnection implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

		private final GoogleApiClient mGoogleApiClient;
		/**
		 * Reassigned by onAttach; used for the pending intent, the permission checks and the
		 * permission request.
		 */
		private Activity mContext;
		/**
		 * first holds the geofences to add and second the ids to remove; both are fixed at
		 * construction.
		 */
		private Pair<List<Geofence>, List<String>> geofences;
		/**
		 * The fragment's own id set rather than a copy, so removals here show up in what the
		 * fragment saves.
		 */
		private final HashSet<String> mAddedGeofences;

		public ApiClientConnection(Activity context, Pair<List<Geofence>, List<String>> geofences, HashSet<String> addedGeofences) {
			mContext = context;
			mGoogleApiClient = new GoogleApiClient.Builder(context.getApplicationContext())
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
			// Connection is asynchronous; the diff is applied later in onConnected.
			mGoogleApiClient.connect();
			this.geofences = geofences;
			mAddedGeofences = addedGeofences;
		}

		@Override
		public void onConnected(Bundle bundle) {
			Log.i(TAG, "Connected to GoogleApiClient");

			if (mGoogleApiClient != null) {
				try {

					List<String> geofencesToRemove = geofences.second;
					if(geofencesToRemove != null && !geofencesToRemove.isEmpty()){
						Log.d(TAG, "List to remove: " + geofencesToRemove.toString());
						// Removal is issued before adding, so when a POI moved, its stale fence
						// goes and its new one is added in the same pass.
						LocationServices.GeofencingApi.removeGeofences(mGoogleApiClient, geofencesToRemove);
					}

					PendingIntent geofencePendingIntent = getGeofencePendingIntent(mContext);
					List<Geofence> geofencesToAdd = geofences.first;
					if (geofencesToAdd != null && !geofencesToAdd.isEmpty()) {
						LocationServices.GeofencingApi.addGeofences(mGoogleApiClient, getGeofencingRequest(geofencesToAdd), geofencePendingIntent);
						Log.d(TAG, "List to add: " + geofencesToAdd.toString());
					}
				} catch (SecurityException e) {
					Log.e(TAG, "No access to FINE_LOCATION", e);
					// Not added, so not recorded: a later home screen adds them once permitted.
					for (Geofence geofence : geofences.first) {
						mAddedGeofences.remove(geofence.getRequestId());
					}
				}

				// Runs after the catch as well, so a missing permission leads to a permission
				// request through the current Activity.
				startLocationUpdates();
			}
		}

		@Override
		public void onConnectionSuspended(int cause) {
			Log.i(TAG, "Connection suspended");
		}

		@Override
		public void onConnectionFailed(ConnectionResult connectionResult) {
			Log.e(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
		}

		/**
		 * Location updates are requested, but their locations are not used here.
		 */
		@Override
		public void onLocationChanged(Location location) {
		}

		public void startLocationUpdates() {
			// Asks for both permissions only when neither is granted; either one is enough to
			// request updates. The request code 0 is not checked in this class.
			if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(mContext,
						new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
			} else {
				// Balanced accuracy, with updates about every 20 s and no faster than every 5 s.
				LocationRequest locationRequest = LocationRequest.create()
						.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
						.setInterval(20 * 1000)
						.setFastestInterval(5 * 1000);
				LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
			}
		}

		private void stopLocationUpdates() {
			LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
		}

		public void disconnect() {
			Log.d(TAG, "Google API Client disconnected");
			// Updates are removed only while connected. A connection still in progress is
			// cancelled, so it never registers updates.
			if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
				//remove auto update listener
				stopLocationUpdates();
				mGoogleApiClient.disconnect();
			} else if (mGoogleApiClient != null && mGoogleApiClient.isConnecting()) {
				mGoogleApiClient.disconnect();
			}
		}
	}
}
