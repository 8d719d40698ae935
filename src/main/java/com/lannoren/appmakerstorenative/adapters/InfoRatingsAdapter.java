/*
 * Puts an optional header view at position 0 and the ratings after it, so counts, view types and
 * binding offset the data by getHeadersCount. Each rating row shows name, comment and a RatingView
 * sized from a dimension, set to the rate and given the same image URL passed to the constructor.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.view.RatingView;

import java.util.List;

/**
 * The ratings of one information article below a header: name, stars and comment of each.
 */
public class InfoRatingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Distinct from the base view type 0 used by rating rows.
     */
    private static final int TYPE_HEADER = 1;

    private final Context mContext;
    private final String mImageUrl;
    private View mHeaderView;
    private List<InfoRating> mData;

    public InfoRatingsAdapter(Context context, String imageUrl) {
        mContext = context;
        mImageUrl = imageUrl;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setData(List<InfoRating> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private int getHeadersCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a header alone gives 1; a header and 2 ratings give 3.
        return (mData == null ? 0 : mData.size()) + getHeadersCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeadersCount() ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is returned as it is, not inflated.
        View view = viewType == TYPE_HEADER ? mHeaderView
                : LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_rating_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER) {
            return;
        }
        // With a header, position 1 binds rating 0.
        InfoRating rating = mData.get(position - getHeadersCount());
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(rating.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(rating.getComment());
        RatingView ratingView = (RatingView) holder.itemView.findViewById(R.id.ratingView);
        // Height is set on every bind from the small rating size, in pixels, before the rate and
        // the image.
        ratingView.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.info_gadget_small_rating_img_size));
        ratingView.setRating(rating.getRate());
        ratingView.loadImage(mImageUrl);
    }
}
