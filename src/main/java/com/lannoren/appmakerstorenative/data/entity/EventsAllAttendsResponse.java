/*
 * Gson target for an event's attendee list under the key attends, plus a participants count. The
 * list is null and the count 0 when their keys are missing.
 */
package com.lannoren.appmakerstorenative.data.entity;

public class EventsAllAttendsResponse {

    private EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList attends;
    private int participants;

    public EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList getEventsCheckGuestStatusResponseList() {
        return attends;
    }

    public int getParticipants() {
        return participants;
    }
}
