/*
 * Feeds a checkout spinner with the options of one drop-down. It puts a placeholder row first, so
 * position 0 means no choice and each option sits one position after its index in the data list.
 * An option row adds its extra price in the given currency when that price is above zero.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Options of a checkout drop-down. Row 0 is "nothing chosen" and its item is null.
 */
public class TakeAwayDropDownsAdapter extends BaseAdapter {

    private final Context mContext;
    private final String mCurrency;
    private List<TADropDownOption> mData = new ArrayList<>();

    public TakeAwayDropDownsAdapter(Context context, String currency) {
        mContext = context;
        mCurrency = currency;
    }

    public void setData(List<TADropDownOption> data) {
        // Null becomes an empty list, so the count stays at 1 for the placeholder and getItem
        // never reads a null list.
        mData = data == null ? new ArrayList<TADropDownOption>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the number of options, for the placeholder: 3 options give 4 rows.
        return mData.size() + 1;
    }

    @Override
    public TADropDownOption getItem(int position) {
        // Position 2 maps to data index 1. Position 0 gives null, which getView turns into the
        // placeholder text.
        return position == 0 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View getView(int layout, int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layout, parent, false));
        TADropDownOption option = getItem(position);
        if (option == null) {
            textView.setText(R.string.take_away_choose_option);
        } else if (option.getPrice() > 0) {
            textView.setText(option.getOption() + " (+"
                    + String.format(Locale.US, "%.2f", option.getPrice()) + " " + mCurrency + ")");
        } else {
            textView.setText(option.getOption());
        }
        return textView;
    }
}
