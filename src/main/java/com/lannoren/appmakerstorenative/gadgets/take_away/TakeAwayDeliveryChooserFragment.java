/*
 * Lets the user choose pick-up or delivery and, for delivery, an address. newInstance packs the
 * gadget id, the current type string and the saved location, and onCreateView preselects from
 * them. onDone builds a result Intent, pops this fragment off the back stack and passes the Intent
 * to the process-order fragment, found by its tag. The delivery price is read from the gadget's
 * settings in Realm at that moment.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import io.realm.Realm;

/**
 * Pick-up or delivery to an address, shown over the process-order screen, which gets the choice
 * through DeliveryChooserListener.
 */
public class TakeAwayDeliveryChooserFragment extends Fragment {
    /**
     * These are argument keys. The type and location keys also serve as result extra keys, though
     * the type arrives as a string and leaves as an int.
     */
    private static final String ARG_GADGET_ID = "gadget_id";
    private static final String ARG_DELIVERY_TYPE = "arg_delivery_type";
    private static final String ARG_DELIVERY_LOCATION = "arg_delivery_location";
    private static final String ARG_DELIVERY_PRICE = "arg_delivery_price";
    // values of the result extra "arg_delivery_type"
    private static final int TYPE_PICK_UP = 1;
    private static final int TYPE_DELIVERY = 2;

    private RadioButton rbDelivery;
    private EditText etAddress;

    public static Fragment newInstance(long gadgetId, String deliveryType, DeliveryLocation deliveryLocation) {
        Bundle args = new Bundle();
        args.putLong(ARG_GADGET_ID, gadgetId);
        args.putString(ARG_DELIVERY_TYPE, deliveryType);
        args.putParcelable(ARG_DELIVERY_LOCATION, deliveryLocation);
        TakeAwayDeliveryChooserFragment fragment = new TakeAwayDeliveryChooserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_delivery_chooser, container, false);
        RadioButton rbPickUp = (RadioButton) rootView.findViewById(R.id.take_away_delivery_pick_up);
        rbDelivery = (RadioButton) rootView.findViewById(R.id.take_away_delivery_delivery);
        etAddress = (EditText) rootView.findViewById(R.id.take_away_delivery_address);

        String deliveryType = getArguments().getString(ARG_DELIVERY_TYPE);
        // Any other type, including null, leaves both buttons unchecked, and onDone then treats
        // the choice as pick-up.
        if ("delivery".equals(deliveryType)) {
            rbDelivery.setChecked(true);
        } else if ("pick_up".equals(deliveryType)) {
            rbPickUp.setChecked(true);
        }
        DeliveryLocation location = getArguments().getParcelable(ARG_DELIVERY_LOCATION);
        // A saved address is prefilled so that submitting it unchanged keeps its id.
        if (location != null) {
            etAddress.setText(location.getAddress());
        }

        rootView.findViewById(R.id.take_away_delivery_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.take_away_delivery_type));
    }

    private void onDone() {
        Intent result = new Intent();
        if (rbDelivery.isChecked()) {
            String address = etAddress.getText().toString().trim();
            // An empty or blank delivery address shows an error and keeps the screen open without
            // sending a result.
            if (TextUtils.isEmpty(address)) {
                etAddress.setError(getString(R.string.formvalidations_empty));
                return;
            }
            // An unchanged saved address keeps its id; a new one is saved at checkout (id 0).
            DeliveryLocation location = getArguments().getParcelable(ARG_DELIVERY_LOCATION);
            // The comparison is made after trimming and is case-sensitive, so a change in letter
            // case alone also yields a new location.
            if (location == null || !address.equals(location.getAddress())) {
                location = new DeliveryLocation(0, address);
            }
            result.putExtra(ARG_DELIVERY_TYPE, TYPE_DELIVERY);
            result.putExtra(ARG_DELIVERY_LOCATION, location);
            result.putExtra(ARG_DELIVERY_PRICE, getDeliveryPrice());
        } else {
            // A pick-up result carries only the type; location and price are left out.
            result.putExtra(ARG_DELIVERY_TYPE, TYPE_PICK_UP);
        }

        FragmentManager fragmentManager = getFragmentManager();
        // The target is looked up while this fragment is still on top. popBackStack is
        // asynchronous, so the listener below runs before the pop actually happens.
        Fragment target = fragmentManager.findFragmentByTag(TakeAwayProcessOrderFragment.TAG_FRAGMENT_PROCESS_ORDER);
        fragmentManager.popBackStack();
        // If the target is missing or does not implement the listener, it gets nothing, but this
        // fragment is still popped.
        if (target instanceof DeliveryChooserListener) {
            ((DeliveryChooserListener) target).onDeliveryChosen(result);
        }
    }

    private float getDeliveryPrice() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The price is read as a primitive float, so the value stays valid after the Realm
            // closes.
            return realm.where(RealmGadget.class).equalTo("id", getArguments().getLong(ARG_GADGET_ID)).findFirst()
                    .getSettings().getDeliveryPrice();
        } finally {
            realm.close();
        }
    }

    public interface DeliveryChooserListener {
        void onDeliveryChosen(Intent intent);
    }
}
