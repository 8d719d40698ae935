/*
 * Builds a spinner of take-away gadgets from Realm, led by an entry for all of them, and hosts
 * TakeAwayOrdersListFragment as a child below it. Choosing a different entry stores its id and
 * broadcasts it locally under FILTER_ACTION, so the child list refilters without being recreated.
 * openCart replaces this whole screen with the cart of this fragment's gadget, warning first about
 * products that are gone.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import java.util.ArrayList;

/**
 * The user's orders, filterable by take-away gadget; the list itself is a child
 * TakeAwayOrdersListFragment that follows the filter through a local broadcast.
 */
public class TakeAwayOrderHistory extends BaseRealmGadgetFragment {
    /**
     * Period passed to the child list; this screen always requests all periods.
     */
    private static final String PERIOD_ALL = "all";

    /**
     * Starts at 0, the all-gadgets entry, so a selection reporting id 0 sends no broadcast.
     */
    private long mFilterGadgetId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_order_history, container, false);

        // 0 stands for all gadgets
        ArrayList<SpinnerAdapter.SpinnerItem> gadgets = new ArrayList<>();
        gadgets.add(new SpinnerAdapter.SpinnerItem(0, getString(R.string.take_away_all_gadgets)));
        // Only gadgets whose key field equals "take_away" are offered.
        for (RealmGadget gadget : getRealm().where(RealmGadget.class).equalTo("key", "take_away").findAll()) {
            gadgets.add(new SpinnerAdapter.SpinnerItem(gadget.getId(), gadget.getTitle()));
        }

        Spinner spinner = (Spinner) rootView.findViewById(R.id.take_away_orders_filter);
        spinner.setAdapter(new SpinnerAdapter(gadgets));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner also reports its initial selection, so only an actual change is
                // broadcast.
                if (id != mFilterGadgetId) {
                    mFilterGadgetId = id;
                    Intent intent = new Intent(TakeAwayOrdersListFragment.FILTER_ACTION);
                    intent.putExtra(TakeAwayOrdersListFragment.FILTER_GADGET_ARG, id);
                    // A local broadcast stays inside the app; the child reacts only if it
                    // registered for FILTER_ACTION.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // On recreation the child fragment manager restores the existing list; adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            // The gadget arguments travel on to the child, together with the gadget list.
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.take_away_orders_container, TakeAwayOrdersListFragment.newInstance(args, PERIOD_ALL, gadgets))
                    .commit();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.take_away_orders));
    }

    public long getFilterGadgetId() {
        return mFilterGadgetId;
    }

    /**
     * Shows the cart a reorder produced, telling how many products of the old order are gone.
     */
    public void openCart(TakeAwayOrder order, int deletedProductsCount) {
        // The toast appears only when at least one product was dropped.
        if (deletedProductsCount > 0) {
            Toaster.showLong(getActivity(), getString(R.string.take_away_reorder_deleted_products, deletedProductsCount));
        }
        GadgetParamBundle params = new GadgetParamBundle();
        // The cart opens for this fragment's gadget id, not for the spinner filter.
        params.setGadgetId(getGadgetId());
        TakeAwayCartFragment fragment = new TakeAwayCartFragment();
        fragment.setArguments(params.getBundle());
        // Uses the parent's manager and container, and goes onto the back stack, so Back returns
        // to the history.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
