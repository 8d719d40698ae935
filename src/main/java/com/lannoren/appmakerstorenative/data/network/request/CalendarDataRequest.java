/*
 * Loads one calendar entry of a program gadget, addressed by the gadget id and the entry id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.program.CalendarData;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Loads one calendar entry of a program gadget.
 */
public class CalendarDataRequest extends BaseRetrofitSpiceRequest<CalendarData> {

    /**
     * Passed as the widget_id and id path values of getCalendarData.
     */
    private long gadgetId;
    private long calendarDataId;

    public CalendarDataRequest(Context context, long gadgetId, long calendarDataId) {
        super(context, CalendarData.class);
        this.gadgetId = gadgetId;
        this.calendarDataId = calendarDataId;
    }

    @Override
    public CalendarData loadDataFromNetwork() throws Exception {
        // A null retry policy turns off RoboSpice's retries, so a single failed call is reported
        // to listeners at once.
        setRetryPolicy(null);
        return getService().getCalendarData(getApiVersion(), getAppUid(), gadgetId, calendarDataId);
    }
}
