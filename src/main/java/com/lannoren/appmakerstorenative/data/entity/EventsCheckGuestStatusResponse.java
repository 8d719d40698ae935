/*
 * Gson target for one attendee entry, read through getters only.
 */
package com.lannoren.appmakerstorenative.data.entity;

import java.util.ArrayList;

/**
 * One attendee entry of an event with its invitation state.
 */
public class EventsCheckGuestStatusResponse {

    private long id;
    private String fullname;
    private String email;
    private boolean invited;

    public long getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public boolean isInvited() {
        return invited;
    }

    /**
     * A named subclass fixes the element type in the class itself. Passing
     * EventsCheckGuestStatusResponseList.class to Gson therefore yields attendee objects despite
     * generic erasure.
     */
    public static class EventsCheckGuestStatusResponseList extends ArrayList<EventsCheckGuestStatusResponse> {
    }
}
