/*
 * Renders a row of plain TextView tabs from a list of tab ids and tracks which tab is current.
 * Binding looks each id up in TAB_NAMES and marks the current tab as selected and bold. A tap
 * makes that tab current, rebinds every row so the highlight moves, and then reports the id to the
 * listener.
 */
package com.lannoren.appmakerstorenative.gadgets.promo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;

import java.util.List;

/**
 * Horizontal strip of promo tabs; a tab id is 0 all, 1 newest, 2 hot or 3 discounted.
 */
public class PromoTabsAdapter extends RecyclerView.Adapter<PromoTabsAdapter.ViewHolder> {
    /**
     * Indexed by tab id, so every id in the list must be 0 to 3.
     */
    private static final int[] TAB_NAMES = {R.string.promo_tab_all, R.string.promo_tab_newest,
            R.string.promo_tab_hot, R.string.promo_tab_discounted};

    private final Context mContext;
    private final List<Integer> mTabIds;
    /**
     * Starts at 0, the "all" tab, until setCurrentTab or a tap changes it.
     */
    private int mCurrentTab;
    private OnItemClickListener mOnItemClickListener;

    public PromoTabsAdapter(Context context, List<Integer> tabIds) {
        mContext = context;
        mTabIds = tabIds;
    }

    /**
     * Does not notify the adapter, so call it before the list is shown or refresh the list
     * afterwards.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // Converts 12 dp to pixels; a density of 2.0 gives 24 px of padding on each side.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int tabId = mTabIds.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(TAB_NAMES[tabId]);
        textView.setSelected(tabId == mCurrentTab);
        textView.setTypeface(null, tabId == mCurrentTab ? Typeface.BOLD : Typeface.NORMAL);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = tabId;
                // Rebinds all rows so the old tab loses its bold and the new one gains it before
                // the listener runs.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(tabId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTabIds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int menuId);
    }
}
