package com.lannoren.appmakerstorenative.data.user_realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Contact fields of the last booking sent, used to prefill the next one.
 */
public class BookingFields extends RealmObject {

    /**
     * id is never set, so insertOrUpdate overwrites the single row.
     */
    @PrimaryKey
    private long id;
    private String email;
    private String name;
    private String phone;
    private String text;

    public BookingFields() {
    }

    public BookingFields(String email, String name, String phone, String text) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.text = text;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getText() {
        return text;
    }
}
