/*
 * Stores the app's appearance settings, which Gson fills from the server's snake_case JSON keys
 * through the @SerializedName mappings. Each setting is exposed only through a getter, so the
 * object is read-only once stored. The images and banners it links are separate Realm rows that
 * deleting this row would leave behind. deleteCascade therefore removes them first and the row
 * itself last, inside the caller's write transaction.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * The app's look: theme, colours, font, images and banners. A single row is kept.
 */
public class RealmAppContent extends RealmObject {
    // "european" or "american"
    @SerializedName("date_format")
    private String dateFormat;
    @SerializedName("background_image")
    private Photo backgroundImage;
    @SerializedName("tablet_background_image")
    private Photo tabletBackgroundImage;
    private Photo logo;
    private Photo photo;
    // "top", "bottom" or centred
    @SerializedName("vertical_align")
    private String verticalAlign;
    // "left", "right" or centred
    @SerializedName("horizontal_align")
    private String horizontalAlign;
    // hex without '#', e.g. "336699"
    @SerializedName("main_background_color")
    private String mainBackgroundColor;
    @SerializedName("background_color")
    private String backgroundColor;
    private String timezone;
    @SerializedName("mobile_theme")
    private String mobileTheme;
    @SerializedName("background_opacity")
    private float backgroundOpacity;
    @SerializedName("mobile_banner")
    private boolean mobileBanner;
    private RealmList<Banner> banners;
    // take-away points are shared by all take-away gadgets
    @SerializedName("shared_ta_points")
    private boolean sharedTAPoints;
    private String font;
    @SerializedName("transparent_colors")
    private boolean transparentColors;

    public String getDateFormat() {
        return dateFormat;
    }

    public Photo getBackgroundImage() {
        return backgroundImage;
    }

    public Photo getTabletBackgroundImage() {
        return tabletBackgroundImage;
    }

    public Photo getLogo() {
        return logo;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getVerticalAlign() {
        return verticalAlign;
    }

    public String getHorizontalAlign() {
        return horizontalAlign;
    }

    public String getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getMobileTheme() {
        return mobileTheme;
    }

    public float getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public boolean isMobileBanner() {
        return mobileBanner;
    }

    /**
     * Returns the RealmList typed as a plain List; on a managed instance it is the live stored
     * list, so any change to it needs a write transaction.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    public boolean isSharedTAPoints() {
        return sharedTAPoints;
    }

    public String getFont() {
        return font;
    }

    public boolean isTransparentColors() {
        return transparentColors;
    }

    /**
     * Must be called inside a write transaction on a managed instance.
     */
    public void deleteCascade() {
        // Owned photos are handed on before this row is removed, because a deleted Realm object's
        // fields can no longer be read to reach them.
        RealmUtils.deleteNotNull(backgroundImage);
        RealmUtils.deleteNotNull(tabletBackgroundImage);
        RealmUtils.deleteNotNull(logo);
        RealmUtils.deleteNotNull(photo);
        // banners may be null, e.g. on an instance built without that key, so it is guarded before
        // iterating.
        if (banners != null) {
            for (Banner banner : banners) {
                // Each banner's images and mobile images are passed on while the banner still
                // exists; after the list deletion below their links could no longer be followed.
                RealmUtils.deleteNotNull(banner.getImages());
                RealmUtils.deleteNotNull(banner.getMobileImages());
            }
            // Removes the banner rows themselves, not only their links from this list.
            banners.deleteAllFromRealm();
        }
        // Runs last, since every field read above needs this object still alive.
        deleteFromRealm();
    }
}
