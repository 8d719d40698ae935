/*
 * Builds a scrolling column of tappable rows and hands the tapped choice back to the host activity
 * as its result. The first row means no discount, and each discount passed in the arguments gets
 * one more row. newInstance stores the list in the arguments bundle, and onCreateView reads it
 * back and calls addRow once per entry. Each row's click listener captures its own discount, so no
 * selection state is kept in fields.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import java.util.ArrayList;

/**
 * Lists the additional discounts of a shop. The host activity finishes with RESULT_OK and the
 * chosen discount as "arg_discount", which is null for the first row, "no discount".
 */
public class TakeAwayDiscountChooserFragment extends Fragment {
    private static final String ARG_DISCOUNTS = "arg_discounts";
    /**
     * Key of the extra in the result Intent, not of the fragment arguments; whoever started the
     * host activity reads the choice under this key.
     */
    private static final String ARG_DISCOUNT = "arg_discount";

    public static Fragment newInstance(ArrayList<Discount> discounts) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_DISCOUNTS, discounts);
        TakeAwayDiscountChooserFragment fragment = new TakeAwayDiscountChooserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Precondition: the fragment was built through newInstance. Otherwise the arguments or the
        // list are null and the loop below fails.
        ArrayList<Discount> discounts = getArguments().getParcelableArrayList(ARG_DISCOUNTS);
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows);
        // Added before the loop so it stays on top; its null discount is what the caller receives
        // for no discount.
        addRow(inflater, rows, getString(R.string.take_away_choose_discount), null);
        for (Discount discount : discounts) {
            // The row text is whatever Discount.toString returns.
            addRow(inflater, rows, discount.toString(), discount);
        }
        return scrollView;
    }

    private void addRow(LayoutInflater inflater, ViewGroup rows, String text, final Discount discount) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // returns the TextView itself; with true the parent would be returned and the cast would
        // fail.
        TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, rows, false);
        row.setText(text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // For the leading row the discount is null, so the Intent carries the key with a
                // null value, which reads back as null.
                data.putExtra(ARG_DISCOUNT, discount);
                // setResult must come before finish for the result to reach the caller.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        rows.addView(row);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.additional_discount));
    }
}
