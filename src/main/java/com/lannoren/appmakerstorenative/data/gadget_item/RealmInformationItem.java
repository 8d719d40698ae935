package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * An entry of an information gadget: a "category", which nests entries of its own, or an
 * "item" (an article). Items belong to their level through categoryId, categories through
 * parentId; 0 is the root level.
 */
public class RealmInformationItem extends RealmObject implements RealmChildItem {
    // insertOrUpdate replaces an edited article in place
    @PrimaryKey
    private long id;
    private long gadgetId;
    private String type;
    @SerializedName("category_id")
    private long categoryId;
    @SerializedName("parent_id")
    private long parentId;
    private String title;
    private String description;
    private String address;
    private Double latitude;
    private Double longitude;
    // metres from the last known location, set on the device
    private int distance;
    private int position;
    private Photo photo;
    private RealmList<RealmString> tags;
    private RealmList<RealmContact> contacts;
    private RealmList<InfoRating> ratings;
    private RealmList<RealmInformationItem> items;
    @SerializedName("is_team_adding")
    private boolean isTeamAdding;
    @SerializedName("is_team_editing")
    private boolean isTeamEditing;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getOriginalPhoto() {
        return photo == null ? null : photo.getOriginal();
    }

    public String getLargePhoto() {
        return photo == null ? null : photo.getLarge();
    }

    public List<RealmString> getTags() {
        return tags;
    }

    public List<RealmContact> getContacts() {
        return contacts;
    }

    public RealmList<InfoRating> getRatings() {
        return ratings;
    }

    @Override
    public RealmList<RealmInformationItem> getItems() {
        return items;
    }

    public boolean isTeamAdding() {
        return isTeamAdding;
    }

    public boolean isTeamEditing() {
        return isTeamEditing;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    /**
     * Nested entries are left alone: they carry the gadget id too, so they are deleted, with
     * what they own, together with the gadget's other items.
     */
    @Override
    public void deleteCascade() {
        if (tags != null) tags.deleteAllFromRealm();
        if (contacts != null) contacts.deleteAllFromRealm();
        if (ratings != null) ratings.deleteAllFromRealm();
        RealmUtils.deleteNotNull(photo);
    }
}
