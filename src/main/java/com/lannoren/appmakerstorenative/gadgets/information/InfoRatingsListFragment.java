/*
 * Lists every rating of one information item under a header that shows the average, the count and
 * a rate button. onCreateView reads the ids and loads the item from Realm. It copies the item's
 * ratings into a detached list, which feeds both the header summary and InfoRatingsAdapter. The
 * button depends on InformationMainFragment.isItemRated and on whether any ratings are stored. An
 * unrated item gets a button that opens InfoCreateRatingFragment through the host activity.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.InfoRatingsAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.view.RatingView;

import java.util.List;

public class InfoRatingsListFragment extends BaseAppFragment{
    /**
     * Uses the same argument keys as InfoCreateRatingFragment.newInstance, so
     * openCreateRatingFragment can pass the ids straight on.
     */
    public static InfoRatingsListFragment newInstance(long gadgetId, long currentItemId) {
        Bundle args = new Bundle();
        args.putLong("gadget_id", gadgetId);
        args.putLong("current_item_id", currentItemId);

        InfoRatingsListFragment fragment = new InfoRatingsListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private long mItemId, mGadgetId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_information_ratings_list, container, false);

        // Must run before the image URL lookup and the Realm query, which both need mGadgetId and
        // mItemId.
        extractArgs();

        RecyclerView rvRatings = (RecyclerView) view.findViewById(R.id.rvRatings);
        rvRatings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRatings.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        String imageUrl = InformationMainFragment.getImageUrl(getRealm(), mGadgetId);

        InfoRatingsAdapter adapter = new InfoRatingsAdapter(getActivity(), imageUrl);
        // Inflated against rvRatings without attaching, so it gets the parent's layout params. The
        // adapter then shows it as the header row.
        View header = inflater.inflate(R.layout.fragment_gadget_information_ratings_header, rvRatings, false);
        LinearLayout llRating = (LinearLayout) header.findViewById(R.id.llRating);
        adapter.setHeaderView(header);

        RealmInformationItem item = getRealm().where(RealmInformationItem.class).equalTo("id", mItemId).findFirst();

        // copyFromRealm gives detached copies. The average, the count label and the adapter all
        // use this one list.
        List<InfoRating> ratings = getRealm().copyFromRealm(item.getRatings());
        // The average from InformationMainFragment.getAverageRating sets how many rating images
        // the header draws.
        int roundedRating = InformationMainFragment.getAverageRating(ratings);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.info_gadget_rating_img_size);

        RatingView ratingView = new RatingView(getActivity(), imageSize, roundedRating);
        ratingView.loadImage(imageUrl);
        llRating.addView(ratingView);

        TextView tvCount = new TextView(getActivity());
        // The count follows the images, e.g. " (3)" for three ratings.
        tvCount.setText(" (" + ratings.size() + ")");
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
        llRating.addView(tvCount);

        adapter.setData(ratings);
        rvRatings.setAdapter(adapter);

        boolean isItemRated = InformationMainFragment.isItemRated(getRealm(), mItemId);

        Button btnRateIt = (Button) header.findViewById(R.id.btnRateIt);
        // Three outcomes. A rated item with no stored ratings shows a moderation notice on the
        // button, with no click handler. A rated item with ratings is left as the layout defines
        // it. An unrated item shows a button that opens the create screen.
        if(isItemRated){
            if(ratings.isEmpty()){
                btnRateIt.setVisibility(View.VISIBLE);
                btnRateIt.setText(R.string.your_feedback_is_waiting_for_moderation);
            }
        } else {
            btnRateIt.setVisibility(View.VISIBLE);
            btnRateIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCreateRatingFragment();
                }
            });
        }

        return view;
    }

    private void extractArgs(){
        mGadgetId = getArguments().getLong("gadget_id");
        mItemId = getArguments().getLong("current_item_id");
    }

    /**
     * Does nothing unless the host activity implements OnGadgetChildFragmentInteractionListener.
     * The activity gets the fragment class and its argument bundle, not the instance built here.
     */
    private void openCreateRatingFragment(){
        Activity activity = getActivity();
        if(activity instanceof OnGadgetChildFragmentInteractionListener){
            InfoCreateRatingFragment fragment = InfoCreateRatingFragment.newInstance(mGadgetId, mItemId);
            ((OnGadgetChildFragmentInteractionListener)activity).onGadgetChildSelected(fragment.getClass(), fragment.getArguments(), true);
        }
    }
}
