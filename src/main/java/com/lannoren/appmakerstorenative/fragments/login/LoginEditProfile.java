/*
 * Reuses the sign-up layout for a profile form: onCreateView binds the views, fills the country
 * spinner from stored countries and starts a countries request. onViewCreated then runs
 * prepareForm, which reveals listed fields and registers their checks, and fillFromUser, which
 * copies the stored user in. On submit, validateAndSend runs the checks, copies each listed field
 * into a LoginUser and sends it with UpdateUserRequest; success returns to the previous screen.
 * mCountriesList and mAvatarPath are shared between these steps. Spinner positions are read as
 * indexes into mCountriesList, and a picked image path decides whether an avatar is uploaded.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.LoginCountriesSpinnerAdapter;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser;
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CountriesListRequest;
import com.lannoren.appmakerstorenative.data.network.request.UpdateUserRequest;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.EndUserField;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.utils.BitmapUtils;
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper;
import com.lannoren.appmakerstorenative.utils.CustomDatePicker;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Edits the signed-in user's profile: the sign-up form without password, privacy policy and
 * custom fields, filled from the stored user. The fields shown and required follow the app
 * status, as in sign-up.
 */
public class LoginEditProfile extends BaseAppFragment implements View.OnClickListener {

    private MaterialEditText etLogin;
    private MaterialEditText etEmail;
    private MaterialEditText etFirstName;
    private MaterialEditText etLastName;
    private MaterialEditText etContactEmail;
    private MaterialEditText etPhone;
    private MaterialEditText etCity;
    private MaterialEditText etZipCode;
    private MaterialEditText etAddress;
    private Button btnAvatar;
    private ImageView ivAvatar;
    private Spinner spinnerCountry;
    private CustomDatePicker datePickerBirthdate;
    private RadioGroup rgGender;
    private Button btnSubmit;
    private ProgressBar progressBar;
    private LinearLayout llCountry;
    private LinearLayout llPhoto;
    private LinearLayout llBirth;
    private LinearLayout llGender;
    /**
     * Built anew by prepareForm, so it holds only the checks of the fields the app status lists;
     * validate runs all of them on submit.
     */
    private MaterialEditTextMassValidator mValidator;
    /**
     * Read by position both when selecting the user's country and when sending the chosen one, so
     * spinner positions must follow this list's order.
     */
    private List<Country> mCountriesList;
    /**
     * Null until an image is picked on this screen; only a non-null path makes validateAndSend
     * encode and upload an avatar.
     */
    private String mAvatarPath;
    /**
     * Receives both permission results and activity results from this fragment's overrides.
     */
    private ChooseImageHelper mChooseImageHelper;

    /**
     * Arguments stay empty; the form takes all its data from Realm and the cached app status.
     */
    public static LoginEditProfile newInstance() {
        Bundle args = new Bundle();
        LoginEditProfile fragment = new LoginEditProfile();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // prepareForm only ever makes fields visible and never hides them, so a field the layout
        // shows by default stays shown even when unlisted.
        View v = inflater.inflate(R.layout.fragment_login_sign_up, container, false);

        etLogin = (MaterialEditText) v.findViewById(R.id.edit_text_login);
        etEmail = (MaterialEditText) v.findViewById(R.id.edit_text_email);
        etFirstName = (MaterialEditText) v.findViewById(R.id.edit_text_first_name);
        etLastName = (MaterialEditText) v.findViewById(R.id.edit_text_last_name);
        btnAvatar = (Button) v.findViewById(R.id.button_edit_text_add_avatar);
        ivAvatar = (ImageView) v.findViewById(R.id.image_view_avatar_edit_text);
        etPhone = (MaterialEditText) v.findViewById(R.id.edit_text_phone);
        spinnerCountry = (Spinner) v.findViewById(R.id.spinner_country);
        etCity = (MaterialEditText) v.findViewById(R.id.edit_text_city);
        etZipCode = (MaterialEditText) v.findViewById(R.id.edit_text_zip_code);
        etAddress = (MaterialEditText) v.findViewById(R.id.edit_text_address);
        datePickerBirthdate = (CustomDatePicker) v.findViewById(R.id.date_picker_birthdate);
        rgGender = (RadioGroup) v.findViewById(R.id.radio_group_gender);
        etContactEmail = (MaterialEditText) v.findViewById(R.id.edit_text_contact_email);
        btnSubmit = (Button) v.findViewById(R.id.button_submit);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        // INVISIBLE keeps its layout space, so showing it during a request does not shift the
        // form.
        progressBar.setVisibility(View.INVISIBLE);
        llCountry = (LinearLayout) v.findViewById(R.id.linear_layout_country);
        llPhoto = (LinearLayout) v.findViewById(R.id.linear_layout_photo);
        llBirth = (LinearLayout) v.findViewById(R.id.linear_layout_birthdate);
        llGender = (LinearLayout) v.findViewById(R.id.linear_layout_gender);

        // Sign-up parts that a profile edit does not change.
        v.findViewById(R.id.edit_text_password).setVisibility(View.GONE);
        v.findViewById(R.id.text_view_privacy_policy_layout).setVisibility(View.GONE);
        v.findViewById(R.id.linear_layout_custom_fields).setVisibility(View.GONE);
        btnSubmit.setText(R.string.save_profile);

        // Fills the spinner from countries already stored in the realm; when the request below
        // succeeds, mCountriesRequestListener calls initCountries again to rebuild the adapter.
        initCountries();
        getSpiceManager().execute(new CountriesListRequest(getActivity()), mCountriesRequestListener);

        // Birthdates later than the current moment cannot be picked.
        datePickerBirthdate.setMaxDate(new Date().getTime());

        v.findViewById(R.id.button_cancel).setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnAvatar.setOnClickListener(this);
        mChooseImageHelper = new ChooseImageHelper(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound every view field; prepareForm first decides what is
        // shown, then fillFromUser writes values into all fields, shown or not.
        prepareForm();
        fillFromUser();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarUtils.setTitle(getActivity(), getString(R.string.edit_profile));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes every permission result on to mChooseImageHelper.
        mChooseImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the fields listed in the app status and adds the checks of the obligatory ones.
     */
    private void prepareForm() {
        mValidator = new MaterialEditTextMassValidator();
        MaterialEditTextMassValidator.EmptyValidator emptyValidator =
                new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        MaterialEditTextMassValidator.EmailValidator emailValidator =
                new MaterialEditTextMassValidator.EmailValidator(getString(R.string.formvalidations_not_email));

        // A null list returns early, leaving mValidator with no checks and every field as the
        // layout has it.
        List<EndUserField> fields = RealmAppStatus.getInstance().getEndUserFields();
        if (fields == null) {
            return;
        }
        for (EndUserField field : fields) {
            boolean isObligatory = field.isObligatory();
            // Keys are matched against LoginSignUpFragment's constants, so sign-up and profile
            // edit read the same keys; an unknown key is skipped.
            switch (field.getKey()) {
                case LoginSignUpFragment.REG_FIELD_EMAIL:
                    showField(etEmail, R.string.email, isObligatory, emptyValidator);
                    // The email format check is registered even when the field is optional.
                    mValidator.add(etEmail, emailValidator);
                    break;
                // Gender, photo, birthdate and country only reveal their block; no validator is
                // added, so their obligatory flag is not enforced here.
                case LoginSignUpFragment.REG_FIELD_GENDER:
                    llGender.setVisibility(View.VISIBLE);
                    break;
                case LoginSignUpFragment.REG_FIELD_AVATAR:
                    llPhoto.setVisibility(View.VISIBLE);
                    break;
                // One name key reveals both first and last name with the same obligation.
                case LoginSignUpFragment.REG_FIELD_NAME:
                    showField(etFirstName, R.string.first_name, isObligatory, emptyValidator);
                    showField(etLastName, R.string.last_name, isObligatory, emptyValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_PHONE:
                    showField(etPhone, R.string.phone, isObligatory, emptyValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_CONTACT_EMAIL:
                    showField(etContactEmail, R.string.contact_email, isObligatory, emptyValidator);
                    mValidator.add(etContactEmail, emailValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_LOGIN:
                    showField(etLogin, R.string.login, isObligatory, emptyValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_BIRTHDATE:
                    llBirth.setVisibility(View.VISIBLE);
                    break;
                case LoginSignUpFragment.REG_FIELD_COUNTRY:
                    llCountry.setVisibility(View.VISIBLE);
                    break;
                case LoginSignUpFragment.REG_FIELD_ZIP:
                    showField(etZipCode, R.string.zip_code, isObligatory, emptyValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_CITY:
                    showField(etCity, R.string.city, isObligatory, emptyValidator);
                    break;
                case LoginSignUpFragment.REG_FIELD_ADDRESS:
                    showField(etAddress, R.string.address, isObligatory, emptyValidator);
                    break;
            }
        }
    }

    /**
     * An obligatory field gets its label with " *" appended, e.g. "Phone *", on both the hint and
     * the floating label, plus the shared empty check; an optional one is only made visible.
     */
    private void showField(MaterialEditText editText, int labelRes, boolean isObligatory,
                           MaterialEditTextMassValidator.EmptyValidator emptyValidator) {
        editText.setVisibility(View.VISIBLE);
        if (isObligatory) {
            String hint = getString(labelRes) + " *";
            editText.setHint(hint);
            editText.setFloatingLabelText(hint);
            mValidator.add(editText, emptyValidator);
        }
    }

    /**
     * Nothing is filled when RealmUser.getUser returns null, leaving the form as prepared.
     */
    private void fillFromUser() {
        RealmUser user = RealmUser.getUser();
        if (user == null) {
            return;
        }
        // Hidden fields are filled too; only the listed ones are read back in validateAndSend.
        etLogin.setText(user.getLogin());
        etEmail.setText(user.getEmail());
        etFirstName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
        etPhone.setText(user.getPhone());
        etContactEmail.setText(user.getContactEmail());
        etZipCode.setText(user.getZip());
        etCity.setText(user.getCity());
        etAddress.setText(user.getAddress());

        // A null gender leaves both buttons unchecked.
        if (user.isFemale() != null) {
            // isFemale is a nullable Boolean, so it is null-checked before unboxing here.
            rgGender.check(user.isFemale() ? R.id.radio_button_female : R.id.radio_button_male);
        }

        if (!TextUtils.isEmpty(user.getBirthdateStr())) {
            try {
                // The stored birthdate is yyyy-MM-dd parsed in Locale.US, e.g. "1990-04-05" gives
                // year 1990, Calendar.MONTH 3 (zero-based) and day 5, passed on as such to
                // updateDate; an unparsable string leaves the picker unchanged.
                Date birthdate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(user.getBirthdateStr());
                Calendar cal = Calendar.getInstance();
                cal.setTime(birthdate);
                datePickerBirthdate.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // An existing avatar is only shown from its URL; mAvatarPath stays null, so saving without
        // picking a new image sends none.
        if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getOriginal())) {
            Glider.show(getActivity(), user.getAvatar().getOriginal(), ivAvatar);
            ivAvatar.setVisibility(View.VISIBLE);
            btnAvatar.setText(R.string.button_edit_text_change_avatar_title);
        }
        // Selects the user's country among the countries loaded so far.
        selectUserCountry();
    }

    private void initCountries() {
        // Every stored Country in query order; indexes in this list are the spinner's positions.
        mCountriesList = getRealm().where(Country.class).findAll();
        // A new adapter replaces the old one on every call, so the user's country is selected
        // again right after.
        spinnerCountry.setAdapter(new LoginCountriesSpinnerAdapter(getActivity(), mCountriesList));
        selectUserCountry();
    }

    private void selectUserCountry() {
        RealmUser user = RealmUser.getUser();
        if (user == null) {
            return;
        }
        // Linear search by id; when no country matches, the spinner keeps its current selection.
        for (int i = 0; i < mCountriesList.size(); i++) {
            if (mCountriesList.get(i).getId() == user.getCountryId()) {
                spinnerCountry.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                // Cancel leaves the screen the same way as the back key, so edits are dropped.
                getActivity().onBackPressed();
                break;
            case R.id.button_edit_text_add_avatar:
                mChooseImageHelper.selectImage();
                break;
            case R.id.button_submit:
                validateAndSend();
                break;
        }
    }

    /**
     * Sends only the fields the app status lists; the avatar only when a new one was picked.
     */
    private void validateAndSend() {
        // Runs every check prepareForm registered; any failure stops here with a toast and nothing
        // is sent.
        if (!mValidator.validate()) {
            Toaster.showError(getActivity(), R.string.please_fix_errors_and_try_again);
            return;
        }
        LoginUser endUser = new LoginUser();
        // Walks the same app status list as prepareForm, so only listed fields are set on the
        // LoginUser and the rest keep their defaults.
        for (EndUserField field : RealmAppStatus.getInstance().getEndUserFields()) {
            switch (field.getKey()) {
                case LoginSignUpFragment.REG_FIELD_EMAIL:
                    endUser.setEmail(etEmail.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_GENDER:
                    // -1 means no button is checked; then gender is left unset rather than sent as
                    // male.
                    if (rgGender.getCheckedRadioButtonId() != -1) {
                        endUser.setFemale(rgGender.getCheckedRadioButtonId() == R.id.radio_button_female);
                    }
                    break;
                case LoginSignUpFragment.REG_FIELD_AVATAR:
                    if (mAvatarPath != null) {
                        // The picked image is resized and cropped to 512 by 512, compressed as
                        // JPEG at quality 90 and sent as Base64 text; a null bitmap sends no
                        // image.
                        Bitmap bitmap = BitmapUtils.resizeAndCrop(mAvatarPath, 512, 512);
                        if (bitmap != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                            endUser.setProfileImage(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                        }
                    }
                    break;
                case LoginSignUpFragment.REG_FIELD_NAME:
                    endUser.setFirstName(etFirstName.getText().toString());
                    endUser.setLastName(etLastName.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_PHONE:
                    endUser.setPhone(etPhone.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_CONTACT_EMAIL:
                    endUser.setContactEmail(etContactEmail.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_LOGIN:
                    endUser.setLogin(etLogin.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_BIRTHDATE:
                    // Always sent when the key is listed, even if unchanged: the picker value goes
                    // to millis via datePickerToDate and back to yyyy-MM-dd in Locale.US, the same
                    // form fillFromUser parses.
                    long date = LoginSignUpFragment.datePickerToDate(datePickerBirthdate);
                    endUser.setBirthdate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(date)));
                    break;
                case LoginSignUpFragment.REG_FIELD_COUNTRY:
                    int position = spinnerCountry.getSelectedItemPosition();
                    // A missing selection or a position past the list end sends no country id.
                    if (position != Spinner.INVALID_POSITION && position < mCountriesList.size()) {
                        endUser.setCountryId(mCountriesList.get(position).getId());
                    }
                    break;
                case LoginSignUpFragment.REG_FIELD_ZIP:
                    endUser.setZip(etZipCode.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_CITY:
                    endUser.setCity(etCity.getText().toString());
                    break;
                case LoginSignUpFragment.REG_FIELD_ADDRESS:
                    endUser.setAddress(etAddress.getText().toString());
                    break;
            }
        }
        SignUpModel signUpModel = new SignUpModel();
        signUpModel.setEndUser(endUser);

        // Hiding the keyboard, showing progress and disabling the button keeps a second tap from
        // sending a duplicate request while this one runs.
        KeyboardUtil.hide(getView());
        progressBar.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
        getSpiceManager().execute(new UpdateUserRequest(getActivity(), signUpModel),
                new BaseErrorRequestListener<RealmUser>(getActivity()) {
                    @Override
                    public void onRequestSuccess(RealmUser realmUser) {
                        // The button stays disabled on success because the screen is left right
                        // after the toast.
                        progressBar.setVisibility(View.INVISIBLE);
                        Toaster.showShort(getActivity(), R.string.profile_is_updated);
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // Failure makes the form usable again so the user can correct it and
                        // resend.
                        btnSubmit.setEnabled(true);
                        // Server error details are shown when the response carries them; otherwise
                        // a generic fix-errors toast.
                        if (errorResponse != null && errorResponse.error != null) {
                            errorResponse.showMultilineError(getActivity());
                        } else {
                            Toaster.showError(getActivity(), R.string.please_fix_errors_and_try_again);
                        }
                    }

                    @Override
                    public void onNoNetwork() {
                        // After the base listener's own handling, the progress is hidden and the
                        // button re-enabled.
                        super.onNoNetwork();
                        progressBar.setVisibility(View.INVISIBLE);
                        btnSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results while attached are passed to the helper; a null path leaves the
        // current avatar and mAvatarPath unchanged.
        if (resultCode == Activity.RESULT_OK && getActivity() != null) {
            String path = mChooseImageHelper.onActivityResult(requestCode, data);
            if (path != null) {
                mAvatarPath = path;
                // The preview shows the local file; it is only encoded and uploaded on submit.
                Glider.show(getActivity(), new File(mAvatarPath), ivAvatar);
                ivAvatar.setVisibility(View.VISIBLE);
                btnAvatar.setText(R.string.button_edit_text_change_avatar_title);
            }
        }
    }

    /**
     * A failed request is ignored, keeping the countries already shown; success rebuilds the
     * spinner only while the fragment is added, since getActivity is null once it is detached.
     */
    private RequestListener<Country.CountryList> mCountriesRequestListener = new RequestListener<Country.CountryList>() {
        @Override
        public void onRequestFailure(SpiceException spiceException) {
        }

        @Override
        public void onRequestSuccess(Country.CountryList result) {
            if (isAdded()) {
                initCountries();
            }
        }
    };
}
