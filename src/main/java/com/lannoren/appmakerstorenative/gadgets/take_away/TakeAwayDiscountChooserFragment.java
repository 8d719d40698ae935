package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the additional discounts of a shop. The host activity finishes with RESULT_OK and the
 * chosen discount as "arg_discount", which is null for the first row, "no discount".
 */
public class TakeAwayDiscountChooserFragment extends Fragment {
    private static final String ARG_DISCOUNTS = "arg_discounts";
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
        final ArrayList<Discount> discounts = getArguments().getParcelableArrayList(ARG_DISCOUNTS);
        List<String> rows = new ArrayList<>();
        rows.add(getString(R.string.take_away_choose_discount));
        for (Discount discount : discounts) {
            rows.add(discount.toString());
        }

        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra(ARG_DISCOUNT, position == 0 ? null : (Parcelable) discounts.get(position - 1));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        return listView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.additional_discount));
    }
}
