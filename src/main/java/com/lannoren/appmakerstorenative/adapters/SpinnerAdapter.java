/*
 * Shows id and title pairs in a spinner. The closed view and the dropdown rows come from one
 * private helper, which differs only in the platform layout it inflates. Items are Parcelable, so
 * a list of them can travel in a Parcel.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner of titled ids, e.g. the gadgets an order list can be filtered by.
 */
public class SpinnerAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, not copied. Later edits to it are read by the next
     * getView, but the spinner only redraws after notifyDataSetChanged.
     */
    private final List<SpinnerItem> mItems;

    public SpinnerAdapter(List<SpinnerItem> items) {
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's own id rather than its position, so the spinner's selected item id is
        // the domain id.
        return mItems.get(position).id;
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
        // A recycled view is reused as it is and only its text is replaced. The cast relies on
        // both platform spinner layouts having a TextView as their root.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        textView.setText(mItems.get(position).title);
        return textView;
    }

    /**
     * Immutable id and title pair. The Parcel holds id first and title second.
     */
    public static class SpinnerItem implements Parcelable {
        public final long id;
        public final String title;

        public SpinnerItem(long id, String title) {
            this.id = id;
            this.title = title;
        }

        /**
         * Reads in the same order that writeToParcel writes; changing one side without the other
         * mixes up the fields.
         */
        protected SpinnerItem(Parcel in) {
            id = in.readLong();
            title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
        }

        public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
            @Override
            public SpinnerItem createFromParcel(Parcel in) {
                return new SpinnerItem(in);
            }

            @Override
            public SpinnerItem[] newArray(int size) {
                return new SpinnerItem[size];
            }
        };
    }
}
