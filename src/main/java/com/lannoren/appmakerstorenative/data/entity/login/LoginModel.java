/*
 * Login request body built by one of two constructors. The fields of the branch not taken stay
 * null.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

/**
 * Login body: either login and password, or a social identity.
 */
public class LoginModel {

    private String login;
    private String password;
    /**
     * The social identity is sent under the singular key authentication.
     */
    @SerializedName("authentication")
    private SocialModel socialModel;

    public LoginModel(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public LoginModel(SocialModel socialModel) {
        this.socialModel = socialModel;
    }
}
