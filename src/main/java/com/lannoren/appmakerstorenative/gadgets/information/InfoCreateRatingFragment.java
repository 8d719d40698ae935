/*
 * A form where the user picks a rating from 1 to 5, writes a comment and, when not signed in,
 * types a name, then posts it for one item of a gadget. onViewCreated reads the gadget and item
 * ids from the arguments and sets up the rating preview. For a signed-in user it also fills in the
 * name and keeps the user id. Send builds a JSON body and runs InfoRatingCreateRequest through the
 * spice manager. On success it may record the item as rated in Realm and store the rating locally,
 * then goes back. The chooser dialog and the preview share mCurrentRating, mRatingSize and
 * mImagePath.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.InfoRatingCreateRequest;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.view.RatingView;
import com.google.gson.JsonObject;

import io.realm.Realm;

public class InfoCreateRatingFragment extends BaseAppFragment implements View.OnClickListener {
    /**
     * Starting value, passed through setCurrentRating in onViewCreated. It equals
     * RatingAdapter.MAX_RATE, so a new form starts at the top score.
     */
    public static final int DEFAULT_RATING = 5;

    /**
     * Stores the ids under "gadget_id" and "current_item_id", which onViewCreated reads back.
     * Creating the fragment any other way leaves getArguments() null.
     */
    public static InfoCreateRatingFragment newInstance(long gadgetId, long currentItemId) {
        Bundle args = new Bundle();
        args.putLong("gadget_id", gadgetId);
        args.putLong("current_item_id", currentItemId);

        InfoCreateRatingFragment fragment = new InfoCreateRatingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Kept within 1..MAX_RATE by setCurrentRating and sent as "rate".
     */
    private int mCurrentRating;
    private int mRatingSize;
    private String mImagePath;
    /**
     * Stays 0 unless initUserName finds a signed-in user, and then onRequestSuccess skips
     * checkRatingAsAdded.
     */
    private long userId;

    private RatingView ratingView;
    private EditText etName, etComment;

    private long mItemId, mGadgetId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gadget_information_rate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etName = (EditText) view.findViewById(R.id.etName);
        etComment = (EditText) view.findViewById(R.id.etComment);

        mItemId = getArguments().getLong("current_item_id");
        mGadgetId = getArguments().getLong("gadget_id");

        // The name field is made visible only for anonymous users. Signed-in users get it
        // prefilled by initUserName instead.
        if(!UserToken.isAuthorized()){
            etName.setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnSend).setOnClickListener(this);
        view.findViewById(R.id.flRating).setOnClickListener(this);
        
        setCurrentRating(DEFAULT_RATING);
        // RatingAdapter.getView reads mRatingSize and mImagePath too, so both are set here before
        // any click can open the chooser.
        mRatingSize = getResources().getDimensionPixelSize(R.dimen.info_gadget_rating_img_size);
        mImagePath = InformationMainFragment.getImageUrl(getRealm(), mGadgetId);

        ratingView = (RatingView) view.findViewById(R.id.ratingView);
        ratingView.setRating(mCurrentRating);
        ratingView.setHeight(mRatingSize);
        ratingView.loadImage(mImagePath);

        initUserName();
    }

    private void openRatingChooser(){
        RatingAdapter adapter = new RatingAdapter();

        // Opens with no row preselected (-1). The row index is zero-based, so tapping the third
        // row (which = 2) sets rating 3 and redraws the preview.
        new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InfoCreateRatingFragment.this.setCurrentRating(which + 1);
                        ratingView.setRating(mCurrentRating);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Joins the first and last name, skipping empty parts. For example, first "Ann" with an empty
     * last name gives "Ann ", which is trimmed to "Ann". Nothing is filled in when there is no
     * token or no stored user.
     */
    private void initUserName(){
        if(UserToken.isAuthorized()){
            RealmUser user = RealmUser.getUser();
            if (user != null){
                userId = user.getId();

                String first = user.getFirstName();
                String last = user.getLastName();

                String name = "";

                if(!TextUtils.isEmpty(first)){
                    name += first + " ";
                }

                if(!TextUtils.isEmpty(last)){
                    name += last;
                }

                etName.setText(name.trim());
            }
        }
    }

    /**
     * Clamps the value into 1..MAX_RATE. For example, 0 becomes 1 and 7 becomes 5.
     */
    private void setCurrentRating(int rating){
        mCurrentRating = rating;

        if(mCurrentRating < 1){
            mCurrentRating = 1;
        } else if(mCurrentRating > RatingAdapter.MAX_RATE){
            mCurrentRating = RatingAdapter.MAX_RATE;
        }
    }

    private void createRating(){
        JsonObject infoJson = new JsonObject();
        // The name is sent whatever the field holds, even when the field is hidden.
        infoJson.addProperty("name", etName.getText().toString());
        infoJson.addProperty("comment", etComment.getText().toString());
        infoJson.addProperty("rate", mCurrentRating);

        // Each of the three callbacks below turns the loading state off again.
        setLoadingEnabled(true);
        getSpiceManager().execute(new InfoRatingCreateRequest(getActivity(), mGadgetId, mItemId, infoJson), new AppSpiceManager.ErrorRequestListener<InfoRating>() {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                setLoadingEnabled(false);
            }

            @Override
            public void onRequestSuccess(InfoRating infoRating) {
                setLoadingEnabled(false);

                // The item is marked as rated for this user before the confirmation check, so the
                // mark is also made for a rating still awaiting confirmation.
                if(UserToken.isAuthorized() && userId > 0){
                    checkRatingAsAdded();
                }

                // A rating that is not confirmed is not added to the cached item, so local lists
                // do not show it yet.
                if(infoRating.isConfirmed()){
                    addRatingToRealm(infoRating);
                }

                getActivity().onBackPressed();
            }

            @Override
            public void onNoNetwork() {
                setLoadingEnabled(false);
            }
        });
    }

    /**
     * Keeps one RatedInfoItem per userId. On the first rating it creates the record with
     * copyToRealmOrUpdate and adds mItemId to the returned managed object, so the change is saved
     * in this transaction. Later ratings append to the existing record.
     */
    private void checkRatingAsAdded(){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RatedInfoItem ratedInfo = getRealm().where(RatedInfoItem.class).equalTo("userId", userId).findFirst();
                if(ratedInfo == null){
                    RatedInfoItem infoItem = new RatedInfoItem(userId);

                    realm.copyToRealmOrUpdate(infoItem).addRatedItem(mItemId);
                } else{
                    ratedInfo.addRatedItem(mItemId);
                }
            }
        });
    }

    /**
     * Appends the rating returned by the server to the cached item's ratings inside a transaction.
     * If the item is not cached in Realm, nothing changes.
     */
    private void addRatingToRealm(final InfoRating infoRating){
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmInformationItem item = realm.where(RealmInformationItem.class).equalTo("id", mItemId).findFirst();
                if(item != null){
                    item.getRatings().add(infoRating);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCancel:
                getActivity().onBackPressed();
                break;
            case R.id.btnSend:
                createRating();
                break;
            case R.id.flRating:
                openRatingChooser();
                break;
        }
    }

    /**
     * Rows for the chooser dialog: there are MAX_RATE rows, and the row at position p draws p + 1
     * images, so position 0 shows one. getItem returns null because the dialog callback uses only
     * the position.
     */
    private class RatingAdapter extends BaseAdapter{
        static final int MAX_RATE = 5;

        @Override
        public int getCount() {
            return MAX_RATE;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gadget_information_rate_spinner_item, parent, false);
            RatingView ratingView = (RatingView) view.findViewById(R.id.ratingView);

            ratingView.setRating(position + 1);
            ratingView.setHeight(mRatingSize);
            ratingView.loadImage(mImagePath);

            return view;
        }
    }
}
