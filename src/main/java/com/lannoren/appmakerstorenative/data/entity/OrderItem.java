package com.lannoren.appmakerstorenative.data.entity;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One line of a cart or order: a product, a priced size of it or a sub-product.
 */
public class OrderItem {

    @SerializedName("item_id")
    public long itemId;
    /**
     * "product", "size" or "subproduct".
     */
    @SerializedName("item_type")
    public String itemType;
    public RealmTakeAwayItem product;
    public TakeAwayPrice size;
    public int quantity;
    public float price;
    @SerializedName("initial_price")
    public float initialPrice;
    @SerializedName("sub_products")
    public List<OrderItem> subProducts;

    public int getQuantity() {
        return quantity;
    }
}
