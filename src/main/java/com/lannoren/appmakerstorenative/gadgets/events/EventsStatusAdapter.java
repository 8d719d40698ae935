/*
 * Shows one event's header and its attendance rows in a single list. Position 0 is the header,
 * built from the event, the people count and the HTML description. Every later position is one
 * entry of mData, offset by one. Nothing shows until setEventsItem is called, even when data is
 * set, and each setter redraws the whole list. The refuse button, shown per isOwn unless
 * mHideAttendButton is set, reports its row to the listener.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.view.CustomWebView;

import java.util.Date;

/**
 * The event on top (name, time, address, participants, description), then the attendances: the
 * user's own, or everyone's when the gadget shows all users. Own attendances can be cancelled.
 */
public class EventsStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter only reports which attendance was refused; the implementer does the cancelling.
     */
    public interface EventsRefusedListener {
        void refusedAttend(EventsCheckGuestStatusResponse item);
    }

    /**
     * Every other position uses view type 0.
     */
    private static final int TYPE_HEADER = 1;

    private final Context mContext;
    private final boolean mShowAllUsers;
    /**
     * When true, no row shows the refuse button.
     */
    private final boolean mHideAttendButton;
    private EventsRefusedListener mRefusedListener;
    private RealmEventsItem mEventsItem;
    /**
     * Only displayed in the header; getPeopleCount returns the last value set.
     */
    private int mPeopleCount;
    private EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList mData;

    public EventsStatusAdapter(Context context, boolean showAllUsers, boolean hideAttendButton) {
        mContext = context;
        mShowAllUsers = showAllUsers;
        mHideAttendButton = hideAttendButton;
    }

    public void setRefusedListener(EventsRefusedListener refusedListener) {
        mRefusedListener = refusedListener;
    }

    public void setEventsItem(RealmEventsItem eventsItem) {
        mEventsItem = eventsItem;
        notifyDataSetChanged();
    }

    public int getPeopleCount() {
        return mPeopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        mPeopleCount = peopleCount;
        notifyDataSetChanged();
    }

    public void setData(EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Without the event there is no header, and the attendance rows are hidden too; an event
        // with 3 statuses gives 4 items.
        if (mEventsItem == null) {
            return 0;
        }
        return 1 + (mData == null ? 0 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.fragment_gadget_events_detail_header
                : R.layout.fragment_gadget_events_status_item;
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position == 0) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(mEventsItem.getName());
            Date start = new Date(mEventsItem.getStartAtMillis());
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    DateFormat.getMediumDateFormat(mContext).format(start) + " " + DateFormat.getTimeFormat(mContext).format(start));
            ((TextView) view.findViewById(R.id.text_view_address)).setText(mEventsItem.getAddress());
            ((TextView) view.findViewById(R.id.tvPeopleCount)).setText(
                    mContext.getString(R.string.events_people_count, mPeopleCount));
            CustomWebView webView = (CustomWebView) view.findViewById(R.id.web_view_description);
            // Hidden when the description is empty, but the description is loaded either way.
            webView.setVisibility(TextUtils.isEmpty(mEventsItem.getDescription()) ? View.GONE : View.VISIBLE);
            webView.loadData(mEventsItem.getDescription());
            return;
        }
        // Offset by one for the header: position 1 reads index 0.
        final EventsCheckGuestStatusResponse item = mData.get(position - 1);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getFullname());
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                item.isInvited() ? R.string.events_status_invited : R.string.events_status_waiting);
        Button btnRefuse = (Button) view.findViewById(android.R.id.button1);
        // With all users shown, only rows whose e-mail matches the signed-in user get the button.
        btnRefuse.setVisibility(isOwn(item) && !mHideAttendButton ? View.VISIBLE : View.GONE);
        // Set on every bind, because holders are reused for other rows.
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefusedListener != null) {
                    mRefusedListener.refusedAttend(item);
                }
            }
        });
    }

    /**
     * The status list holds only the user's own attendances; the list of all users is matched by
     * the signed-in user's e-mail.
     */
    private boolean isOwn(EventsCheckGuestStatusResponse item) {
        if (!mShowAllUsers) {
            return true;
        }
        RealmUser user = RealmUser.getUser();
        // The match ignores case; with no signed-in user or no e-mail, no row counts as the user's
        // own.
        return user != null && user.getEmail() != null && user.getEmail().equalsIgnoreCase(item.getEmail());
    }
}
