package com.lannoren.appmakerstorenative.data.entity;

/**
 * Answer to a refused attendance; nothing of it is read.
 */
public class EventsRefuseAttendResponse {
}
