package com.lannoren.appmakerstorenative.data.entity.program;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One calendar entry (step) of a program gadget; its form values come by field name.
 */
public class CalendarData {
    private String title;
    // epoch seconds
    @SerializedName("start_at")
    private long startAt;
    private String text;
    @SerializedName("form_values")
    private Map<String, FormValue> formValues;

    public String getTitle() {
        return title;
    }

    public long getStartAtMillis() {
        return startAt * 1000;
    }

    public String getText() {
        return text;
    }

    public Map<String, FormValue> getFormValues() {
        return formValues;
    }
}
