/*
 * Shows one period's take-away orders in a RecyclerView and lets the user open an order's details
 * or reorder it from the row's cart action. newInstance packs the period and a gadget list into
 * the arguments. onCreateView reads them, builds the adapter, registers a local receiver for
 * filter changes and, when hosted by TakeAwayOrderHistory, takes its filter id and fetches orders.
 * The fetched list is cached in mOrders; applyFilter derives the visible subset and setData sorts
 * it and hands it to the adapter. Static helpers turn a status string into a localized label or a
 * rounded coloured background.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.OrdersAdapter;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.OrderHistoryRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TakeAwayOrdersListFragment extends BaseRealmGadgetFragment {

    /**
     * Local broadcast action this fragment listens for; the intent carries the new gadget filter
     * id under FILTER_GADGET_ARG.
     */
    public static final String FILTER_ACTION = "filter_action";
    public static final String FILTER_GADGET_ARG = "filter_gadget_arg";
    public static final String GADGETS_LIST_ARG = "gadgets_list_arg";

    private static final String PERIOD_ARG = "period_arg";
    /**
     * Status values are matched exactly, case-sensitively, by getBackground and getStatus.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DELIVERED = "delivered";
    public static final String STATUS_DENIED = "denied";

    private OrdersAdapter mAdapter;
    private View progressBarContainer;
    private TextView tvNoResults;
    private RecyclerView rvOrders;

    /**
     * Read from the arguments through GadgetParamBundle and sent with every reorder request.
     */
    private long mGadgetId;
    private String mPeriod;
    private String mCurrency;
    private boolean mApplyFFG;
    private List<SpinnerAdapter.SpinnerItem> mGadgetsList;

    /**
     * Zero means no filter; any other value keeps only orders whose widgets list contains this id.
     */
    private long mFilterGadgetId;
    /**
     * Full unfiltered result of the last successful fetch, kept so a filter change can re-filter
     * without a new request; null until then.
     */
    private List<TakeAwayOrder> mOrders;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which clears the filter. Before the first fetch mOrders is
            // null, so either branch of applyFilter ends with an empty list and the no-results
            // text.
            mFilterGadgetId = intent.getLongExtra(FILTER_GADGET_ARG, 0);
            applyFilter();
        }
    };

    private OrdersAdapter.OnItemClickListener mOnItemClickListener = new OrdersAdapter.OnItemClickListener() {
        @Override
        public void onClick(TakeAwayOrder item) {
            // The details screen gets the current arguments plus the order, currency and active
            // filter id, so it opens with the same context as this list.
            Bundle arguments = TakeAwayOrderDetails.modifyArguments(getArguments(), item, mCurrency, mFilterGadgetId);
            TakeAwayOrderDetails fragment = new TakeAwayOrderDetails();
            fragment.setArguments(arguments);
            // Added to the back stack so Back returns to this list.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        }

        @Override
        public void onCartClick(TakeAwayOrder item) {
            reorderRequest(item);
        }
    };

    public static TakeAwayOrdersListFragment newInstance(Bundle initialArgs, String period, ArrayList<SpinnerAdapter.SpinnerItem> gadgetsList) {
        // Copies initialArgs into a new Bundle, so the caller's bundle is not changed by the two
        // puts below.
        Bundle args = new Bundle(initialArgs);
        args.putString(PERIOD_ARG, period);
        args.putParcelableArrayList(GADGETS_LIST_ARG, gadgetsList);

        TakeAwayOrdersListFragment fragment = new TakeAwayOrdersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_orders_list, container, false);

        progressBarContainer = rootView.findViewById(R.id.progressBarContainer);
        tvNoResults = (TextView) rootView.findViewById(R.id.tvNoResults);
        rvOrders = (RecyclerView) rootView.findViewById(R.id.rvOrders);

        // These must run before initRecyclerView, because the adapter is built from mGadgetsList,
        // mCurrency and mApplyFFG; otherwise it would get null and false.
        checkArguments();
        initCurrency();
        initRecyclerView();

        // Registered once per view and unregistered in onDestroyView, so filter broadcasts are
        // handled only while the view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBroadcastReceiver, new IntentFilter(FILTER_ACTION));

        // The parent's filter id is copied before fetching, so the first list shown is already
        // filtered.
        if (getParentFragment() != null && getParentFragment() instanceof TakeAwayOrderHistory) {
            TakeAwayOrderHistory parent = (TakeAwayOrderHistory) getParentFragment();
            mFilterGadgetId = parent.getFilterGadgetId();
            fetchOrders();
        }

        return rootView;
    }

    /**
     * If the gadget or its settings are missing, mCurrency stays null and mApplyFFG stays false.
     */
    private void initCurrency() {
        RealmGadget realmGadget = getRealmGadget();
        if (realmGadget != null && realmGadget.getSettings() != null) {
            GadgetSettings settings = realmGadget.getSettings();
            mCurrency = settings.getCurrency().getCode();
            mApplyFFG = settings.isApplyFFG();
        }
    }

    private void initRecyclerView() {
        mAdapter = new OrdersAdapter(getActivity(), mGadgetsList, mCurrency);
        mAdapter.setApplyFFG(mApplyFFG);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        rvOrders.setAdapter(mAdapter);
        rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrders.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    private void reorderRequest(TakeAwayOrder item) {
        // Counted before the request and kept final so the success callback can pass it to
        // openCart.
        final int deletedProductsCount = TakeAwayOrderDetails.getDeletedProductsCount(item);

        progressBarContainer.setVisibility(View.VISIBLE);

        // Uses the activity's single-thread spice manager, so reorder requests run one after
        // another.
        if (getActivity() instanceof TakeAwayActivity) {
            ((TakeAwayActivity) getActivity()).getSingleThreadSpiceManager().execute(new TakeAwayReorderRequest(getActivity(), mGadgetId, item.id),
                    new RequestListener<TakeAwayOrder>() {
                        @Override
                        public void onRequestFailure(SpiceException spiceException) {
                            progressBarContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRequestSuccess(final TakeAwayOrder takeAwayOrder) {
                            // The response can arrive after the view is destroyed; the UI is
                            // touched only while the view still exists.
                            if (getView() != null) {
                                progressBarContainer.setVisibility(View.GONE);

                                if (getParentFragment() != null && getParentFragment() instanceof TakeAwayOrderHistory) {
                                    ((TakeAwayOrderHistory) getParentFragment()).openCart(takeAwayOrder, deletedProductsCount);
                                }
                            }
                        }
                    });
        }
    }

    private void checkArguments() {
        GadgetParamBundle paramBundle = new GadgetParamBundle(getArguments());
        mGadgetId = paramBundle.getGadgetId();
        mPeriod = paramBundle.getBundle().getString(PERIOD_ARG);
        mGadgetsList = paramBundle.getBundle().getParcelableArrayList(GADGETS_LIST_ARG);
    }

    private void fetchOrders() {
        progressBarContainer.setVisibility(View.VISIBLE);
        // The request depends only on the period; gadget filtering is done locally afterwards.
        getSpiceManager().execute(new OrderHistoryRequest(getActivity(), mPeriod), new AppSpiceManager.ErrorRequestListener<TakeAwayOrdersResponse>() {
            @Override
            public void onRequestFailure(int code, ErrorResponse errorResponse) {
                progressBarContainer.setVisibility(View.GONE);
                // A toast appears only when the error body holds an error object; otherwise the
                // failure just hides the progress overlay.
                if (errorResponse != null && errorResponse.error != null) {
                    Toaster.showError(getActivity(), errorResponse.error.message);
                }
            }

            @Override
            public void onRequestSuccess(@Nullable TakeAwayOrdersResponse response) {
                progressBarContainer.setVisibility(View.GONE);

                // A null response shows the no-results text and leaves the previous mOrders in
                // place.
                if (response == null) {
                    tvNoResults.setVisibility(View.VISIBLE);
                } else {
                    mOrders = response.orders;
                    applyFilter();
                }
            }

            @Override
            public void onNoNetwork() {
                progressBarContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing until the adapter exists. Null and empty lists are treated the same, and the
     * adapter always gets the current filter id with the data.
     */
    private void setData(List<TakeAwayOrder> data) {
        if (mAdapter != null) {
            if (data == null || data.isEmpty()) {
                tvNoResults.setVisibility(View.VISIBLE);
                mAdapter.setData(null, mFilterGadgetId);
            } else {
                // Sorts in place by TakeAwayOrder's natural order; with no filter this is mOrders
                // itself, so the cache stays sorted.
                Collections.sort(data);
                mAdapter.setData(data, mFilterGadgetId);
                tvNoResults.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: order A with widgets [5, 7] and B with [7]. Filter 5 shows only A, filter 7 shows
     * both, and filter 0 passes mOrders through unchanged.
     */
    private void applyFilter() {
        if (mFilterGadgetId == 0) {
            setData(mOrders);
        } else {
            List<TakeAwayOrder> filteredData = new ArrayList<>();
            if (mOrders != null) {
                for (TakeAwayOrder item: mOrders) {
                    if (item.widgets.contains(mFilterGadgetId)) {
                        filteredData.add(item);
                    }
                }
            }
            setData(filteredData);
        }
    }

    /**
     * Maps a status to its colour resource. An unknown status leaves color at 0, which gives a
     * fully transparent background. A null status throws NullPointerException, because the switch
     * is on a String.
     */
    public static Drawable getBackground(Context context, String status) {
        int color = 0;
        Resources resources = context.getResources();

        switch (status) {
            case STATUS_NEW:
                color = resources.getColor(R.color.status_new);
                break;
            case STATUS_APPROVED:
                color = resources.getColor(R.color.status_approved);
                break;
            case STATUS_DELIVERED:
                color = resources.getColor(R.color.status_delivered);
                break;
            case STATUS_DENIED:
                color = resources.getColor(R.color.status_denied);
                break;
        }

        return getBackground(context, color);
    }

    /**
     * Return translated status and if does not exists status does not change it
     */
    public static String getStatus(Context context, String status) {
        // Starts from the raw value, so a status with no translation is returned exactly as given.
        String result = status;

        switch (status) {
            case STATUS_NEW:
                result = context.getString(R.string.order_status_new);
                break;
            case STATUS_APPROVED:
                result = context.getString(R.string.order_status_approved);
                break;
            case STATUS_DELIVERED:
                result = context.getString(R.string.order_status_delivered);
                break;
            case STATUS_DENIED:
                result = context.getString(R.string.order_status_denied);
                break;
        }

        return result;
    }

    public static Drawable getBackground(Context context, int color) {
        // The corner radius comes from a dimension resource and is in pixels.
        float radius = context.getResources().getDimension(R.dimen.default_margin_small);
        // The array holds eight values, an x and y radius for each of the four corners; null inset
        // arguments give a solid filled shape.
        RectShape rectShape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
        Paint paint = shapeDrawable.getPaint();
        // The colour is applied through the drawable's own Paint, so each call returns a
        // separately coloured drawable.
        paint.setColor(color);
        return shapeDrawable;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView, so a destroyed view no longer reacts to filter
        // broadcasts.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        }
    }
}
