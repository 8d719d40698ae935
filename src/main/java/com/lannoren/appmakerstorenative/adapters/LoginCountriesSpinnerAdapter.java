/*
 * Lets a spinner show Country rows by name: both the closed spinner view and each drop-down row
 * come from the platform's single-TextView layouts and get the country name as text instead of the
 * ArrayAdapter's toString() default.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.data.realm.Country;

import java.util.List;

/**
 * Country names for the sign-up spinner; each row is a TextView.
 */
public class LoginCountriesSpinnerAdapter extends ArrayAdapter<Country> {

    public LoginCountriesSpinnerAdapter(Context context, List<Country> countries) {
        super(context, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_spinner_item is a TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // The drop-down layout is also a single TextView.
        view.setText(getItem(position).getName());
        return view;
    }
}
