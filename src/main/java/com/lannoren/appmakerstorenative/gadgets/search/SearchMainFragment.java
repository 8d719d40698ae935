/*
 * Lets the user run a text search and shows the results grouped by gadget in an expandable list,
 * then opens the right gadget screen for a tapped result. A query comes either from the launching
 * ACTION_SEARCH intent or from submitting the SearchView. startSearch swaps the list for a
 * progress bar and sends a SearchRequest, whose listener fills mSearchAdapter and then shows
 * either the list or the no-results text. Tapping a child row maps the group's widget type to a
 * gadget key, builds a GadgetParamBundle and hands both to openGadget, which picks the activity to
 * launch. Results are kept across recreation through onSaveInstanceState, and onViewStateRestored
 * must run initListView before setting any data because that is where the adapter is created.
 */
package com.lannoren.appmakerstorenative.gadgets.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.GadgetActivity;
import com.lannoren.appmakerstorenative.GadgetActivityNoActionBar;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.SearchItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.SearchRequest;
import com.lannoren.appmakerstorenative.gadgets.GadgetLoader;
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment;
import com.lannoren.appmakerstorenative.gadgets.poi.PoiDetailFragment;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayShoppingBaseFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.Toaster;

public class SearchMainFragment extends BaseAppFragment {

    /**
     * A row whose type equals DATA_TYPE_ITEM is treated as a single item, which lets openGadget
     * switch to the gadget's child fragment.
     */
    private static final String DATA_TYPE_CATEGORY = "category";
    private static final String DATA_TYPE_ITEM = "item";
    /**
     * Bundle key under which the adapter's current results are saved as a Parcelable and read back
     * on recreation.
     */
    private static final String SEARCH_RESULTS_KEY = "search_results_key";

    private SearchAdapter mSearchAdapter;

    public static final String QUERY_KEY = "query_key";
    public static final String TAG = "SearchMainFragment";
    private SearchView searchView;
    private ExpandableListView listViewSearchResults;
    private ProgressBar progressBar;
    private TextView textViewNoResults;

    /**
     * Groups are the search hits for each gadget and children are the matching entries; group and
     * child positions index straight into the adapter's data.
     */
    private ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                    int childPosition, long l) {
            SearchItem searchItem = mSearchAdapter.getGroup(groupPosition);
            SearchItem.DataItem dataItem = searchItem.datas.get(childPosition);
            boolean isItem = dataItem.type.equals(DATA_TYPE_ITEM);
            // The group's widget id becomes the gadget id, and the tapped entry's id becomes both
            // the parent id and the current item id.
            GadgetParamBundle bundle = getGadgetParamBundle(searchItem.addWidgetId, dataItem.id);
            String type = searchItem.widgetType;
            // Server widget types that differ from the GadgetLoader keys are renamed, e.g. a hit
            // in a "guestlist" widget opens the "events" gadget; any other type is used unchanged.
            switch (searchItem.widgetType) {
                case "guestlist":
                    type = "events";
                    break;
                case "employers":
                    type = "employees";
                    break;
                case "about":
                    type = "about_us";
                    break;
                case "youtube":
                    type = "you_tube";
                    break;
                // Take-away keeps its own key but also needs the tapped product placed in the
                // bundle before the screen opens.
                case "take_away": {
                    prepareTakeAwayGadget(dataItem, bundle);
                    break;
                }
            }
            openGadget(type, bundle, isItem);
            return false;
        }
    };

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting from the keyboard starts a new request; returning false leaves the
            // SearchView's default submit handling in place.
            startSearch(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Typing alone does not search; requests go out only on submit.
            return false;
        }
    };

    private BaseErrorRequestListener<SearchItem.SearchItemsList> mBaseErrorRequestListener = new BaseErrorRequestListener<SearchItem.SearchItemsList>(getActivity()) {
        // Built with the fragment before it has an activity, so failures are shown in the current one.
        @Override
        public Activity getActivity() {
            return SearchMainFragment.this.getActivity();
        }

        @Override
        public void onRequestSuccess(SearchItem.SearchItemsList searchItems) {
            if (searchItems == null) return;
            // Any non-null answer ends loading, and an empty list shows the no-results text in
            // place of the list.
            progressBar.setVisibility(View.GONE);
            if (searchItems.size() > 0) {
                mSearchAdapter.setData(searchItems);
                listViewSearchResults.setVisibility(View.VISIBLE);
                textViewNoResults.setVisibility(View.GONE);
            } else {
                listViewSearchResults.setVisibility(View.GONE);
                textViewNoResults.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns the query only when the hosting activity was launched with ACTION_SEARCH, otherwise
     * null, which startSearch ignores.
     */
    private String getIntentQuery() {
        String query = null;
        Intent intent = getActivity().getIntent();
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
        }
        return query;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_search, container, false);
        searchView = (SearchView) contentView.findViewById(R.id.search_view);
        listViewSearchResults = (ExpandableListView) contentView.findViewById(R.id.list_view_search_results);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar_loading);
        textViewNoResults = (TextView) contentView.findViewById(R.id.text_view_no_results);

        searchView.setOnQueryTextListener(onQueryTextListener);
        searchView.setVisibility(View.VISIBLE);
        // Expanded at once so the field is ready for typing instead of showing only the search
        // icon.
        searchView.setIconified(false);

        return contentView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Recreates the adapter on every restore and attaches it to the list, so it must run
        // before either branch below hands it data.
        initListView();
        // A null state means a first start: the intent's query, if there is one, is put in the
        // field and searched. On recreation the saved results are put back without a new request.
        if (savedInstanceState == null) {
            String query = getIntentQuery();
            if (!TextUtils.isEmpty(query)) {
                searchView.setQuery(query, true);
            }
            startSearch(query);
        } else {
            SearchItem.SearchItemsList searchItemsList = savedInstanceState.getParcelable(SEARCH_RESULTS_KEY);
            mSearchAdapter.setData(searchItemsList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores whatever the adapter currently holds, so results received before a rotation are
        // still there after it.
        outState.putParcelable(SEARCH_RESULTS_KEY, mSearchAdapter.getData());
    }

    private void initListView() {
        mSearchAdapter = new SearchAdapter();

        // Removes the expand arrow, since groups act only as headers.
        listViewSearchResults.setGroupIndicator(null);
        listViewSearchResults.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // just a cheat to prevent group expanding
                return true;
            }
        });
        listViewSearchResults.setOnChildClickListener(onChildClickListener);

        listViewSearchResults.setAdapter(mSearchAdapter);
    }

    /**
     * Builds a minimal take-away item from the search hit (id, type, name) and flags the bundle so
     * the take-away screens know they were opened from search.
     */
    private void prepareTakeAwayGadget(SearchItem.DataItem dataItem, GadgetParamBundle bundle) {
        RealmTakeAwayItem gadgetItem = new RealmTakeAwayItem();
        gadgetItem.setId(dataItem.id);
        gadgetItem.setType(dataItem.type);
        gadgetItem.setName(dataItem.name);
        bundle.getBundle().putParcelable(TakeAwayShoppingBaseFragment.ARG_PRODUCT, gadgetItem);
        bundle.getBundle().putBoolean(TakeAwayMainFragment.ARG_OPENED_FROM_SEARCH, true);
    }

    private GadgetParamBundle getGadgetParamBundle(long widgetId, long itemId) {
        GadgetParamBundle bundle = new GadgetParamBundle();
        bundle.setGadgetId(widgetId);
        bundle.setParentId(itemId);
        bundle.setCurrentItemId(itemId);

        return bundle;
    }

    /**
     * Resolves the fragment class name for the gadget key and instantiates it only to check
     * whether it is a GadgetParentFragment. For item rows it swaps in that fragment's child class
     * when one is declared. The final class name then picks the host: PoiDetailFragment gets an
     * activity without action bar, TakeAwayMainFragment gets TakeAwayActivity, and everything else
     * gets GadgetActivity.
     */
    private void openGadget(String type, GadgetParamBundle bundle, boolean isItem) {
        try {
            String gadgetFragmentClassName = GadgetLoader.getFragmentNameByKey(type);
            Fragment fragment = Fragment.instantiate(getActivity(),
                    gadgetFragmentClassName);
            if (isItem && fragment instanceof GadgetParentFragment) {
                Class<?> subClass = ((GadgetParentFragment) fragment).getChildFragmentClass();
                if (subClass != null) {
                    gadgetFragmentClassName = subClass.getName();
                }
            }
            // These comparisons use the class name after any child substitution.
            if (gadgetFragmentClassName.equals(PoiDetailFragment.class.getName())) {
                GadgetActivityNoActionBar.start(getActivity(), gadgetFragmentClassName,
                        bundle.getBundle());
            } else if (gadgetFragmentClassName.equals(TakeAwayMainFragment.class.getName())) {
                TakeAwayActivity.start(getActivity(), isItem, bundle.getBundle());
            } else {
                GadgetActivity.start(getActivity(), gadgetFragmentClassName, bundle.getBundle());

            }
        } catch (Fragment.InstantiationException e) {
            // When the class can't be instantiated, nothing opens and the user sees an error
            // toast.
            Toaster.showError(getActivity(), "This gadget is not implemented yet");
            e.printStackTrace();
        }
    }

    private void startSearch(String newText) {
        // Null or empty text is ignored and the current views stay as they are; otherwise progress
        // is shown, and the list and no-results text stay hidden until the listener answers.
        if (!TextUtils.isEmpty(newText)) {
            progressBar.setVisibility(View.VISIBLE);
            listViewSearchResults.setVisibility(View.GONE);
            textViewNoResults.setVisibility(View.GONE);
            getSpiceManager().execute(new SearchRequest(getActivity(), newText), mBaseErrorRequestListener);
        }
    }
}
