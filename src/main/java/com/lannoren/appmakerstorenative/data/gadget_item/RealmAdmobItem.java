/*
 * Realm row with the two ad unit ids an admob gadget uses. Gson fills these from JSON, gadgetId is
 * set after parsing, and deleteCascade has nothing to remove because no Realm objects are linked.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmAdmobItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("main_ad_unit_id")
    private String mainAdUnitId;

    public String getUnitId() {
        return unitId;
    }

    public String getMainAdUnitId() {
        return mainAdUnitId;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // owns no linked objects
    }
}
