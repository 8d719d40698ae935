/*
 * Shows the first stored stamp card of the gadget, with buttons to add or clear stamps.
 * onCreateView queries the RealmStampItem rows for the gadget, listens for changes and calls
 * onChange once to fill the view, then asks the server for the cards. onChange recounts and
 * rebuilds the buttons each time the stored rows change. Both buttons open
 * StampCreateDialogFragment with the same device-based session id that the load request used.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.StampItemsRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * The stamp card of a stamp gadget: stamps collected so far, a code to add one, and once the card
 * is full a code to clear it. The card is reloaded from the server on opening.
 */
public class StampMainFragment extends BaseRealmGadgetFragment implements RealmChangeListener<RealmResults<RealmStampItem>> {

    private TextView tvCount;
    private Button btnAddStamp;
    private Button btnClear;
    private RealmResults<RealmStampItem> mStampResults;
    private String mSessionId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_stamp_main, container, false);
        tvCount = (TextView) view.findViewById(R.id.tvCount);
        btnAddStamp = (Button) view.findViewById(R.id.btnAddStamp);
        btnClear = (Button) view.findViewById(R.id.btnClear);
        // Derived from the device's Android id and passed to both the load request and the code
        // dialog.
        mSessionId = AndroidIdDeviceParameter.generateAndroidId(getActivity());
        setDefaultTitle();

        mStampResults = getRealm().where(RealmStampItem.class).equalTo("gadgetId", getGadgetId()).findAll();
        mStampResults.addChangeListener(this);
        // Fills the view from what is already stored, before any change arrives.
        onChange(mStampResults);

        getSpiceManager().execute(new StampItemsRequest(getActivity(), mSessionId, getGadgetId()),
                new BaseErrorRequestListener<StampResponse>(getActivity()) {
                    // Nothing is done with the response here; the view is driven only by onChange.
                    @Override
                    public void onRequestSuccess(StampResponse stampResponse) {
                    }
                });
        return view;
    }

    @Override
    public void onChange(RealmResults<RealmStampItem> results) {
        // With no stored card, the count is cleared and both buttons are hidden.
        if (results.isEmpty()) {
            tvCount.setText(null);
            btnAddStamp.setVisibility(View.GONE);
            btnClear.setVisibility(View.GONE);
            return;
        }
        final RealmStampItem stamp = results.first();
        // Only issuances that are not yet cleared count toward the card.
        int collected = (int) stamp.getIssuances().where().equalTo("isCleared", false).count();
        // An unlimited card is never full. A card with quantity 10 and 10 uncleared issuances is
        // full, so the add button hides and the clear button shows.
        boolean isFull = !stamp.isUnlimited() && collected >= stamp.getQuantity();
        tvCount.setText(stamp.isUnlimited() ? getString(R.string.stamp_collected_unlimited, collected)
                : getString(R.string.stamp_collected, collected, stamp.getQuantity()));
        btnAddStamp.setVisibility(isFull ? View.GONE : View.VISIBLE);
        btnClear.setVisibility(isFull ? View.VISIBLE : View.GONE);
        // The click listeners are rebuilt on each change so they carry the id of the current first
        // card.
        final long stampId = stamp.getId();
        btnAddStamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeDialog(stampId, false);
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeDialog(stampId, true);
            }
        });
    }

    private void showCodeDialog(long stampId, boolean clear) {
        StampCreateDialogFragment.newInstance(mSessionId, getGadgetId(), stampId, clear)
                .show(getFragmentManager(), StampCreateDialogFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener so Realm changes made after the view is gone do not reach the
        // released views.
        mStampResults.removeChangeListener(this);
        super.onDestroyView();
    }
}
