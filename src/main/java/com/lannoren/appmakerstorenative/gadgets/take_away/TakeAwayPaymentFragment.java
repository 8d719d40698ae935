package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

/**
 * Last checkout step: the chosen payment and the delivery address, taken from the arguments the
 * process-order screen filled in.
 */
public class TakeAwayPaymentFragment extends Fragment {

    public static Fragment newInstance() {
        return new TakeAwayPaymentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_payment, container, false);
        Bundle args = getArguments();
        ((TextView) rootView.findViewById(R.id.take_away_payment_method)).setText(getString(R.string.take_away_payment_label)
                + " " + getPaymentName(args.getString(TakeAwayProcessOrderFragment.ARG_PAYMENT)));
        TextView tvAddress = (TextView) rootView.findViewById(R.id.take_away_payment_address);
        String address = args.getString("address");
        tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        tvAddress.setText(address);

        rootView.findViewById(R.id.button_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back to the shop's first screen
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.take_away_payment));
    }

    private String getPaymentName(String alias) {
        String[] values = getResources().getStringArray(R.array.take_away_payment_values);
        String[] names = getResources().getStringArray(R.array.take_away_payment_names);
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(alias)) {
                return names[i];
            }
        }
        return alias;
    }
}
