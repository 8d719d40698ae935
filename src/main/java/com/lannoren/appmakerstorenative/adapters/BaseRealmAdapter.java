/*
 * Holds the list and click listener for Realm-backed lists: setData swaps in a list and redraws
 * every row, getItemCount reads that list, and subclasses fetch rows through getItem and use the
 * inflater made once from the context.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

/**
 * A RecyclerView adapter over a list of Realm rows, usually live results; subclasses make and bind
 * the rows and report clicks to the listener.
 */
public abstract class BaseRealmAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives a position and the row's item; each subclass decides which position it reports.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<T> mData;
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRealmAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself, not a copy; a null list gives a count of zero.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Throws if no list has been set, but RecyclerView asks only for positions below getItemCount,
     * which is zero then.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
