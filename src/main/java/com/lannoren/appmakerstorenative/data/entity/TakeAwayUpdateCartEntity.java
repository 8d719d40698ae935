/*
 * Gson request body for a cart update. It holds quantities per product, size and sub-product, and
 * at checkout also the delivery choice, discount, drop-down options and custom fields. The options
 * and custom field maps start null and are created by their add methods on first use.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body of the cart update: quantities by item id and, at checkout, the order options.
 */
public class TakeAwayUpdateCartEntity {

    public Cart cart = new Cart();
    @SerializedName("api_session_token")
    public String apiSessionToken;

    public static class Cart {
        /**
         * Created eagerly so callers can fill its maps directly; the maps inside it still start
         * null.
         */
        public Quantities quantities = new Quantities();
        @SerializedName("delivery_type")
        public String deliveryType;
        @SerializedName("delivery_location")
        public DeliveryLocation deliveryLocation;
        /**
         * Boxed so that having no discount stays null rather than sending 0.
         */
        @SerializedName("discount_id")
        public Long discountId;
        @SerializedName("from_user")
        public String fromUser;
        public Map<String, Long> options;
        @SerializedName("custom_fields")
        public Map<String, String> customFields;

        /**
         * Keys are the drop-down id as text: addOption(12, 40) gives {"12": 40}. A second call for
         * the same drop-down replaces the first. LinkedHashMap keeps insertion order in the JSON.
         */
        public void addOption(long dropDownId, long optionId) {
            if (options == null) {
                options = new LinkedHashMap<>();
            }
            options.put(Long.toString(dropDownId), optionId);
        }

        /**
         * Same shape keyed by field id. String.valueOf turns a null id into the key "null".
         */
        public void addCustomField(Long fieldId, String value) {
            if (customFields == null) {
                customFields = new LinkedHashMap<>();
            }
            customFields.put(String.valueOf(fieldId), value);
        }
    }

    /**
     * Each map is keyed by the string id of a product, size or sub-product, with the new quantity
     * as the value.
     */
    public static class Quantities {
        public Map<String, Integer> products;
        public Map<String, Integer> sizes;
        @SerializedName("sub_products")
        public Map<String, Integer> subProducts;
    }
}
