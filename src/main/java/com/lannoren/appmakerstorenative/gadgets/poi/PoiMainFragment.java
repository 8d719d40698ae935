/*
 * Lists the stored POIs through the shared Realm list fragment, supplying the entity class, the
 * searchable field, the row adapter and the detail fragment class. Tapping a row opens that POI's
 * detail screen in an Activity without an action bar, passing the gadget id and the POI id. The
 * options menu adds an entry that opens the map screen with this fragment's own arguments.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lannoren.appmakerstorenative.GadgetActivity;
import com.lannoren.appmakerstorenative.GadgetActivityNoActionBar;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment;
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;

import org.jetbrains.annotations.NotNull;

public class PoiMainFragment extends BaseRealmGadgetListFragment<RealmPoiItem> implements GadgetParentFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required for onCreateOptionsMenu to be called, so the map entry appears.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Inflated after the base class has added its items, so the map entry joins them.
		inflater.inflate(R.menu.poi_menu, menu);
	}

	@Override
	public String getSearchableField() {
		return "name";
	}

	@Override
	@NotNull
	public Class<RealmPoiItem> getRealmClass() {
		return RealmPoiItem.class;
	}

	@Override
	protected boolean isReplaceOneItem() {
		return false;
	}

	@Override
	@NotNull
	public BaseRealmAdapter<RealmPoiItem> getNewAdapter() {
		return new PoiMainFragmentAdapter(getActivity());
	}

	@Override
	protected RecyclerView.ItemDecoration getItemDecoration() {
		return null;
	}

	@Override
	public Class<? extends Fragment> getChildFragmentClass() {
		return PoiDetailFragment.class;
	}

	@Override
	public Fragment getChildFragment(RealmPoiItem item) {
		// The item is not used; the detail fragment is created without arguments.
		return PoiDetailFragment.newInstance();
	}

	@Override
	public void onItemClick(int position, RealmPoiItem item) {
		GadgetParamBundle paramBundle = new GadgetParamBundle();
		paramBundle.setGadgetId(getGadgetId());
		// The detail screen receives the POI id as the parent id, with the gadget id alongside it.
		paramBundle.setParentId(item.getId());
		GadgetActivityNoActionBar.start(getActivity(), PoiDetailFragment.class.getCanonicalName(), paramBundle.getBundle());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean res;
		switch (item.getItemId()) {
			case R.id.open_on_map:
				// Forwards this fragment's arguments unchanged, so the map screen gets the same
				// gadget parameters.
				GadgetParamBundle paramBundle = new GadgetParamBundle(getArguments());
				GadgetActivity.start(getActivity(), PoiMapFragment.class.getCanonicalName(), paramBundle.getBundle());
				res = true;
				break;
			default:
				// Other items go to the base class, and its result is returned.
				res = super.onOptionsItemSelected(item);
		}
		return res;
	}
}
