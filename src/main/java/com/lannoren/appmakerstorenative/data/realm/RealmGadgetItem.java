package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A gadget's item as listed in the gadget itself; the full item lives in the class chosen by the
 * gadget key.
 */
public class RealmGadgetItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    // e.g. "item" or "category"
    private String type;
    @SerializedName("sub_gadget_ids")
    private RealmList<RealmLong> subGadgetIds;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Null when the item links no sub-gadgets.
     */
    public List<Long> getSubGadgetIds() {
        if (subGadgetIds == null) return null;
        List<Long> ids = new ArrayList<>(subGadgetIds.size());
        for (RealmLong id : subGadgetIds) {
            ids.add(id.getValue());
        }
        return ids;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        if (subGadgetIds != null) subGadgetIds.deleteAllFromRealm();
    }
}
