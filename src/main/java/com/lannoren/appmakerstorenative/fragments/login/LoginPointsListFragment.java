/*
 * Lists the points programmes of take-away gadgets for the current user. Once the activity exists,
 * it queries the app Realm for gadgets with key "take_away", keeps those whose points reward and
 * amount for points are both positive, attaches the user's PointDetails from the user Realm, and
 * hands the resulting map, keyed by gadget id, to PointsAdapter. When no gadget qualifies, a
 * no-results text is shown instead.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.PointsAdapter;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoginPointsListFragment extends BaseAppFragment{

    private TextView tvNoResults;
    /**
     * Keyed by gadget id and rebuilt from scratch on each call to initTAGadgetNamesMapping.
     */
    private LongSparseArray<PointsInfo> mPointInfos;
    private PointsAdapter mAdapter;

    /**
     * Takes no parameters; the arguments bundle is empty.
     */
    public static LoginPointsListFragment newInstance() {

        Bundle args = new Bundle();

        LoginPointsListFragment fragment = new LoginPointsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_login_points_list, container, false);

        tvNoResults = (TextView) contentView.findViewById(R.id.tvNoResults);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rvPointDetails);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Nested scrolling is off, so the list scrolls together with an enclosing scrolling parent
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new PointsAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so tvNoResults and mAdapter are already set.
        initTAGadgetNamesMapping();
        ActionBarUtils.setTitle(getActivity(), getString(R.string.my_points));
    }

    private void initTAGadgetNamesMapping() {
        mPointInfos = new LongSparseArray<>();

        // The user Realm is opened here and closed after the loop, which is why PointDetails are
        // copied out of it below.
        Realm userRealm = RealmUtils.getUserRealm();
        RealmResults<RealmGadget> realmGadgetList = getRealm().where(RealmGadget.class)
                .equalTo("key", "take_away")
                .findAll();
        for (RealmGadget realmGadget : realmGadgetList) {
            GadgetSettings settings = realmGadget.getSettings();
            // For example, a reward of 10 with an amount of 0 is skipped, while 10 and 5 is kept.
            if (settings.getPointsReward()>0 && settings.getAmountForPoints()>0) {

                PointsInfo pointsInfo = new PointsInfo(realmGadget.getId(), realmGadget.getTitle());
                pointsInfo.setCurrency(realmGadget.getCurrencySymbol());
                pointsInfo.setAmountForPoints(settings.getAmountForPoints());
                pointsInfo.setPointsReward(settings.getPointsReward());


                // Looks up the user's own points record for this gadget; only the first match is
                // used.
                PointDetails pointDetails = userRealm.where(PointDetails.class)
                        .equalTo("gadgetId", realmGadget.getId())
                        .findFirst();
                // Without a record, pointDetails stays null in the entry passed to the adapter.
                if (pointDetails != null) {
                    // copyFromRealm detaches the record so it stays readable after
                    // userRealm.close().
                    pointsInfo.setPointDetails(userRealm.copyFromRealm(pointDetails));
                }

                // A second gadget with the same id would replace the earlier entry.
                mPointInfos.put(realmGadget.getId(), pointsInfo);
            }
        }
        userRealm.close();

        // Hides the no-results text again when at least one gadget qualified.
        if (mPointInfos.size() == 0) {
            tvNoResults.setVisibility(View.VISIBLE);
        } else {
            tvNoResults.setVisibility(View.GONE);
        }
        mAdapter.setData(mPointInfos);
    }

    /**
     * One gadget's points settings together with the user's progress, as shown by the adapter.
     */
    public static class PointsInfo {
        long id; // gadget ID
        String title;
        String currency;
        PointDetails pointDetails;
        /**
         * Copied from GadgetSettings; greater than zero for every entry built by this fragment.
         */
        int amountForPoints;
        /**
         * Copied from GadgetSettings; also greater than zero for every entry built here.
         */
        int pointsReward;

        public PointsInfo(long id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public PointDetails getPointDetails() {
            return pointDetails;
        }

        public void setPointDetails(PointDetails pointDetails) {
            this.pointDetails = pointDetails;
        }

        public int getPointsReward() {
            return pointsReward;
        }

        public void setPointsReward(int pointsReward) {
            this.pointsReward = pointsReward;
        }

        public int getAmountForPoints() {
            return amountForPoints;
        }

        public void setAmountForPoints(int amountForPoints) {
            this.amountForPoints = amountForPoints;
        }
    }
}
