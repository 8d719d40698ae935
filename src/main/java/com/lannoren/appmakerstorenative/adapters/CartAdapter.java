/*
 * Shows the take-away cart as a flat list in which each product row (type 1) is followed by its
 * sub-product rows (type 2). Plus and minus change the order item's quantity in place within
 * per-product limits, redraw the row and ask the callback to recalculate; remove drops the row,
 * with its sub-products for a product or from its parent's list for a sub-product, then tells the
 * callback. Currency codes are read from the gadget's settings in Realm once per gadget id and
 * cached.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.utils.Toaster;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Cart lines: products (type 1) with their sub-products (type 2) right after them. Quantities are
 * edited in the order items themselves; every change is reported through recalculate().
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private final Context mContext;
    private final Realm mRealm;
    /**
     * Gadget id to currency code; an empty string is cached too, so a gadget without a currency is
     * not looked up again.
     */
    private final Map<Long, String> mCurrencies = new HashMap<>();
    /**
     * Row order matters: removeItem and findParent expect each product's sub-product rows right
     * below it. setData keeps the caller's list, so removals change it too, and it must allow
     * remove.
     */
    private List<CartItem> mData = new ArrayList<>();
    private CartCallback mCartCallback;

    public CartAdapter(Context context, Realm realm) {
        mContext = context;
        mRealm = realm;
    }

    public void setData(List<CartItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setCartCallback(CartCallback cartCallback) {
        mCartCallback = cartCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.take_away_cart_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CartItem cartItem = mData.get(position);
        final OrderItem item = cartItem.getOrderItem();
        boolean topLevel = cartItem.getType() == 1;

        holder.tvName.setText(getName(item));
        holder.tvQuantity.setText(String.valueOf(item.quantity));
        // Line total, e.g. price 2.5 and quantity 3 show "7.50" followed by the code; Locale.US
        // keeps the decimal point whatever the device language.
        holder.tvPrice.setText(String.format(Locale.US, "%.2f", item.price * item.quantity)
                + " " + getCurrency(cartItem.gadgetId));
        // Only products have quantity buttons; sub-product quantities are not edited here.
        holder.btnPlus.setVisibility(topLevel ? View.VISIBLE : View.GONE);
        holder.btnMinus.setVisibility(topLevel ? View.VISIBLE : View.GONE);

        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 10 per order and 4 in stock on a limited product cap at 4, so a tap at
                // quantity 4 only shows the toast.
                if (item.quantity >= getMaxQuantity(item.product)) {
                    Toaster.showShort(mContext, R.string.take_away_such_quantity_is_not_available);
                    return;
                }
                item.quantity++;
                onQuantityChanged(holder.getAdapterPosition());
            }
        });
        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never goes below the product's base quantity, or 1 without one; at the minimum
                // the tap does nothing.
                if (item.quantity > getMinQuantity(item.product)) {
                    item.quantity--;
                    onQuantityChanged(holder.getAdapterPosition());
                }
            }
        });
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are read at click time because rows before this one may have been
                // removed since binding.
                removeItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void onQuantityChanged(int position) {
        notifyItemChanged(position);
        if (mCartCallback != null) {
            mCartCallback.recalculate();
        }
    }

    private void removeItem(int position) {
        // A holder whose row has already gone reports NO_POSITION, and remove(-1) would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CartItem removed = mData.remove(position);
        int count = 1;
        // Example: rows P1, S1, S2, P2 and removal at 0 take P1, then S1 and S2 as each shifts
        // into position 0, giving count 3; P2 stops the loop.
        if (removed.getType() == 1) {
            // the product's sub-product rows go with it
            while (position < mData.size() && mData.get(position).getType() == 2) {
                mData.remove(position);
                count++;
            }
        } else {
            // The parent drops the sub-product too, so totals and later cart updates leave it out.
            CartItem parent = findParent(position, removed.itemId);
            if (parent != null && parent.getOrderItem().subProducts != null) {
                parent.getOrderItem().subProducts.remove(removed.getOrderItem());
            }
        }
        // One notification covers the whole run of removed rows, which are contiguous from the
        // position.
        notifyItemRangeRemoved(position, count);
        if (mCartCallback != null) {
            // Only the tapped row is passed, not the sub-product rows removed with it; recalculate
            // follows so totals use the shortened list.
            mCartCallback.onCartItemRemoved(removed);
            mCartCallback.recalculate();
        }
    }

    /**
     * Walks up from the row above and returns the nearest product whose order item id matches, or
     * null; it is called after the removal, so position now holds the row that followed the
     * removed one.
     */
    private CartItem findParent(int position, long parentItemId) {
        for (int i = position - 1; i >= 0; i--) {
            CartItem item = mData.get(i);
            if (item.getType() == 1 && item.getOrderItem().itemId == parentItemId) {
                return item;
            }
        }
        return null;
    }

    private static String getName(OrderItem item) {
        // Example: product "Latte" with size "Large" gives "Latte (Large)"; with no product only
        // the size name, or an empty string.
        String sizeName = item.size == null ? null : item.size.getName();
        if (item.product == null) {
            return sizeName == null ? "" : sizeName;
        }
        return sizeName == null ? item.product.getName() : item.product.getName() + " (" + sizeName + ")";
    }

    /**
     * No product means no cap. Otherwise the per-order maximum, lowered to the available stock
     * unless quantity is unlimited.
     */
    private static int getMaxQuantity(RealmTakeAwayItem product) {
        if (product == null) {
            return Integer.MAX_VALUE;
        }
        int max = product.getMaxQuantityPerOrderForCalc();
        if (!product.isQuantityNotLimited()) {
            max = Math.min(max, product.getMaxAvailableQuantity());
        }
        return max;
    }

    private static int getMinQuantity(RealmTakeAwayItem product) {
        // Base quantity when the product defines one, else 1.
        return product == null || product.getBaseQty() == null ? 1 : product.getBaseQty();
    }

    /**
     * Empty for a null gadget id or when the gadget, its settings or its currency is missing.
     */
    private String getCurrency(Long gadgetId) {
        if (gadgetId == null) {
            return "";
        }
        String currency = mCurrencies.get(gadgetId);
        if (currency == null) {
            RealmGadget gadget = mRealm.where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
            currency = gadget == null || gadget.getSettings() == null || gadget.getSettings().getCurrency() == null
                    ? "" : gadget.getSettings().getCurrency().getCode();
            mCurrencies.put(gadgetId, currency);
        }
        return currency;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvQuantity;
        View btnPlus;
        View btnMinus;
        View btnRemove;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.take_away_cart_item_name);
            tvPrice = (TextView) itemView.findViewById(R.id.take_away_cart_item_price);
            tvQuantity = (TextView) itemView.findViewById(R.id.take_away_cart_item_quantity);
            btnPlus = itemView.findViewById(R.id.take_away_cart_item_plus);
            btnMinus = itemView.findViewById(R.id.take_away_cart_item_minus);
            btnRemove = itemView.findViewById(R.id.take_away_cart_item_remove);
        }
    }

    /**
     * One row: its type (1 product, 2 sub-product), its order line, the gadget the product was
     * added from and the item id of the top-level line it belongs to.
     */
    public static class CartItem {
        /**
         * 1 for a product, 2 for a sub-product; removeItem and the button visibility switch on it.
         */
        private final int type;
        private final OrderItem orderItem;
        private final Long gadgetId;
        /**
         * For a sub-product, matched by findParent against the parent product's order item id.
         */
        private final long itemId;

        public CartItem(int type, OrderItem orderItem, Long gadgetId, long itemId) {
            this.type = type;
            this.orderItem = orderItem;
            this.gadgetId = gadgetId;
            this.itemId = itemId;
        }

        public int getType() {
            return type;
        }

        public OrderItem getOrderItem() {
            return orderItem;
        }
    }

    public interface CartCallback {
        /**
         * Called before recalculate after each removal, with the row that was removed.
         */
        void onCartItemRemoved(CartItem cartItem);

        void recalculate();
    }
}
