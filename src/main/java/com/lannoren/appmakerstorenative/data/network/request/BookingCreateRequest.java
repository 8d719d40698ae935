package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.gadgets.booking.BookingCreateJson;

/**
 * Sends a booking request for one time slot; no result body is expected.
 */
public class BookingCreateRequest extends BaseRetrofitSpiceRequest<Void> {

    private long gadgetId;
    private BookingCreateJson body;

    public BookingCreateRequest(Context context, long gadgetId, BookingCreateJson body) {
        super(context, Void.class);
        this.gadgetId = gadgetId;
        this.body = body;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        // No retries, since resending would book the slot twice.
        setRetryPolicy(null);
        return getService().createBooking(getApiVersion(), getAppUid(), gadgetId, body);
    }
}
