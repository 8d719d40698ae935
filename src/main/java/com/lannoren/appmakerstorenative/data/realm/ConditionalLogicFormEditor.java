package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A rule of a field's conditional logic: another field of the form has this value.
 */
public class ConditionalLogicFormEditor extends RealmObject {
    private long id;
    @SerializedName("field_id")
    private long fieldId;
    private String value;

    public long getFieldId() {
        return fieldId;
    }

    public String getValue() {
        return value;
    }
}
