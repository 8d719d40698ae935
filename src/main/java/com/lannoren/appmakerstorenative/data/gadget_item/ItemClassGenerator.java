/*
 * Maps a gadget key to the Realm model class that stores that gadget's items, so callers can
 * handle items without knowing the gadget type.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

public class ItemClassGenerator {

    /**
     * The Realm class of a gadget's items, or null for a key whose items are not stored.
     */
    public static Class<? extends RealmObject> getRealmItemClassForGadgetKey(String key) {
        // A switch on a null String throws NullPointerException, so null is turned away first.
        if (key == null) {
            return null;
        }
        switch (key) {
            case "admob":
                return RealmAdmobItem.class;
            case "booking":
                return RealmBookingItem.class;
            case "events":
                return RealmEventsItem.class;
            case "form_editor":
                return RealmFormEditorItem.class;
            case "goods":
                return RealmGoodsItem.class;
            case "information":
                return RealmInformationItem.class;
            case "poi":
                return RealmPoiItem.class;
            case "stamp":
                return RealmStampItem.class;
            case "take_away":
                return RealmTakeAwayItem.class;
            case "you_tube":
                return RealmYouTubeItem.class;
            // Matching is exact, so any unlisted key, and a different case such as "Admob", gets
            // null.
            default:
                return null;
        }
    }
}
