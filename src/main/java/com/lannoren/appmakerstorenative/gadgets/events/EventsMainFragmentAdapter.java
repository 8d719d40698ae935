/*
 * Binds each event to the platform's two-line list row: the name in text1 and the start date, in
 * the device's medium date format, in text2. A click passes the row's current adapter position and
 * the bound item to the listener set on the base adapter, if there is one.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;

import java.util.Date;

/**
 * One row per event: its name and start date.
 */
public class EventsMainFragmentAdapter extends BaseRealmAdapter<RealmEventsItem> {

    public EventsMainFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout supplies the text1 and text2 views used in onBindViewHolder.
        View view = getInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        // An empty anonymous subclass, because ViewHolder is abstract; the row's views are looked
        // up on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RealmEventsItem item = getItem(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                DateFormat.getMediumDateFormat(getContext()).format(new Date(item.getStartAtMillis())));
        // Set again on every bind, because holders are reused for other events.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed; the item is the one captured at bind.
                    getOnItemClickListener().onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }
}
