/*
 * Shows any row type as one line of simple_list_item_1; rows that implement ListTitleItem show
 * their title, others an empty line.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The default gadget list: one line per row, the row's list title.
 */
public class RealmListAdapter<T> extends BaseRealmAdapter<T> {

    public RealmListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final T item = getItem(position);
        TextView textView = (TextView) holder.itemView.findViewById(android.R.id.text1);
        // setText(null) also clears text left by a recycled row.
        textView.setText(item instanceof ListTitleItem ? ((ListTitleItem) item).getListTitle() : null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // Reports the position read at click time with the item captured at bind time;
                    // with no header, that position is the data index.
                    getOnItemClickListener().onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }
}
