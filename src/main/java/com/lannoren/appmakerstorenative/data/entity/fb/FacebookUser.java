/*
 * Gson target for a Facebook Graph API user, with the snake_case keys mapped to first and last
 * name. Any field the answer omits stays null.
 */
package com.lannoren.appmakerstorenative.data.entity.fb;

import com.google.gson.annotations.SerializedName;

/**
 * The fields read from the Facebook Graph "me" answer.
 */
public class FacebookUser {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    private String gender;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }
}
