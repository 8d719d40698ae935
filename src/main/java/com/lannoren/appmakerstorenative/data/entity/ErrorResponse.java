package com.lannoren.appmakerstorenative.data.entity;

import android.app.Activity;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit.RetrofitError;

/**
 * Error body of the API: {"error": {"code", "message", "details": {"base": [...], "<field>": [...]}}}.
 */
public class ErrorResponse {

    public ErrorData error;
    @SerializedName("stamp_data_id")
    public long stampDataId;

    public static class ErrorData {
        public String code;
        public String message;
        public Details details;
    }

    /**
     * Filled by ErrorDetailsDeserializer: base keeps the messages not bound to a field, messages
     * keeps every message of every field.
     */
    public static class Details {
        public List<String> base;
        public List<String> messages;
    }

    /**
     * Null when the error carries no response body or the body is not an error JSON.
     */
    public static ErrorResponse getFromRetrofitError(RetrofitError retrofitError) {
        try {
            return (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getErrorMessage() {
        return error != null ? error.message : null;
    }

    /**
     * Shows the message followed by one line per detail message.
     */
    public void showMultilineError(Activity activity) {
        if (activity == null || error == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(error.message)) {
            text.append(error.message);
        }
        if (error.details != null && error.details.messages != null) {
            for (String message : error.details.messages) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(message);
            }
        }
        if (text.length() == 0) {
            text.append(activity.getString(R.string.please_fix_errors_and_try_again));
        }
        Toaster.showLong(activity, text.toString());
    }
}
