/*
 * Shows one row per entry of a LongSparseArray of points info, in ascending key order since rows
 * are read by index with valueAt. Each row shows the title, the earning rule built from reward,
 * amount and currency, and the available points.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.fragments.login.LoginPointsListFragment;

/**
 * One row per take-away gadget with a points programme: its title, the earning rule and the
 * user's available points there.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Starts empty so getItemCount works before setData; setData keeps the given array itself.
     */
    private LongSparseArray<LoginPointsListFragment.PointsInfo> mData = new LongSparseArray<>();

    public PointsAdapter(Context context) {
        mContext = context;
    }

    public void setData(LongSparseArray<LoginPointsListFragment.PointsInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_login_points_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // valueAt takes an index from 0 to size()-1, not a key, which matches adapter positions.
        LoginPointsListFragment.PointsInfo info = mData.valueAt(position);
        holder.tvTitle.setText(info.getTitle());
        // A null currency is passed as an empty string, so the rule text shows no code rather than
        // "null".
        holder.tvRule.setText(mContext.getString(R.string.points_rule, info.getPointsReward(),
                info.getAmountForPoints(), info.getCurrency() == null ? "" : info.getCurrency()));
        // No stored details means the user has no points at this gadget yet.
        int available = info.getPointDetails() == null ? 0 : info.getPointDetails().getAvailable();
        // Set on every bind, so a recycled row never keeps another gadget's count.
        holder.tvAvailable.setText(mContext.getString(R.string.points_available, available));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvRule;
        TextView tvAvailable;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvRule = (TextView) itemView.findViewById(R.id.tvRule);
            tvAvailable = (TextView) itemView.findViewById(R.id.tvAvailable);
        }
    }
}
