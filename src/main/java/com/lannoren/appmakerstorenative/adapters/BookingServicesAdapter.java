/*
 * Lists booking services behind an optional header: when a header view is set it takes position 0
 * and every service moves down one, so counts, view types, binding and clicks all subtract
 * getHeadersCount. Rows show name and duration with the button hidden; getServiceView inflates the
 * same row layout for callers to fill.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.BookingService;

/**
 * The services of a booking gadget that can still be chosen, below a header view (the booking
 * form). Chosen services are shown as rows made by getServiceView.
 */
public class BookingServicesAdapter extends BaseRealmAdapter<BookingService> {

    /**
     * Differs from the 0 that the base getItemViewType returns, which tells the header apart from
     * service rows.
     */
    private static final int TYPE_HEADER = 1;

    private View mHeaderView;

    public BookingServicesAdapter(Context context) {
        super(context);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public int getHeadersCount() {
        return mHeaderView == null ? 0 : 1;
    }

    /**
     * A row with the service's name (text1), duration (text2) and a button (button1), not yet
     * attached to the parent.
     */
    public View getServiceView(ViewGroup parent) {
        return getInflater().inflate(R.layout.fragment_gadget_booking_service_item, parent, false);
    }

    @Override
    public int getItemCount() {
        // Example: a header and 3 services give 4 positions.
        return super.getItemCount() + getHeadersCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeadersCount() ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_HEADER ? mHeaderView
                : getInflater().inflate(R.layout.fragment_gadget_booking_service_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            return;
        }
        // With a header, position 2 binds service index 1.
        final BookingService service = getItem(position - getHeadersCount());
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(service.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                getContext().getString(R.string.duration_minutes, service.getIntervalMinutes()));
        // The row layout has a button, which this list does not use.
        holder.itemView.findViewById(android.R.id.button1).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The position is read when the row is clicked, so it follows later inserts
                    // and moves, and is given without the header, as an index into the services.
                    getOnItemClickListener().onItemClick(holder.getAdapterPosition() - getHeadersCount(), service);
                }
            }
        });
    }
}
