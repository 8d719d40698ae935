/*
 * Feeds a RecyclerView with shop rows taken from one of several lists: mAllTabData for tab 0, or
 * the newest, hot or discounted list of mTabsGadgetItems. An optional header item takes position 0
 * and shifts every data position by one. Each position gets a view type (header, category, list
 * product or grid product), and each type has its own layout, all held by the same ViewHolder
 * class. Taps go to two optional listeners, and product rows read their cart count from
 * CartController on every bind. Only showTab notifies the RecyclerView, so after any other setter
 * the caller must trigger a refresh.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.managers.CartController;
import com.bumptech.glide.Glide;

import io.realm.Realm;

import java.util.List;

/**
 * Rows of a shop list: an optional header for the current category, then the categories and
 * products of the selected promo tab (0 all, 1 newest, 2 hot, 3 discounted).
 */
public class TakeAwayFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header type is returned only for position 0, and only while a header item is set.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_PRODUCT = 2;
    private static final int TYPE_PRODUCT_GRID = 3;

    private final Realm mRealm;
    private final Fragment mFragment;
    private final String mCurrency;
    private final long mGadgetId;

    private boolean mApplyFFG;
    private boolean mShowCategoryPhoto;
    /**
     * Starts in list mode; changing it only affects rows bound after the next notify.
     */
    private int mCurrentMode = ViewModeController.MODE_LIST;
    /**
     * 0 selects mAllTabData and 1 to 3 select the tab lists; any other value also falls back to
     * mAllTabData.
     */
    private int mTab;
    private RealmTakeAwayItem mHeaderItem;
    private List<RealmTakeAwayItem> mAllTabData;
    private TakeAwayTabsGadgetItems mTabsGadgetItems;

    private OnItemClickListener mOnItemClickListener;
    private OnInnerButtonClickListener mOnInnerButtonClickListener;

    public TakeAwayFragmentAdapter(Realm realm, Fragment fragment, String currency, long gadgetId) {
        mRealm = realm;
        mFragment = fragment;
        mCurrency = currency;
        mGadgetId = gadgetId;
    }

    public void setApplyFFG(boolean applyFFG) {
        mApplyFFG = applyFFG;
    }

    public void setShowCategoryPhoto(boolean showCategoryPhoto) {
        mShowCategoryPhoto = showCategoryPhoto;
    }

    public void setCurrentMode(int currentMode) {
        mCurrentMode = currentMode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnInnerButtonClicked(OnInnerButtonClickListener onInnerButtonClickListener) {
        mOnInnerButtonClickListener = onInnerButtonClickListener;
    }

    /**
     * Like the other setters this only stores the reference without notifying the RecyclerView.
     */
    public void setAllTabData(List<RealmTakeAwayItem> allTabData) {
        mAllTabData = allTabData;
    }

    public void setHeaderViewItem(RealmTakeAwayItem headerItem) {
        mHeaderItem = headerItem;
    }

    public void setTakeAwayTabsGadgetItems(TakeAwayTabsGadgetItems tabsGadgetItems) {
        mTabsGadgetItems = tabsGadgetItems;
    }

    /**
     * notifyDataSetChanged rebinds every row against the newly selected list.
     */
    public void showTab(int tab) {
        mTab = tab;
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        // Always 0 or 1; used as the offset between adapter positions and data indices.
        return mHeaderItem == null ? 0 : 1;
    }

    private List<RealmTakeAwayItem> getData() {
        // Without tab lists, every tab falls back to the full list instead of showing nothing; tab
        // values outside 1 to 3 leave the switch and reach the same fallback.
        if (mTab != 0 && mTabsGadgetItems != null) {
            switch (mTab) {
                case 1:
                    return mTabsGadgetItems.getNewestItems();
                case 2:
                    return mTabsGadgetItems.getHotItems();
                case 3:
                    return mTabsGadgetItems.getDiscountedItems();
            }
        }
        return mAllTabData;
    }

    private RealmTakeAwayItem getItem(int position) {
        // Example: with a header, adapter position 3 reads data index 2; without one, index 3.
        // Only valid for positions past the header.
        return getData().get(position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        List<RealmTakeAwayItem> data = getData();
        // A null list counts as empty, so before data arrives only the header, if any, is shown.
        return getHeadersCount() + (data == null ? 0 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return TYPE_HEADER;
        }
        // The constant-first equals also handles a null type, which counts as a product.
        if ("category".equals(getItem(position).getType())) {
            return TYPE_CATEGORY;
        }
        // Decided on each call, so after a mode change RecyclerView creates holders of the other
        // layout instead of reusing old ones.
        return mCurrentMode == ViewModeController.MODE_GRID ? TYPE_PRODUCT_GRID : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_HEADER:
                layout = R.layout.take_away_header_item;
                break;
            case TYPE_CATEGORY:
                layout = R.layout.take_away_category_item;
                break;
            case TYPE_PRODUCT_GRID:
                layout = R.layout.take_away_product_grid_item;
                break;
            default:
                layout = R.layout.take_away_product_item;
        }
        // All view types share one ViewHolder class and differ only in the inflated layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int viewType = getItemViewType(position);
        // The header position must use mHeaderItem, because getItem would subtract the header
        // offset and read index -1.
        final RealmTakeAwayItem item = viewType == TYPE_HEADER ? mHeaderItem : getItem(position);

        holder.tvName.setText(item.getName());
        boolean isProduct = viewType == TYPE_PRODUCT || viewType == TYPE_PRODUCT_GRID;
        // Categories and the header show a photo only when mShowCategoryPhoto is set; a null URL
        // hides the image.
        boolean showPhoto = isProduct || mShowCategoryPhoto;
        loadPhoto(holder.image, showPhoto ? item.getLargePhoto() : null);
        if (viewType == TYPE_HEADER) {
            // The header gets no click listener and no price or cart controls.
            return;
        }

        // Set again on every bind, so a recycled row always reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(item);
                }
            }
        });
        if (isProduct) {
            bindProduct(holder, item);
        }
    }

    private void bindProduct(ViewHolder holder, final RealmTakeAwayItem item) {
        // Products priced by size or without a price are ordered from their own page.
        boolean canOrder = item.getPrice() > 0;
        holder.tvPrice.setVisibility(canOrder ? View.VISIBLE : View.GONE);
        // The text is set even when the price is hidden.
        holder.tvPrice.setText(item.getFormattedPrice() + " " + mCurrency);

        // Read on each bind, so badges change only when the row is rebound. Example: a count of 0
        // hides the count and the remove button; a count of 2 shows "2" and both.
        int count = CartController.getInstance().getTotalProductCount(mRealm, mGadgetId, item.getId());
        holder.tvCount.setText(String.valueOf(count));
        holder.tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Remove follows the cart count, not canOrder, so an item already in the cart can still be
        // removed when add is hidden.
        holder.btnRemove.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.btnAdd.setVisibility(canOrder ? View.VISIBLE : View.GONE);

        // The adapter does not change the cart itself; the listener receives isAdd true for add
        // and false for remove.
        holder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInnerButtonClickListener != null) {
                    mOnInnerButtonClickListener.onAddRemoveItemClicked(item, true);
                }
            }
        });
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnInnerButtonClickListener != null) {
                    mOnInnerButtonClickListener.onAddRemoveItemClicked(item, false);
                }
            }
        });
    }

    private void loadPhoto(ImageView imageView, String url) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the image.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Glide.with(mFragment) ties the load to the fragment's lifecycle.
            Glide.with(mFragment).load(url).into(imageView);
        }
    }

    /**
     * Views are looked up once per holder; findViewById yields null for ids a layout lacks, and
     * header binds touch only the image and the name.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tvName;
        TextView tvPrice;
        TextView tvCount;
        View btnAdd;
        View btnRemove;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.take_away_item_image);
            tvName = (TextView) itemView.findViewById(R.id.take_away_item_name);
            tvPrice = (TextView) itemView.findViewById(R.id.take_away_item_price);
            tvCount = (TextView) itemView.findViewById(R.id.take_away_item_count);
            btnAdd = itemView.findViewById(R.id.take_away_item_add);
            btnRemove = itemView.findViewById(R.id.take_away_item_remove);
        }
    }

    /**
     * Receives the bound item for taps on any non-header row, whether a category or a product.
     */
    public interface OnItemClickListener {
        void onItemClicked(RealmTakeAwayItem item);
    }

    /**
     * isAdd tells the add button (true) from the remove button (false).
     */
    public interface OnInnerButtonClickListener {
        void onAddRemoveItemClicked(RealmTakeAwayItem product, boolean isAdd);
    }
}
