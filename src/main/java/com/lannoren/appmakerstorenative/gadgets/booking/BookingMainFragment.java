/*
 * Draws the gadget's days and bookable time slots, and rebuilds the whole list each time the
 * gadget's stored bookings change. Starting today, it walks the configured number of days and
 * steps through each day from the start hour to the end hour by the interval. Slots that have
 * already begun are skipped, and a slot that overlaps any stored booking is marked taken. A free
 * slot opens BookingFormEditorFragment with this fragment as its target. A result code of 10 then
 * starts GadgetUpdateService.
 */
package com.lannoren.appmakerstorenative.gadgets.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.GadgetUpdateService;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The days of a booking gadget with their times at the gadget's interval, in the app's time zone.
 * A booked time shows as taken; a free one opens the booking form, whose result reloads the gadget.
 */
public class BookingMainFragment extends BaseRealmGadgetFragment implements RealmChangeListener<RealmResults<RealmBookingItem>> {

    /**
     * Request code passed through setTargetFragment and checked again in onActivityResult.
     */
    private static final int REQUEST_BOOKING = 1;

    private LinearLayout llDays;
    private RealmResults<RealmBookingItem> mBookingResults;
    /**
     * Resolved once per fragment instance; per the standard TimeZone behaviour, an unknown id
     * gives GMT.
     */
    private TimeZone mTimeZone = TimeZone.getTimeZone(AppContentSettings.getInstance().getTimezone());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_booking_main, container, false);
        llDays = (LinearLayout) view.findViewById(R.id.llDays);
        setDefaultTitle();
        // Live results for this gadget; the listener handles later changes, and the direct
        // onChange call below draws the first time.
        mBookingResults = getRealm().where(RealmBookingItem.class).equalTo("gadgetId", getGadgetId()).findAll();
        mBookingResults.addChangeListener(this);
        onChange(mBookingResults);
        return view;
    }

    @Override
    public void onChange(RealmResults<RealmBookingItem> bookings) {
        // Every call starts from an empty layout; without a gadget the screen stays empty.
        llDays.removeAllViews();
        RealmGadget gadget = getRealmGadget();
        if (gadget == null) {
            return;
        }
        GadgetSettings settings = gadget.getSettings();
        final int interval = settings.getIntervalMinutes();
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        dayFormat.setTimeZone(mTimeZone);
        timeFormat.setTimeZone(mTimeZone);
        long now = System.currentTimeMillis();
        // Starts at the current moment, today, in the app's time zone; each slot changes only the
        // time fields, so the date comes from this calendar.
        Calendar day = Calendar.getInstance(mTimeZone);
        for (int i = 0; i < settings.getBookingDays(); i++) {
            addText(dayFormat.format(day.getTime()), true);
            // A slot must end by the end hour. Example: start 9, end 12, interval 45 gives minutes
            // 540, 585, 630 and 675 (675 + 45 = 720 still fits), so slots 9:00, 9:45, 10:30 and
            // 11:15. An interval of zero or less gives no slots instead of an endless loop.
            for (int minutes = settings.getStartHour() * 60; interval > 0 && minutes + interval <= settings.getEndHour() * 60; minutes += interval) {
                // A clone leaves the day calendar untouched, and gives each click listener its own
                // final time.
                final Calendar time = (Calendar) day.clone();
                time.set(Calendar.HOUR_OF_DAY, minutes / 60);
                time.set(Calendar.MINUTE, minutes % 60);
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                // Skips only today's slots that have already begun; later days show all slots.
                if (time.getTimeInMillis() < now) {
                    continue;
                }
                // Seconds since the epoch, the unit the overlap test uses for the booking bounds.
                long start = time.getTimeInMillis() / 1000;
                boolean taken = false;
                for (RealmBookingItem booking : bookings) {
                    // Overlap test: the slot clashes when it starts before the booking ends and
                    // ends after the booking starts. Example: a 30-minute slot at 10:00 against a
                    // booking from 10:15 to 10:45 is taken, but against a booking ending exactly
                    // at 10:00 it is free. |= marks the slot if any booking clashes.
                    taken |= start < booking.getEndAt() && start + interval * 60 > booking.getStartAt();
                }
                String text = timeFormat.format(time.getTime());
                TextView tvTime = addText(taken ? getString(R.string.booking_time_taken, text) : text, false);
                if (!taken) {
                    tvTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBookingForm(interval, time);
                        }
                    });
                }
            }
            // Calendar carries the date over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private TextView addText(String text, boolean isDay) {
        TextView textView = new TextView(getActivity());
        int padding = getResources().getDimensionPixelSize(R.dimen.default_margin);
        // Day headers get full top padding and time rows half, which sets each day's slots apart.
        textView.setPadding(padding, padding / (isDay ? 1 : 2), padding, padding / 2);
        textView.setTextSize(isDay ? 18 : 16);
        textView.setText(text);
        llDays.addView(textView);
        return textView;
    }

    private void openBookingForm(int interval, Calendar time) {
        // Calendar fields are passed as read, so the month is Calendar's zero-based value.
        BookingFormEditorFragment fragment = BookingFormEditorFragment.newInstance(getGadgetId(), interval,
                time.get(Calendar.DAY_OF_MONTH), time.get(Calendar.MONTH), time.get(Calendar.YEAR),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        // The target lets the form's result come back to onActivityResult here.
        fragment.setTargetFragment(this, REQUEST_BOOKING);
        // Replaces the activity's container and adds to the back stack, so Back returns to the
        // slot list.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10: a booking was sent; the gadget is loaded again with it
        if (requestCode == REQUEST_BOOKING && resultCode == 10) {
            GadgetUpdateService.start(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener so Realm stops rebuilding views that no longer exist.
        mBookingResults.removeChangeListener(this);
        super.onDestroyView();
    }
}
