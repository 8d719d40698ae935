package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A gadget of the app: one feature screen, named by its key (e.g. "take_away", "events").
 */
public class RealmGadget extends RealmObject {
    @PrimaryKey
    private long id;
    private String key;
    private String title;
    // sub-gadgets are shown inside another gadget, not on the home screen
    @SerializedName("is_sub")
    private boolean isSub;
    // set on the device: the key is supported and the gadget is not blocked
    private boolean isFinished;
    private boolean blocked;
    private int position;
    // set on the device from the app status, in the server's time unit
    private long updatedAt;
    // set on the device: events not opened yet
    private long eventsCount;
    @SerializedName("large_icon")
    private String largeIcon;
    @SerializedName("icon_dynamic_svg")
    private boolean iconDynamicSvg;
    @SerializedName("rating_image")
    private String ratingImage;
    private GadgetSettings settings;
    private RealmList<RealmGadgetItem> items;
    @SerializedName("booking_services")
    private RealmList<BookingService> bookingServices;
    private RealmList<Discount> discounts;

    /**
     * The same "items" parsed into the class of the gadget key; they are stored as rows of their
     * own, not with the gadget.
     */
    @Ignore
    private RealmList<RealmObject> contentItems;

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(long eventsCount) {
        this.eventsCount = eventsCount;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public boolean isIconDynamicSVG() {
        return iconDynamicSvg;
    }

    public String getRatingImage() {
        return ratingImage;
    }

    public GadgetSettings getSettings() {
        return settings;
    }

    /**
     * Null when the gadget has no currency set.
     */
    public String getCurrencySymbol() {
        if (settings == null || settings.getCurrency() == null) return null;
        return settings.getCurrency().getSymbol();
    }

    public RealmList<RealmGadgetItem> getItems() {
        return items;
    }

    public RealmList<BookingService> getBookingServices() {
        return bookingServices;
    }

    public RealmList<Discount> getDiscounts() {
        return discounts;
    }

    public RealmList<RealmObject> getContentItems() {
        return contentItems;
    }

    public void setContentItems(RealmList<RealmObject> contentItems) {
        this.contentItems = contentItems;
    }

    /**
     * Deletes the gadget with everything it owns. The content items are separate rows and stay.
     * Must be called inside a write transaction on a managed instance.
     */
    public void deleteCascade() {
        if (settings != null) settings.deleteCascade();
        if (items != null) {
            RealmUtils.deleteListCascade(items);
            items.deleteAllFromRealm();
        }
        if (bookingServices != null) bookingServices.deleteAllFromRealm();
        if (discounts != null) discounts.deleteAllFromRealm();
        deleteFromRealm();
    }
}
