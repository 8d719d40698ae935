/*
 * Sends a gadget id and an id to the service's refuse-attend call and returns the response.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Cancels one attendance of an event.
 */
public class EventsRefusedAttendRequest extends BaseRetrofitSpiceRequest<EventsRefuseAttendResponse> {

    private long gadgetId;
    private long id;

    public EventsRefusedAttendRequest(Context context, long gadgetId, long id) {
        super(context, EventsRefuseAttendResponse.class);
        this.gadgetId = gadgetId;
        this.id = id;
    }

    @Override
    public EventsRefuseAttendResponse loadDataFromNetwork() throws Exception {
        // Retries are off, so a cancel that fails is not sent a second time for the same id.
        setRetryPolicy(null);
        return getService().refuseEventsAttend(getApiVersion(), getAppUid(), gadgetId, id);
    }
}
