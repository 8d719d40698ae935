/*
 * Realm model of one take-away entry, either a category or a product. Gson fills it from JSON, and
 * as a Parcelable it can pass between Android components. Stored fields hold prices, stock and
 * cart limits, and helper methods turn these into display strings and pack-based numbers for cart
 * checks. Transient fields keep navigation state while browsing: the page count, the root item and
 * the neighbouring items. Parceling carries the item as JSON followed by its root chain, and
 * deleteCascade removes the status, photo, sizes and subproducts it links to.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.SubProduct;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Locale;

/**
 * A take-away "category" or product. Prices are in the gadget's currency; discount is a
 * percentage. Stock quantities are in pieces, cart counts in packs.
 */
public class RealmTakeAwayItem extends RealmObject implements RealmItem, Parcelable {
    private long id;
    private long gadgetId;
    private String type;
    private String name;
    @SerializedName("parent_id")
    private long parentId;
    @SerializedName("items_count")
    private int itemsCount;
    @SerializedName("products_count")
    private int productsCount;
    private String subtitle;
    private String barcode1;
    private String barcode2;
    @SerializedName("category_name")
    private String categoryName;
    private String vendor;
    private String description;
    /**
     * status, photo, pricedSizes and subproducts are separate Realm objects owned by this item;
     * deleteCascade removes each of them.
     */
    private TakeAwayStatus status;
    private Photo photo;
    private float price;
    private float discount;
    @SerializedName("priced_sizes")
    private RealmList<TakeAwayPrice> pricedSizes;
    private RealmList<SubProduct> subproducts;
    @SerializedName("quantity_not_limited")
    private boolean quantityNotLimited;
    @SerializedName("max_available_quantity")
    private int maxAvailableQuantity;
    @SerializedName("remaining_quantity_not_limited")
    private boolean remainingQuantityNotLimited;
    /**
     * Counted in pieces; getRemainingQuantityForCalculations converts it to packs.
     */
    @SerializedName("remaining_quantity")
    private int remainingQuantity;
    @SerializedName("remaining_quantity_alert")
    private int remainingQuantityAlert;
    /**
     * Boxed so that a missing value stays null, which getMaxQuantityPerOrderForCalc treats as no
     * limit.
     */
    @SerializedName("max_quantity_per_order")
    private Integer maxQuantityPerOrder;
    /**
     * Pieces per pack; 0 or 1 means the product is counted singly.
     */
    @SerializedName("quantity_in_pack")
    private int quantityInPack;
    @SerializedName("show_packs_for_one")
    private boolean showPacksForOne;
    /**
     * Boxed so that a missing value stays null rather than 0.
     */
    @SerializedName("base_qty")
    private Integer baseQty;
    @SerializedName("added_widget_id")
    private Long addedWidgetId;
    @SerializedName("disabled_invoice_discount")
    private boolean disabledInvoiceDiscount;

    // set on the device while browsing, neither stored nor sent
    private transient int totalPagesCount;
    /**
     * Gson skips transient fields, so rootItem is parceled as a separate entry after the JSON.
     */
    private transient RealmTakeAwayItem rootItem;
    /**
     * Neither neighbour is parceled, so both are null after unparceling.
     */
    private transient RealmTakeAwayItem prevItem;
    private transient RealmTakeAwayItem nextItem;

    /**
     * Realm and Gson both need a public no-argument constructor to create instances.
     */
    public RealmTakeAwayItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public int getTotalPagesCount() {
        return totalPagesCount;
    }

    public void setTotalPagesCount(int totalPagesCount) {
        this.totalPagesCount = totalPagesCount;
    }

    public RealmTakeAwayItem getRootItem() {
        return rootItem;
    }

    public void setRootItem(RealmTakeAwayItem rootItem) {
        this.rootItem = rootItem;
    }

    public RealmTakeAwayItem getPrevItem() {
        return prevItem;
    }

    public void setPrevItem(RealmTakeAwayItem prevItem) {
        this.prevItem = prevItem;
    }

    public RealmTakeAwayItem getNextItem() {
        return nextItem;
    }

    public void setNextItem(RealmTakeAwayItem nextItem) {
        this.nextItem = nextItem;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBarcode1() {
        return barcode1;
    }

    public String getBarcode2() {
        return barcode2;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDescription() {
        return description;
    }

    public TakeAwayStatus getStatus() {
        return status;
    }

    public String getOriginalPhoto() {
        return photo == null ? null : photo.getOriginal();
    }

    public String getLargePhoto() {
        return photo == null ? null : photo.getLarge();
    }

    public float getPrice() {
        return price;
    }

    public String getFormattedPrice() {
        // Locale.US keeps the decimal point whatever the device locale; 12.5 formats as "12.50".
        return String.format(Locale.US, "%.2f", price);
    }

    public float getDiscount() {
        return discount;
    }

    public String getFormattedDiscount() {
        // Whole values drop the fraction: 20.0 gives "20", while 12.5 gives "12.5".
        return discount == (int) discount ? String.valueOf((int) discount) : String.valueOf(discount);
    }

    /**
     * The price before the discount: 80.00 with a discount of 20 gives 100.00.
     */
    public String getFormattedInitialPrice() {
        // With a discount of 0 the divisor is 100, so the result equals getFormattedPrice.
        return String.format(Locale.US, "%.2f", price * 100f / (100f - discount));
    }

    public List<TakeAwayPrice> getPricedSizes() {
        return pricedSizes;
    }

    public List<SubProduct> getSubproducts() {
        return subproducts;
    }

    public boolean isQuantityNotLimited() {
        return quantityNotLimited;
    }

    public int getMaxAvailableQuantity() {
        return maxAvailableQuantity;
    }

    public boolean isRemainingQuantityNotLimited() {
        return remainingQuantityNotLimited;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public int getRemainingQuantityAlert() {
        return remainingQuantityAlert;
    }

    /**
     * The remaining stock in packs, to compare with cart counts.
     */
    public int getRemainingQuantityForCalculations() {
        // Integer division rounds down to whole packs: 25 pieces at 10 per pack give 2. A pack
        // size of 0 or 1 returns the pieces unchanged and avoids dividing by zero.
        return quantityInPack > 1 ? remainingQuantity / quantityInPack : remainingQuantity;
    }

    public Integer getMaxQuantityPerOrder() {
        return maxQuantityPerOrder;
    }

    public int getMaxQuantityPerOrderForCalc() {
        // Null becomes Integer.MAX_VALUE, so no cart count ever exceeds it in a comparison.
        return maxQuantityPerOrder == null ? Integer.MAX_VALUE : maxQuantityPerOrder;
    }

    public int getQuantityInPack() {
        return quantityInPack;
    }

    public boolean isShowPacksForOne() {
        return showPacksForOne;
    }

    public Integer getBaseQty() {
        return baseQty;
    }

    public Long getAddedWidgetId() {
        return addedWidgetId;
    }

    public boolean isDisabledInvoiceDiscount() {
        return disabledInvoiceDiscount;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // Owned objects must be deleted first; once the caller deletes the item, they can no
        // longer be reached through it.
        RealmUtils.deleteNotNull(status);
        RealmUtils.deleteNotNull(photo);
        if (pricedSizes != null) pricedSizes.deleteAllFromRealm();
        if (subproducts != null) subproducts.deleteAllFromRealm();
    }

    /**
     * The item travels as its JSON, followed by its root chain; the neighbour cache is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes only non-transient fields, so the root has to follow as a separate entry.
        dest.writeString(new Gson().toJson(this));
        // The root is itself a RealmTakeAwayItem, so writing it also writes its own root in turn;
        // a null root is written as null.
        dest.writeParcelable(rootItem, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealmTakeAwayItem> CREATOR = new Creator<RealmTakeAwayItem>() {
        @Override
        public RealmTakeAwayItem createFromParcel(Parcel in) {
            // Reads in write order, JSON first and root second; the result is a new unmanaged
            // object.
            RealmTakeAwayItem item = new Gson().fromJson(in.readString(), RealmTakeAwayItem.class);
            // The root is not in the JSON, so it is restored by hand here; the page count and
            // neighbours keep their defaults.
            item.rootItem = in.readParcelable(RealmTakeAwayItem.class.getClassLoader());
            return item;
        }

        @Override
        public RealmTakeAwayItem[] newArray(int size) {
            return new RealmTakeAwayItem[size];
        }
    };

    /**
     * Shape of a paged item response: one page of items plus the total number of pages.
     */
    public static class TakeAwayGadgetItemWrapper {
        public List<RealmTakeAwayItem> items;
        @SerializedName("total_pages_count")
        public int totalPagesCount;
    }
}
