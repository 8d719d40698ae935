/*
 * Request body for creating a booking, written to JSON by Gson. The slot fields are fixed by the
 * constructor. The nested Request holds the device id, and WidgetBookingData holds the client's
 * details; both are attached through setters before the body is serialised. Fields keep their own
 * names as JSON keys unless @SerializedName gives another.
 */
package com.lannoren.appmakerstorenative.gadgets.booking;

import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a booking request: the slot's start (month 1-based), the device and the client's data.
 */
public class BookingCreateJson {

    /**
     * day, month, year, minutes and hour are sent under these names and have no setters, so the
     * slot cannot change after construction.
     */
    private int day;
    private int month;
    private int year;
    private int minutes;
    private int hour;
    /**
     * Stays null until setRequest; Gson leaves null fields out by default.
     */
    private Request request;
    @SerializedName("widget_booking_data")
    private WidgetBookingData widgetBookingData;

    /**
     * The order is day, month, year, then minutes before hour; all five are ints, so swapping two
     * arguments still compiles and goes unnoticed.
     */
    public BookingCreateJson(int day, int month, int year, int minutes, int hour) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.minutes = minutes;
        this.hour = hour;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setWidgetBookingData(WidgetBookingData widgetBookingData) {
        this.widgetBookingData = widgetBookingData;
    }

    public static class Request {
        @SerializedName("device_udid")
        private String deviceUdid;

        public void setDeviceUdid(String deviceUdid) {
            this.deviceUdid = deviceUdid;
        }
    }

    /**
     * Fields left unset are not sent.
     */
    public static class WidgetBookingData {
        /**
         * Integer rather than int, so it stays null and unsent until setIsUrgent is called.
         */
        @SerializedName("is_urgent")
        private Integer isUrgent;
        /**
         * Sent as a JSON array of the BookingService objects, as Gson serialises them.
         */
        @SerializedName("booking_services")
        private List<BookingService> bookingServices;
        @SerializedName("client_name")
        private String clientName;
        @SerializedName("client_email")
        private String clientEmail;
        @SerializedName("client_phone")
        private String clientPhone;
        /**
         * The birth date parts are strings and are sent exactly as given, with no date check.
         */
        @SerializedName("client_born_year")
        private String clientBornYear;
        @SerializedName("client_born_month")
        private String clientBornMonth;
        @SerializedName("client_born_day")
        private String clientBornDay;
        @SerializedName("client_text")
        private String clientText;

        /**
         * Takes a primitive and autoboxes it, so once set the value cannot go back to null and
         * unsent.
         */
        public void setIsUrgent(int isUrgent) {
            this.isUrgent = isUrgent;
        }

        public void setBookingServices(List<BookingService> bookingServices) {
            this.bookingServices = bookingServices;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientEmail(String clientEmail) {
            this.clientEmail = clientEmail;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public void setClientBornYear(String clientBornYear) {
            this.clientBornYear = clientBornYear;
        }

        public void setClientBornMonth(String clientBornMonth) {
            this.clientBornMonth = clientBornMonth;
        }

        public void setClientBornDay(String clientBornDay) {
            this.clientBornDay = clientBornDay;
        }

        public void setClientText(String clientText) {
            this.clientText = clientText;
        }
    }
}
