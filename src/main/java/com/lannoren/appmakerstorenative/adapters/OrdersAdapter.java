/*
 * Binds past take-away orders to rows showing number, status badge, total and, when no gadget
 * filter is set, the names of the gadgets in the order. setData replaces the list and the filter
 * together; setApplyFFG switches the total's label. Taps go to the listener: the row to onClick,
 * the reorder button to onCartClick, each with the bound order.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayOrderDetails;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayOrdersListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Past orders: number, status, total and a reorder button. Without a gadget filter each row also
 * names the gadgets the order was made in.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Gadget id and title pairs used to name an order's gadgets; when null, no names are shown.
     */
    private final List<SpinnerAdapter.SpinnerItem> mGadgetsList;
    private final String mCurrency;
    /**
     * Picks the order_details_amount_ffg label over order_details_amount for totals; read at bind
     * time, so rows already shown keep the old label until redrawn.
     */
    private boolean mApplyFFG;
    /**
     * 0 means no filter, which is when gadget names are shown.
     */
    private long mFilterGadgetId;
    private List<TakeAwayOrder> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public OrdersAdapter(Context context, List<SpinnerAdapter.SpinnerItem> gadgetsList, String currency) {
        mContext = context;
        mGadgetsList = gadgetsList;
        mCurrency = currency;
    }

    public void setApplyFFG(boolean applyFFG) {
        mApplyFFG = applyFFG;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<TakeAwayOrder> data, long filterGadgetId) {
        // A null list becomes empty, so getItemCount and binding need no null checks.
        mData = data == null ? new ArrayList<TakeAwayOrder>() : data;
        mFilterGadgetId = filterGadgetId;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.take_away_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TakeAwayOrder order = mData.get(position);
        holder.tvNumber.setText(mContext.getString(R.string.take_away_order_number, order.id));
        // both helpers throw on a null status
        boolean hasStatus = order.status != null;
        // Both are set on every bind, null when there is no status, so a recycled row does not
        // keep an earlier order's status.
        holder.tvStatus.setText(hasStatus ? TakeAwayOrdersListFragment.getStatus(mContext, order.status) : null);
        holder.tvStatus.setBackgroundDrawable(hasStatus ? TakeAwayOrdersListFragment.getBackground(mContext, order.status) : null);
        // The total comes from TakeAwayOrderDetails.getTotal with two decimals and a decimal
        // point, then the adapter's single currency code.
        holder.tvTotal.setText(mContext.getString(mApplyFFG ? R.string.order_details_amount_ffg : R.string.order_details_amount)
                + " " + String.format(Locale.US, "%.2f", TakeAwayOrderDetails.getTotal(order)) + " " + mCurrency);
        String gadgets = mFilterGadgetId == 0 ? getGadgetNames(order) : null;
        // Hidden when names were not wanted or none matched, since TextUtils.isEmpty treats null
        // and "" alike.
        holder.tvGadgets.setVisibility(TextUtils.isEmpty(gadgets) ? View.GONE : View.VISIBLE);
        holder.tvGadgets.setText(gadgets);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(order);
                }
            }
        });
        holder.btnReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCartClick(order);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private String getGadgetNames(TakeAwayOrder order) {
        if (order.widgets == null || mGadgetsList == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (SpinnerAdapter.SpinnerItem gadget : mGadgetsList) {
            // Entries with id 0 are skipped. Names follow the gadget list's order, e.g. entries 0,
            // 7 "Pizza" and 9 "Sushi" with widgets 7 and 9 give "Pizza, Sushi".
            if (gadget.id != 0 && order.widgets.contains(gadget.id)) {
                names.add(gadget.title);
            }
        }
        // An empty name list joins to "", which hides the view.
        return TextUtils.join(", ", names);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvStatus;
        TextView tvGadgets;
        TextView tvTotal;
        View btnReorder;

        ViewHolder(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.take_away_order_number);
            tvStatus = (TextView) itemView.findViewById(R.id.take_away_order_status);
            tvGadgets = (TextView) itemView.findViewById(R.id.take_away_order_gadgets);
            tvTotal = (TextView) itemView.findViewById(R.id.take_away_order_total);
            btnReorder = itemView.findViewById(R.id.take_away_order_reorder);
        }
    }

    public interface OnItemClickListener {
        void onClick(TakeAwayOrder item);

        void onCartClick(TakeAwayOrder item);
    }
}
