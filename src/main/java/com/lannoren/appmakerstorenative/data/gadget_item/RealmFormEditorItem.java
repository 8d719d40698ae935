/*
 * Realm model of one form field. Its choices, location and display rules are linked as separate
 * Realm objects, and deleteCascade removes those objects so that deleting a field leaves none of
 * them behind.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.FormEditorLocation;
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One field of a form editor gadget; its type is text, number, email, select, checkbox, date or
 * location.
 */
public class RealmFormEditorItem extends RealmObject implements RealmItem {
    private long id;
    private long gadgetId;
    private String type;
    private String title;
    private boolean required;
    private RealmList<FormEditorSelectOption> options;
    private FormEditorLocation location;
    // shown only while its rules hold
    @SerializedName("conditional_logic")
    private ConditionalLogicContainer conditionalLogic;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public RealmList<FormEditorSelectOption> getOptions() {
        return options;
    }

    public FormEditorLocation getLocation() {
        return location;
    }

    public ConditionalLogicContainer getConditionalLogic() {
        return conditionalLogic;
    }

    @Override
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public void deleteCascade() {
        // deleteAllFromRealm deletes the option objects themselves, not only their links from this
        // list.
        if (options != null) options.deleteAllFromRealm();
        // The linked location is passed to RealmUtils.deleteNotNull.
        RealmUtils.deleteNotNull(location);
        if (conditionalLogic != null) {
            // Rules must be deleted before their container; once the container is gone its list
            // can no longer be reached, and the rules would stay in Realm.
            if (conditionalLogic.getRules() != null) conditionalLogic.getRules().deleteAllFromRealm();
            // The container is a Realm object of its own, so it needs its own delete.
            conditionalLogic.deleteFromRealm();
        }
    }
}
