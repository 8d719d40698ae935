/*
 * Builds a full-screen RecyclerView of the Realm rows that belong to the current gadget, and
 * queries again whenever the search text changes. onCreateView creates the adapter. onViewCreated
 * then runs the first query, so the adapter must already exist by then. initQuery swaps in new
 * live results and moves the change listener onto them, so only the current result set refreshes
 * the adapter, and onDestroyView detaches that listener. Subclasses supply the Realm class and the
 * child screen, and may also supply a searchable field, an adapter and a divider.
 */
package com.lannoren.appmakerstorenative.gadgets;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.adapters.RealmListAdapter;

import io.realm.Case;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

/**
 * A gadget screen listing the gadget's Realm rows of one class. The list follows Realm changes;
 * with a searchable field the menu gets a search view that filters on it.
 */
public abstract class BaseRealmGadgetListFragment<T extends RealmModel> extends BaseRealmGadgetFragment
        implements BaseRealmAdapter.OnItemClickListener<T>, RealmChangeListener<RealmResults<T>> {

    /**
     * Created in onCreateView; initQuery and onChange both use it, so neither may run before the
     * view is built.
     */
    private BaseRealmAdapter<T> mAdapter;
    /**
     * The live result set the adapter currently shows; each initQuery call replaces it, and only
     * this set has the fragment registered as its change listener.
     */
    private RealmResults<T> mResults;
    /**
     * The last text typed in the search view; null or empty means the query is not filtered.
     */
    private String mFilterString;

    /**
     * True opens the child screen in place of the list when the gadget has exactly one row.
     */
    protected abstract boolean isReplaceOneItem();

    public abstract Fragment getChildFragment(T item);

    @NotNull
    public abstract Class<T> getRealmClass();

    /**
     * Rows of the subclass's Realm class whose gadgetId equals this gadget's id; the search filter
     * in initQuery is added on top of whatever an override returns here.
     */
    public RealmQuery<T> getRealmQuery() {
        return getRealm().where(getRealmClass()).equalTo("gadgetId", getGadgetId());
    }

    /**
     * Null means the list cannot be searched.
     */
    public String getSearchableField() {
        return null;
    }

    @NotNull
    public BaseRealmAdapter<T> getNewAdapter() {
        // Subclasses such as the events list override this to bind their own rows.
        return new RealmListAdapter<>(getActivity());
    }

    /**
     * An override returning null leaves the list without dividers.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        // A view id lets the framework save and restore the list's state, such as its scroll
        // position, for a view built in code.
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        mAdapter = getNewAdapter();
        // Row clicks come back to onItemClick, which each subclass implements.
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRootLevel()) {
            initRootSubgadgets();
            setDefaultTitle();
        }
        // Runs after onCreateView, so mAdapter is set; it also fills mResults, which the next
        // check reads.
        initQuery();
        // With isReplaceOneItem true and exactly one matching row, this fragment's container
        // (getId()) gets that row's child screen, and nothing is added to the back stack; with
        // zero or several rows the list stays.
        if (isReplaceOneItem() && mResults.size() == 1) {
            Fragment child = getChildFragment(mResults.first());
            if (child != null) {
                getFragmentManager().beginTransaction().replace(getId(), child).commit();
            }
        }
    }

    private void initQuery() {
        // Detaches from the previous results so a replaced query no longer triggers refreshes.
        if (mResults != null) {
            mResults.removeChangeListener(this);
        }
        RealmQuery<T> query = getRealmQuery();
        // The filter applies only when the text is non-empty and a field is named, so clearing the
        // search box restores the full list; for example "cen" on field "name" matches "Dance
        // Center", because the match ignores case.
        if (!TextUtils.isEmpty(mFilterString) && getSearchableField() != null) {
            query = query.contains(getSearchableField(), mFilterString, Case.INSENSITIVE);
        }
        // findAll returns live results that Realm keeps in step with the database; the listener
        // added next reports those updates.
        mResults = query.findAll();
        mResults.addChangeListener(this);
        mAdapter.setData(mResults);
    }

    @Override
    public void onChange(RealmResults<T> results) {
        // Any change redraws every row instead of animating single inserts or removals.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getSearchableField() != null) {
            inflater.inflate(R.menu.gadget_list_search_menu, menu);
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit to the SearchView's default handling;
                    // filtering already happens on every keystroke.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each keystroke runs the query again with the new text.
                    mFilterString = newText;
                    initQuery();
                    return true;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Null if the view is destroyed before initQuery has run; the listener is removed so Realm
        // no longer calls into a list whose view is gone.
        if (mResults != null) {
            mResults.removeChangeListener(this);
        }
        super.onDestroyView();
    }
}
