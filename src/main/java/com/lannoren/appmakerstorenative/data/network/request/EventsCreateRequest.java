/*
 * Sends an attendee registration for an events gadget. It passes the gadget id, the image file and
 * the parameter map to eventsCreateAttendee, with the API version and app uid from the base
 * request, and returns nothing.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

import java.util.Map;

import retrofit.mime.TypedFile;

public class EventsCreateRequest extends BaseRetrofitSpiceRequest<Void> {

    private long gadgetId;
    private TypedFile imageFile;
    private Map<String, String> params;

    public EventsCreateRequest(Context context, long gadgetId, Map<String, String> params, TypedFile imageFile) {
        super(context, Void.class);
        this.gadgetId = gadgetId;
        this.imageFile = imageFile;
        this.params = params;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        // With no retry policy, a failed post is not sent again automatically.
        setRetryPolicy(null);
        return getService().eventsCreateAttendee(getApiVersion(), getAppUid(), gadgetId, imageFile, params);
    }
}
