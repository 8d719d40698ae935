/*
 * Realm model for one gadget's settings, grouped by gadget type, filled from server JSON through
 * the SerializedName keys and exposed through plain getters. Nested objects and lists are separate
 * Realm rows, so deleteCascade removes them before removing the settings row itself.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * Settings of one gadget. Each gadget type reads only its own part.
 */
public class GadgetSettings extends RealmObject {
    // booking
    @SerializedName("urgent_days")
    private int urgentDays;
    @SerializedName("field_born")
    private boolean fieldBorn;
    @SerializedName("field_phone")
    private boolean fieldPhone;
    @SerializedName("field_text")
    private boolean fieldText;
    // the days from today that can be booked, each from start_hour to end_hour in steps of
    // interval_minutes
    @SerializedName("interval_minutes")
    private int intervalMinutes;
    @SerializedName("booking_days")
    private int bookingDays;
    @SerializedName("start_hour")
    private int startHour;
    @SerializedName("end_hour")
    private int endHour;
    // shown as a popup on the home screen
    @SerializedName("banner_is_on_main")
    private boolean bannerIsOnMain;

    // events
    @SerializedName("hide_attend_button")
    private boolean hideAttendButton;
    @SerializedName("show_all_users")
    private boolean showAllUsers;

    // information
    @SerializedName("is_filter_active")
    private boolean filterActive;
    @SerializedName("is_location_filter")
    private boolean locationFilter;
    @SerializedName("is_comments_enabled")
    private boolean commentsEnabled;

    // take-away
    private Currency currency;
    @SerializedName("apply_ffg")
    private boolean applyFFG;
    @SerializedName("privacy_policy")
    private boolean privacyPolicy;
    @SerializedName("privacy_policy_text")
    private String privacyPolicyText;
    /**
     * Holds a RealmList of its own, reached through getOrder, which deleteCascade clears before
     * deleting this object.
     */
    @SerializedName("settings_obligatory_fields")
    private SettingsObligatoryFields settingsObligatoryFields;
    /**
     * Each drop-down owns an options list; deleteCascade deletes those options too.
     */
    @SerializedName("take_away_drop_downs")
    private RealmList<TADropDown> takeAwayDropDowns;
    @SerializedName("custom_order_fields")
    private RealmList<CustomOrderField> customOrderFields;
    /**
     * Stored as RealmString rows, which deleteCascade deletes along with the list.
     */
    @SerializedName("payment_solutions")
    private RealmList<RealmString> paymentSolutions;
    @SerializedName("points_reward")
    private int pointsReward;
    // order amount that earns pointsReward points
    @SerializedName("amount_for_points")
    private int amountForPoints;
    @SerializedName("delivery_price")
    private float deliveryPrice;

    public int getUrgentDays() {
        return urgentDays;
    }

    public boolean isFieldBorn() {
        return fieldBorn;
    }

    public boolean isFieldPhone() {
        return fieldPhone;
    }

    public boolean isFieldText() {
        return fieldText;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }

    public int getBookingDays() {
        return bookingDays;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public boolean isHideAttendButton() {
        return hideAttendButton;
    }

    public boolean isShowAllUsers() {
        return showAllUsers;
    }

    public boolean isFilterActive() {
        return filterActive;
    }

    public boolean isLocationFilter() {
        return locationFilter;
    }

    public boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    /**
     * Null when the JSON had no currency, so callers reading getCode or getSymbol need to check it
     * first.
     */
    public Currency getCurrency() {
        return currency;
    }

    public boolean isApplyFFG() {
        return applyFFG;
    }

    public boolean isPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public SettingsObligatoryFields getSettingsObligatoryFields() {
        return settingsObligatoryFields;
    }

    /**
     * On a managed instance this returns the live RealmList itself, so adding or removing entries
     * needs a write transaction.
     */
    public List<TADropDown> getTakeAwayDropDowns() {
        return takeAwayDropDowns;
    }

    /**
     * The same live list as the field, typed as List.
     */
    public List<CustomOrderField> getCustomOrderFields() {
        return customOrderFields;
    }

    /**
     * Each entry wraps one payment solution string in a RealmString row.
     */
    public List<RealmString> getPaymentSolutions() {
        return paymentSolutions;
    }

    public int getPointsReward() {
        return pointsReward;
    }

    public int getAmountForPoints() {
        return amountForPoints;
    }

    public float getDeliveryPrice() {
        return deliveryPrice;
    }

    /**
     * Must be called inside a write transaction on a managed instance.
     */
    public void deleteCascade() {
        RealmUtils.deleteNotNull(currency);
        if (settingsObligatoryFields != null) {
            // The order list is cleared first, because once the container is deleted its list can
            // no longer be read and those rows would be left behind.
            if (settingsObligatoryFields.getOrder() != null) settingsObligatoryFields.getOrder().deleteAllFromRealm();
            settingsObligatoryFields.deleteFromRealm();
        }
        if (takeAwayDropDowns != null) {
            // Each drop-down's options are deleted while the drop-down still exists, since a
            // deleted drop-down's getOptions can no longer be read.
            for (TADropDown dropDown : takeAwayDropDowns) {
                if (dropDown.getOptions() != null) dropDown.getOptions().deleteAllFromRealm();
            }
            takeAwayDropDowns.deleteAllFromRealm();
        }
        // On a RealmList, deleteAllFromRealm removes the objects themselves, not just the links,
        // so these CustomOrderField and RealmString rows are gone afterwards.
        if (customOrderFields != null) customOrderFields.deleteAllFromRealm();
        if (paymentSolutions != null) paymentSolutions.deleteAllFromRealm();
        // Last, because a deleted managed object can no longer be read, and the links above would
        // be lost.
        deleteFromRealm();
    }
}
