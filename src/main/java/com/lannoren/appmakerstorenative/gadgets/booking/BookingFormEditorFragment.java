/*
 * Shows a booking form for one gadget and chosen time slot, and sends a booking request with the
 * client's details and any chosen services. The slot and gadget id arrive as fragment arguments;
 * onCreateView reads them, then initSettings loads the gadget's field flags, urgency window and
 * service list, and initSavedFields pre-fills contact fields saved by an earlier successful
 * booking. The submit menu item runs createBooking, which validates the fields and calls
 * hasIntersections. If the slot overlaps an existing booking, a dialog offers the next free slot,
 * and accepting it overwrites the time fields and calls createBooking again. A successful send
 * shows a dialog that saves the contact fields, notifies the target fragment and leaves the
 * screen.
 */
package com.lannoren.appmakerstorenative.gadgets.booking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.adapters.BookingServicesAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.network.request.BookingCreateRequest;
import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.CustomDatePicker;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.ListUtils;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Also listens for clicks on the services list, moving a clicked service from the available list
 * into the selected list shown in the header.
 */
public class BookingFormEditorFragment extends BaseRealmGadgetFragment implements BaseRealmAdapter.OnItemClickListener<BookingService> {

    public static final String ARG_INTERVAL_MINUTES = "arg_interval_minutes";
    public static final String ARG_DAY = "day";
    public static final String ARG_MONTH = "month";
    public static final String ARG_YEAR = "year";
    public static final String ARG_HOUR = "hour";
    public static final String ARG_MINUTES = "minutes";

    private MaterialEditText etName;
    private MaterialEditText etEmail;
    private MaterialEditText etPhone;
    private MaterialEditText etText;
    private CheckBox chbIsUrgent;
    private LinearLayout llText;
    private LinearLayout llPhone;
    private LinearLayout llBirthdate;
    private LinearLayout llServicesContainer;
    private CustomDatePicker datePicker;
    private ProgressBar progressBar;
    private SearchView searchView;
    private TextView tvNoData;
    private TextView tvSelectedServicesLabel;
    private TextView tvServicesLabel;
    private RecyclerView rvContent;
    private BookingServicesAdapter mBookingServiceAdapter;

    /**
     * Slot length in minutes, used as the default booking duration and as the step when searching
     * for a free slot.
     */
    private int mIntervalMinutes;
    private int mDay;
    /**
     * Zero-based month, since it is passed straight to Calendar.MONTH and sent to the server as
     * mMonth + 1.
     */
    private int mMonth;
    private int mYear;
    private int mHour;
    private int mMinutes;
    /**
     * Urgency window read from the gadget settings; stays 0 if the gadget is not found in Realm.
     */
    private int mUrgentDays;
    private boolean mShowBorn;
    private boolean mShowPhone;
    private boolean mShowText;
    /**
     * Current search text; null or empty means the adapter shows every available service.
     */
    private String mFilterString;
    /**
     * Services not yet selected, as copies detached from Realm; stays null when the gadget has no
     * services, in which case the search view is never set up.
     */
    private List<BookingService> mListBookingServices;
    /**
     * Services the user has added, in the order they were added; their summed durations replace
     * mIntervalMinutes when checking overlaps.
     */
    private List<BookingService> mAddedBookingServices = new ArrayList<>();
    /**
     * Every Calendar and date format here uses the app's configured timezone rather than the
     * device default, so day boundaries and slot times are computed in that zone.
     */
    private TimeZone mTimeZone = TimeZone.getTimeZone(AppContentSettings.getInstance().getTimezone());

    /**
     * The month argument must be zero-based like Calendar.MONTH, and hour and minutes give the
     * slot start in mTimeZone.
     */
    public static BookingFormEditorFragment newInstance(long gadgetId, int intervalMinutes, int day, int month,
                                                        int year, int hour, int minutes) {
        Bundle args = new Bundle();
        args.putLong(GadgetParamBundle.GADGET_ID, gadgetId);
        args.putInt(ARG_INTERVAL_MINUTES, intervalMinutes);
        args.putInt(ARG_DAY, day);
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_HOUR, hour);
        args.putInt(ARG_MINUTES, minutes);
        BookingFormEditorFragment fragment = new BookingFormEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarUtils.setTitle(getActivity(), getString(R.string.create_booking));
        // The whole screen is one RecyclerView: the form is inflated as the adapter's header and
        // the services scroll beneath it.
        rvContent = new RecyclerView(getActivity());
        rvContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setItemAnimator(new DefaultItemAnimator());
        int padding = getResources().getDimensionPixelSize(R.dimen.default_margin);
        rvContent.setPadding(padding, padding, padding, padding);
        // Lets list content scroll under the padding instead of being clipped at the padded edge.
        rvContent.setClipToPadding(false);

        View headerView = inflater.inflate(R.layout.fragment_gadget_booking_form_editor_freagment, rvContent, false);

        mBookingServiceAdapter = new BookingServicesAdapter(getActivity());
        mBookingServiceAdapter.setHeaderView(headerView);
        mBookingServiceAdapter.setOnItemClickListener(this);
        rvContent.setAdapter(mBookingServiceAdapter);

        // The slot fields must be read before getUrgent runs below, because it builds the chosen
        // day from mYear, mMonth and mDay.
        Bundle bundle = getArguments();
        mIntervalMinutes = bundle.getInt(ARG_INTERVAL_MINUTES);
        mDay = bundle.getInt(ARG_DAY);
        mMonth = bundle.getInt(ARG_MONTH);
        mYear = bundle.getInt(ARG_YEAR);
        mHour = bundle.getInt(ARG_HOUR);
        mMinutes = bundle.getInt(ARG_MINUTES);

        chbIsUrgent = (CheckBox) headerView.findViewById(R.id.check_box_is_urgent);
        etName = (MaterialEditText) headerView.findViewById(R.id.edit_text_name);
        etEmail = (MaterialEditText) headerView.findViewById(R.id.edit_text_email);
        llPhone = (LinearLayout) headerView.findViewById(R.id.linear_layout_phone);
        llBirthdate = (LinearLayout) headerView.findViewById(R.id.linear_layout_birthdate);
        llText = (LinearLayout) headerView.findViewById(R.id.linear_layout_text);
        llServicesContainer = (LinearLayout) headerView.findViewById(R.id.llServicesContainer);
        etPhone = (MaterialEditText) headerView.findViewById(R.id.edit_text_phone);
        etText = (MaterialEditText) headerView.findViewById(R.id.edit_text_text);
        datePicker = (CustomDatePicker) headerView.findViewById(R.id.date_picker_birthdate);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
        tvSelectedServicesLabel = (TextView) headerView.findViewById(R.id.tvSelectedServicesLabel);
        tvServicesLabel = (TextView) headerView.findViewById(R.id.tvServicesLabel);
        searchView = (SearchView) headerView.findViewById(R.id.searchView);
        tvNoData = (TextView) headerView.findViewById(R.id.tvNoData);

        // Limits the birth date to today or earlier.
        datePicker.setMaxDate(new Date().getTime());

        // settings provide mUrgentDays, which the urgency check below needs
        initSettings();
        if (getUrgent()) {
            chbIsUrgent.setVisibility(View.VISIBLE);
        } else {
            chbIsUrgent.setVisibility(View.GONE);
        }
        initSavedFields();
        return rvContent;
    }

    /**
     * Pre-fills the contact fields from the first BookingFields record in the user Realm, which
     * saveFieldsToRealm writes after a successful booking; with no record the fields stay empty.
     */
    private void initSavedFields() {
        Realm realm = RealmUtils.getUserRealm();
        BookingFields bookingFields = realm.where(BookingFields.class).findFirst();
        if (bookingFields != null){
            etEmail.setText(bookingFields.getEmail());
            etName.setText(bookingFields.getName());
            etPhone.setText(bookingFields.getPhone());
            etText.setText(bookingFields.getText());
        }
        realm.close();
    }

    /**
     * Reads the gadget by id from the default Realm. The services are copied out with
     * copyFromRealm because the Realm is closed at the end of this method, and the adapter and the
     * add and remove handlers keep using and changing that list afterwards.
     */
    private void initSettings() {
        Realm realm = Realm.getDefaultInstance();
        RealmGadget realmGadget = realm.where(RealmGadget.class).equalTo("id", getGadgetId()).findFirst();
        if (realmGadget != null) {
            GadgetSettings newSettings = realmGadget.getSettings();
            mUrgentDays = newSettings.getUrgentDays();
            mShowBorn = newSettings.isFieldBorn();
            mShowPhone = newSettings.isFieldPhone();
            mShowText = newSettings.isFieldText();
            setVisibility(mShowPhone, llPhone);
            setVisibility(mShowBorn, llBirthdate);
            setVisibility(mShowText, llText);
            // With no services the search view is never wired, so filterServices can only run once
            // mListBookingServices holds a list.
            if (!ListUtils.isEmpty(realmGadget.getBookingServices())){
                mListBookingServices = realm.copyFromRealm(realmGadget.getBookingServices());
                mBookingServiceAdapter.setData(mListBookingServices);
                initFilter();
            }
        }
        realm.close();
    }

    private void initFilter() {
        // Filtering runs on each text change; returning false on submit leaves submit handling to
        // the SearchView itself.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mFilterString = newText;
                filterServices();
                return true;
            }
        });
        searchView.setVisibility(View.VISIBLE);
    }

    /**
     * Decides whether the chosen day falls inside the urgency window by comparing the end of the
     * chosen day with the start of today, both in seconds. For example, with mUrgentDays = 1,
     * choosing today gives 86399, which is not above 86440, so it is urgent; choosing tomorrow
     * gives 172799, which is above it, so it is not. With mUrgentDays = 0 even today gives 86399 >
     * 0, so it is never urgent.
     */
    private boolean getUrgent() {
        boolean isUrgent = true;
        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long currentSec = calendar.getTimeInMillis() / 1000;
        // Reuses the same Calendar, so only the date and time fields set here change between the
        // two readings.
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        long chosenSec = calendar.getTimeInMillis() / 1000;
        if (chosenSec - currentSec > mUrgentDays * 86440) {
            isUrgent = false;
        }
        return isUrgent;
    }

    /**
     * Only ever makes a row visible; when the flag is false the row keeps whatever visibility the
     * layout gave it.
     */
    private void setVisibility(boolean isVisible, LinearLayout linearLayout) {
        if (isVisible) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds an empty-field check only for fields the gadget settings show, so hidden phone or text
     * fields never block submission.
     */
    private void setValidateIsEmpty(boolean isShow, MaterialEditTextMassValidator validator,
                                    MaterialEditText materialEditText) {
        if (isShow) {
            validator.add(materialEditText, new MaterialEditTextMassValidator.EmptyValidator(
                    getString(R.string.formvalidations_empty)));
        }
    }

    /**
     * The order is validation first, then the overlap check, then the request. hasIntersections
     * returns true both when it found a clash and when it has already opened the next-slot dialog,
     * so no request is sent in that case.
     */
    private void createBooking() {
        KeyboardUtil.hide(getView());
        MaterialEditTextMassValidator validator = new MaterialEditTextMassValidator();
        MaterialEditTextMassValidator.EmptyValidator emptyValidator = new MaterialEditTextMassValidator.EmptyValidator(
                getString(R.string.formvalidations_empty));
        // One EmptyValidator instance is shared by name and email; email also gets a format check.
        validator.add(etName, emptyValidator);
        validator.add(etEmail, emptyValidator);
        validator.add(etEmail, new MaterialEditTextMassValidator.EmailValidator(
                getString(R.string.formvalidations_not_email)));
        setValidateIsEmpty(mShowPhone, validator, etPhone);
        setValidateIsEmpty(mShowText, validator, etText);
        if (!validator.validate()) {
            showErrorDialog();
        } else {
            if (!hasIntersections()) {
                // The +1 turns the zero-based Calendar month into a one-based month for the
                // request.
                BookingCreateJson createJson = new BookingCreateJson(mDay, mMonth + 1, mYear, mMinutes, mHour);
                BookingCreateJson.Request request = new BookingCreateJson.Request();
                request.setDeviceUdid(AndroidIdDeviceParameter.generateAndroidId(getActivity()));
                createJson.setRequest(request);
                BookingCreateJson.WidgetBookingData data = new BookingCreateJson.WidgetBookingData();
                // Urgency is rechecked here because bookNextAvailablePeriod may have moved the
                // slot to a later day since the checkbox was shown.
                if (chbIsUrgent.isChecked() && getUrgent()) {
                    data.setIsUrgent(1);
                }
                if (mBookingServiceAdapter != null){
                    // Sends the live selected list, which is empty when no service was added.
                    data.setBookingServices(mAddedBookingServices);
                }
                data.setClientName(etName.getText().toString());
                data.setClientEmail(etEmail.getText().toString());
                if (mShowPhone) {
                    data.setClientPhone(etPhone.getText().toString());
                }
                if (mShowBorn) {
                    // Birth date parts are sent as strings, with the month shifted by +1 in the
                    // same way as the booking month.
                    data.setClientBornYear(String.valueOf(datePicker.getYear()));
                    data.setClientBornMonth(String.valueOf(datePicker.getMonth() + 1));
                    data.setClientBornDay(String.valueOf(datePicker.getDayOfMonth()));
                }
                if (mShowText) {
                    data.setClientText(etText.getText().toString());
                }
                createJson.setWidgetBookingData(data);
                // The progress bar is hidden again by either request callback.
                progressBar.setVisibility(View.VISIBLE);
                requestBookingCreate(createJson);
            }
        }
    }

    /**
     * Returns false when the chosen slot is free. Otherwise it searches forward for a free slot,
     * opens a dialog offering it and returns true, so the caller does not send the booking.
     */
    private boolean hasIntersections() {
        boolean hasIntersection = false;
        int durationMinutes = 0;

        // Duration is the sum of the selected services' minutes, or the gadget slot length when
        // none are selected; for example 30 + 15 gives a 45-minute booking.
        if (!ListUtils.isEmpty(mAddedBookingServices)){
            for (BookingService service : mAddedBookingServices){
                durationMinutes += service.getIntervalMinutes();
            }
        }else {
            durationMinutes = mIntervalMinutes;
        }

        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinutes);
        calendar.set(Calendar.SECOND, 0);
        // Times are epoch seconds held in int, matching the startAt and endAt values stored on
        // booking items.
        int startSec = (int) (calendar.getTimeInMillis() / 1000);
        int endSec = startSec + durationMinutes * 60;

        // Seconds were already set to 0 above, so this range runs from 00:00:00 to 23:59:00 of the
        // chosen day, and bookings starting later in that last minute fall outside it.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        int firstBookingSec = (int) (calendar.getTimeInMillis() / 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        int lastBookingSec = (int) (calendar.getTimeInMillis() / 1000);

        // Only bookings of this gadget that start on the chosen day are loaded, and the search
        // below checks candidates against this list only.
        List<RealmBookingItem> realmBookingItems = getRealm().where(RealmBookingItem.class)
                .equalTo("gadgetId", getGadgetId())
                .between("startAt", firstBookingSec, lastBookingSec)
                .findAllSorted("startAt");

        for (RealmBookingItem realmBookingItem : realmBookingItems) {
            // Two ranges overlap when each starts before the other ends, so touching ends do not
            // count. For example, a 10:00–10:45 request against an existing 10:30–11:00 booking
            // overlaps because 10:00 < 11:00 and 10:45 > 10:30.
            if (startSec < realmBookingItem.getEndAt() && endSec > realmBookingItem.getStartAt()) {
                hasIntersection = true;
                break;
            }
        }

        // Steps the start forward by mIntervalMinutes until no loaded booking overlaps. Continuing
        // the example with a 30-minute step, 10:30–11:15 still overlaps, and 11:00–11:45 is free,
        // so 11:00 is offered.
        if (hasIntersection) {
            do {
                // The Calendar is reset from startSec on each pass, so after the loop it holds the
                // free start time passed to the dialog.
                calendar.setTimeInMillis((long) startSec * 1000);
                calendar.add(Calendar.MINUTE, mIntervalMinutes);
                startSec = (int) (calendar.getTimeInMillis() / 1000);
                endSec = startSec + durationMinutes * 60;
                hasIntersection = false;
                for (RealmBookingItem realmBookingItem : realmBookingItems) {
                    if (startSec < realmBookingItem.getEndAt() && endSec > realmBookingItem.getStartAt()) {
                        hasIntersection = true;
                        break;
                    }
                }
            } while (hasIntersection);
            bookNextAvailablePeriod(calendar.getTimeInMillis());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the proposed start in mTimeZone, formatted into the booking_next_available_timeslot
     * string. OK copies that time into the slot fields and reruns createBooking, which validates
     * again and checks overlaps again at the new time; Cancel leaves the fields unchanged.
     */
    private void bookNextAvailablePeriod(final long newTimeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());
        sdf.setTimeZone(mTimeZone);
        String message = getString(R.string.booking_next_available_timeslot);
        final Date newDate = new Date(newTimeInMillis);
        new AlertDialog.Builder(getActivity())
                .setMessage(String.format(message, sdf.format(newDate)))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read back in mTimeZone, the zone the slot was computed and shown in.
                        Calendar calendar = Calendar.getInstance(mTimeZone);
                        calendar.setTime(newDate);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);
                        mHour = calendar.get(Calendar.HOUR_OF_DAY);
                        mMinutes = calendar.get(Calendar.MINUTE);
                        createBooking();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Sends the booking through the fragment's SpiceManager. Both callbacks check isAdded because
     * the reply can arrive after the fragment has left its activity, when getActivity and
     * getString are not usable.
     */
    private void requestBookingCreate(BookingCreateJson param) {
        BookingCreateRequest bookingRequest = new BookingCreateRequest(getActivity(), getGadgetId(), param);
        getSpiceManager().execute(bookingRequest, new RequestListener<Void>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                // Any failure is reported to the user as the interval being unavailable, whatever
                // the cause was.
                if (isAdded()) {
                    hideProgress();
                    Toaster.showLongAndGravity(getActivity(), getString(R.string.this_interval_is_not_available), Gravity.TOP);
                }
            }

            @Override
            public void onRequestSuccess(Void aVoid) {
                if (isAdded()) {
                    hideProgress();
                    showSuccessDialog();
                }
            }
        });
    }

    private void showErrorDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.please_fix_errors_and_try_again))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    /**
     * The follow-up steps run only when the user taps OK, so the contact fields are saved only
     * after a confirmed success.
     */
    private void showSuccessDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.your_request_has_been_sent))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        saveFieldsToRealm();
                        Intent intent = new Intent();
                        intent.putExtra("request", true);
                        // Result code 10 with the "request" extra tells the target fragment a
                        // booking was made, when the caller set a target fragment.
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 10, intent);
                        }
                        // Leaves the form once the result has been passed on.
                        getActivity().onBackPressed();
                    }
                }).show();
    }

    /**
     * Stores all four contact fields, including hidden phone and text, in the user Realm;
     * insertOrUpdate replaces the existing record when BookingFields has a primary key and the new
     * one matches it.
     */
    private void saveFieldsToRealm() {
        Realm realm = RealmUtils.getUserRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                BookingFields bookingFields = new BookingFields(etEmail.getText().toString(),
                        etName.getText().toString(),
                        etPhone.getText().toString(),
                        etText.getText().toString());
                realm.insertOrUpdate(bookingFields);
            }
        });
        realm.close();
    }

    /**
     * Adds the submit action that triggers createBooking.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_booking_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.booking_submit) {
            createBooking();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void hideProgress() {
        // Guards against a callback arriving after the view or activity is gone.
        if (getActivity() != null && progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Matching ignores case by upper-casing both sides and finds the text anywhere in the name, so
     * "cut" matches "Haircut". An empty filter restores the full available list.
     */
    private void filterServices() {
        if (!TextUtils.isEmpty(mFilterString)){
            List<BookingService> filteredServices = new ArrayList<>();
            for (BookingService bookingService : mListBookingServices){
                if (bookingService.getName().toUpperCase().contains(mFilterString.toUpperCase())){
                    filteredServices.add(bookingService);
                }
            }
            mBookingServiceAdapter.setData(filteredServices);
        }else {
            mBookingServiceAdapter.setData(mListBookingServices);
        }
        checkViewsVisibility();
    }

    @Override
    public void onItemClick(int position, final BookingService item) {
        final View serviceView = mBookingServiceAdapter.getServiceView(llServicesContainer);
        Button button = (Button) serviceView.findViewById(android.R.id.button1);
        button.setText(R.string.remove);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llServicesContainer.removeView(serviceView);
                mAddedBookingServices.remove(item);
                // A removed service is appended to the end of the available list, so it does not
                // return to its earlier position.
                mListBookingServices.add(item);
                filterServices();
            }
        });
        TextView tvTitle = (TextView) serviceView.findViewById(android.R.id.text1);
        tvTitle.setText(item.getName());
        TextView tvSubtitle = (TextView) serviceView.findViewById(android.R.id.text2);
        tvSubtitle.setText(getString(R.string.duration_minutes, item.getIntervalMinutes()));
        llServicesContainer.addView(serviceView);
        mAddedBookingServices.add(item);
        mListBookingServices.remove(item);
        filterServices();
    }

    private void checkViewsVisibility(){
        if (!mListBookingServices.isEmpty()){
            searchView.setVisibility(View.VISIBLE);
            tvServicesLabel.setVisibility(View.VISIBLE);
            // Only header views left in the adapter means nothing matches the search, so the
            // no-data text is shown. This branch runs only while some services are still
            // available.
            if (mBookingServiceAdapter.getItemCount() == mBookingServiceAdapter.getHeadersCount()){
                tvNoData.setVisibility(View.VISIBLE);
            }else {
                tvNoData.setVisibility(View.GONE);
            }
        }else {
            searchView.setVisibility(View.GONE);
            tvServicesLabel.setVisibility(View.GONE);
        }
        if (mAddedBookingServices.isEmpty()){
            tvSelectedServicesLabel.setVisibility(View.GONE);
        }else {
            tvSelectedServicesLabel.setVisibility(View.VISIBLE);
        }
    }

}
