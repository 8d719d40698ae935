/*
 * Gson target for the token returned by a login call; null if the answer lacks it.
 */
package com.lannoren.appmakerstorenative.data.entity;

public class LoginUserTokenResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
