/*
 * Realm model of one goods entry with a name, link, description and linked Photo. The gadget id is
 * set after parsing, and the photo is the only owned object that has to be removed when the item
 * is deleted.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;

public class RealmGoodsItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    private String name;
    private Photo photo;
    private String link;
    private String description;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // The photo is a separate Realm object; without this, deleting the item would leave it
        // behind in Realm.
        RealmUtils.deleteNotNull(photo);
    }
}
