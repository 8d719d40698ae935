/*
 * Shows the payment method and the address stored in the arguments under ARG_PAYMENT and
 * "address", and drives a Done button with two stages. The first tap sends
 * TakeAwayCreateOrderRequest through the single-thread spice manager. On success the returned
 * order is kept in mOrder, this gadget's cart is emptied, the activity's badge is hidden and the
 * order number and status are shown. Once mOrder is set, the same button pops the whole back
 * stack. The button is disabled while a request runs and enabled again on failure, on no network
 * and on success.
 */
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
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayCreateOrderRequest;
import com.lannoren.appmakerstorenative.managers.CartController;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

/**
 * Last checkout step: the chosen payment and the delivery address, taken from the arguments the
 * process-order screen filled in. Done places the order, and once it is placed returns to the shop.
 */
public class TakeAwayPaymentFragment extends TakeAwayBaseFragment {

    private View btnDone;
    private TextView tvOrder;
    /**
     * Null until the server returns an order; it decides what Done does and whether tvOrder is
     * visible.
     */
    private TakeAwayOrder mOrder;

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
        // The literal key "address" is read again in placeOrder; a missing or empty value hides
        // the view.
        String address = args.getString("address");
        tvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        tvAddress.setText(address);
        tvOrder = (TextView) rootView.findViewById(R.id.take_away_payment_order);
        // With no order yet this only hides tvOrder.
        showOrder();

        btnDone = rootView.findViewById(R.id.button_continue);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrder == null) {
                    placeOrder();
                } else {
                    // back to the shop's first screen
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.take_away_payment));
    }

    private void placeOrder() {
        // Disabled first so a second tap cannot send a duplicate order while this one is in
        // flight.
        btnDone.setEnabled(false);
        Bundle args = getArguments();
        getSingleThreadSpiceManager().execute(new TakeAwayCreateOrderRequest(getActivity(), getGadgetId(),
                args.getString(TakeAwayProcessOrderFragment.ARG_PAYMENT), args.getString("address")),
                new BaseErrorRequestListener<TakeAwayOrder>(getActivity()) {
                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                        super.onRequestFailure(statusCode, errorResponse);
                        // Re-enabled after the base listener's handling so the user can try again.
                        btnDone.setEnabled(true);
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                        // As on failure, the button comes back so the order can be retried.
                        btnDone.setEnabled(true);
                    }

                    @Override
                    public void onRequestSuccess(TakeAwayOrder order) {
                        // Set before showOrder, which reads it, and before the button is enabled
                        // again, so the next tap pops instead of sending another order.
                        mOrder = order;
                        // an order without items leaves no cart rows of this gadget
                        CartController.getInstance().updateCart(new TakeAwayOrder(), getRealm(), getGadgetId());
                        // The badge belongs to the activity layout and may not be there, hence the
                        // null check.
                        View badge = getActivity().findViewById(R.id.tvCount);
                        if (badge != null) {
                            badge.setVisibility(View.GONE);
                        }
                        showOrder();
                        btnDone.setEnabled(true);
                    }
                });
    }

    private void showOrder() {
        tvOrder.setVisibility(mOrder == null ? View.GONE : View.VISIBLE);
        if (mOrder != null) {
            tvOrder.setText(getString(R.string.take_away_order_number, mOrder.id) + "\n"
                    + TakeAwayOrdersListFragment.getStatus(getActivity(), mOrder.status));
        }
    }

    /**
     * Matches by index across two parallel string arrays, so both must list payments in the same
     * order. Example: an alias equal to values[1] yields names[1]; an alias found nowhere, null
     * included, is returned unchanged.
     */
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
