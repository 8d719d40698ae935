/*
 * A RecyclerView adapter for a list of information items, with an optional header view at position
 * 0. Every data position is shifted by getHeaderCount, so with a header, adapter position 3 maps
 * to mData index 2. Item rows show the photo, title, tags, child count and, when enabled, a rating
 * row. setHeaderView and setHasRatings do not refresh the list, so their values take effect on the
 * next bind or after setData.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.view.RatingView;

import java.util.List;

class InformationFragmentAdapter extends RecyclerView.Adapter<InformationFragmentAdapter.ViewHolder> {
    /**
     * Marks the header row. Other rows keep the base class's default view type.
     */
    private static final int TYPE_HEADER = 1;

    /**
     * Receives the id of the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<RealmInformationItem> mData;

    public InformationFragmentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Turns the rating row on or off and sets the image URL it draws with. No redraw is triggered
     * here.
     */
    public void setHasRatings(boolean hasRatings, String imageUrl) {
        mHasRatings = hasRatings;
        mImageUrl = imageUrl;
    }

    public void setData(List<RealmInformationItem> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    private View headerView;
    private boolean mHasRatings;
    private String mImageUrl;

    /**
     * Returns 0 or 1, and this value offsets all data positions.
     */
    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            // The same header view object is wrapped, so only one header row exists.
            holder = new ViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_item, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_HEADER) {
            // Subtracts the header offset. With a header, position 1 reads mData index 0.
            final RealmInformationItem item = mData.get(position - getHeaderCount());

            String url = item.getLargePhoto();
            // An empty or null photo URL hides the image, so no leftover picture shows in a
            // recycled row.
            if (!TextUtils.isEmpty(url)) {
                holder.imageView.setVisibility(View.VISIBLE);
                Glider.show(mContext, url, holder.imageView);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }

            holder.textViewTitle.setText(item.getTitle());
            CharSequence tags = InformationMainFragment.getTagsFromList(item.getTags());

            // Hides the description line when the tag text is null or empty.
            if (tags == null || tags.length() == 0) {
                holder.textViewDescription.setVisibility(View.GONE);
            } else {
                holder.textViewDescription.setVisibility(View.VISIBLE);
                holder.textViewDescription.setText(tags);
            }

            // A null child list counts as 0, and a count of 0 hides the badge.
            int count = 0;
            if (item.getItems() != null) {
                count = item.getItems().size();
            }

            if (count > 0) {
                holder.textViewCount.setVisibility(View.VISIBLE);
                holder.textViewCount.setText(String.valueOf(count));
            }
            else {
                holder.textViewCount.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.getId());
                    }
                }
            });

            // The rating row appears only when ratings are enabled and the item type is exactly
            // "item".
            if (!mHasRatings || !"item".equals(item.getType())){
                holder.llRating.setVisibility(View.GONE);
            } else {
                List<InfoRating> ratings = item.getRatings();
                int roundedRating = InformationMainFragment.getAverageRating(ratings);
                int imageSize = mContext.getResources().getDimensionPixelSize(R.dimen.info_gadget_small_rating_img_size);

                holder.ratingView.setHeight(imageSize);
                holder.ratingView.setRating(roundedRating);
                holder.ratingView.loadImage(mImageUrl);

                // Shows the count next to the images, e.g. " (4)" for four ratings.
                holder.tvRatingsCount.setText(" (" + ratings.size() + ")");
                holder.llRating.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no data set yet, only the header row, if any, is counted.
        return mData == null ? getHeaderCount() : mData.size() + getHeaderCount();
    }

    /**
     * Shared by header and item rows. Both go through this constructor, which looks up every item
     * view id in the given view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textViewTitle, textViewDescription, textViewCount, tvRatingsCount;
        RatingView ratingView;
        LinearLayout llRating;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image);
            textViewTitle = (TextView) itemView.findViewById(android.R.id.text1);
            textViewDescription = (TextView) itemView.findViewById(android.R.id.text2);
            textViewCount = (TextView) itemView.findViewById(R.id.count);
            llRating = (LinearLayout) itemView.findViewById(R.id.llRating);
            ratingView = (RatingView) itemView.findViewById(R.id.ratingView);
            tvRatingsCount = (TextView) itemView.findViewById(R.id.tvRatingsCount);
        }
    }
}
