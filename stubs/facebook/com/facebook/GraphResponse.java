// Stand-in for the Facebook SDK's GraphResponse.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    private final JSONObject mJsonObject;
    private final FacebookRequestError mError;

    GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        mJsonObject = jsonObject;
        mError = error;
    }

    public JSONObject getJSONObject() {
        return mJsonObject;
    }

    public FacebookRequestError getError() {
        return mError;
    }
}
