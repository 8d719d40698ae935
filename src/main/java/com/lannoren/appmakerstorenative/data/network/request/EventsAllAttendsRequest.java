/*
 * Passes a gadget id and an event id to the service's all-attends call and returns its response
 * unchanged; unlike the writing requests beside it, this one keeps the base retry policy.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Loads every attendee of an event with the participant count.
 */
public class EventsAllAttendsRequest extends BaseRetrofitSpiceRequest<EventsAllAttendsResponse> {

    /**
     * Both ids are stored as given and are not checked against each other.
     */
    private long gadgetId;
    private long eventId;

    public EventsAllAttendsRequest(Context context, long gadgetId, long eventId) {
        super(context, EventsAllAttendsResponse.class);
        this.gadgetId = gadgetId;
        this.eventId = eventId;
    }

    @Override
    public EventsAllAttendsResponse loadDataFromNetwork() throws Exception {
        return getService().getEventsAllAttends(getApiVersion(), getAppUid(), gadgetId, eventId);
    }
}
