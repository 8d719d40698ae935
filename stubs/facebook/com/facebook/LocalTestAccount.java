// Stand-in data for the Facebook SDK: the one local test account every login yields.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalTestAccount {

    public static final String USER_ID = "100000000000001";
    public static final String TOKEN = "local-facebook-token-100000000000001";
    public static final String FIRST_NAME = "Test";
    public static final String LAST_NAME = "User";
    public static final String EMAIL = "test.user@example.com";
    public static final String GENDER = "male";

    private LocalTestAccount() {
    }

    /** The Graph "me" fields for the account. */
    static JSONObject userInfo() {
        try {
            return new JSONObject()
                    .put("id", USER_ID)
                    .put("first_name", FIRST_NAME)
                    .put("last_name", LAST_NAME)
                    .put("name", FIRST_NAME + " " + LAST_NAME)
                    .put("email", EMAIL)
                    .put("gender", GENDER);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
