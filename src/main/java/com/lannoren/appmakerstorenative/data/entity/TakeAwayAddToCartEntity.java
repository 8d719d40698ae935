/*
 * Gson request body for adding to the cart. It holds one item with its product, optional priced
 * size, sub-products and quantity, plus the session token.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the add-to-cart calls; the fast calls send only the session token.
 */
public class TakeAwayAddToCartEntity {

    /**
     * Created eagerly, so callers set the item fields without a null check.
     */
    public Item item = new Item();
    @SerializedName("api_session_token")
    public String apiSessionToken;

    public static class Item {
        @SerializedName("product_id")
        public long productId;
        /**
         * Boxed so that no chosen size can stay null; Gson with default settings leaves null
         * fields out.
         */
        @SerializedName("priced_size_id")
        public Long pricedSizeId;
        @SerializedName("sub_product_ids")
        public List<Integer> subProductIds;
        public int quantity;
        @SerializedName("is_new")
        public boolean isNew;
    }
}
