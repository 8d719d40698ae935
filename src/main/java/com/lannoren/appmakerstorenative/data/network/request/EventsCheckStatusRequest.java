/*
 * Loads the attendance status of one event of one gadget. The uuid is filled only when no user
 * token is authorized, so the call sends the device id for a guest and a null uuid for a logged-in
 * user.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;

/**
 * Loads the current user's attendances of an event. A guest is known by the device id sent as
 * event[uuid] when attending.
 */
public class EventsCheckStatusRequest extends BaseRetrofitSpiceRequest<EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList> {

    private long gadgetId;
    private long eventId;
    /**
     * Null for an authorized user, the device id otherwise.
     */
    private String uuid;

    public EventsCheckStatusRequest(Context context, long gadgetId, long eventId) {
        super(context, EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList.class);
        this.gadgetId = gadgetId;
        this.eventId = eventId;
        // Checked once, at construction, so a login or logout between building and running the
        // request does not change which identity is sent.
        if (!UserToken.isAuthorized()) {
            uuid = AndroidIdDeviceParameter.generateAndroidId(context);
        }
    }

    @Override
    public EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList loadDataFromNetwork() throws Exception {
        return getService().getEventsCheckStatus(getApiVersion(), getAppUid(), gadgetId, eventId, uuid);
    }
}
