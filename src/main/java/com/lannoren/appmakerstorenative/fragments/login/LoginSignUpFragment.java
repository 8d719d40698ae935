/*
 * Shows a registration form whose visible fields, required fields and custom fields are driven by
 * the app status stored in Realm, and submits the entered data as a SignUpModel through a
 * robospice request. onCreateView binds the views, fills the country spinner from Realm, asks the
 * server for a fresh country list and may start loading a Facebook profile for pre-filling.
 * onViewCreated then runs checkAppStatus and initCustomFields, which decide what is shown and
 * build the validators that validateAndSend runs when Submit is pressed. validateAndSend walks the
 * same configured field list again, so only configured fields are copied into the LoginUser, and
 * it then attaches custom fields, the social model and the device. On success, finishSignUp pops
 * this screen and opens the destination named in the arguments. mAvatarPath is shared state
 * written by the image chooser result, the saved Facebook picture and the remove-avatar dialog.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.LoginCountriesSpinnerAdapter;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.fb.FacebookUser;
import com.lannoren.appmakerstorenative.data.entity.login.AndroidDevice;
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser;
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CountriesListRequest;
import com.lannoren.appmakerstorenative.data.network.request.SignUpRequest;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.EndUserField;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment;
import com.lannoren.appmakerstorenative.gcm.DeviceRegister;
import com.lannoren.appmakerstorenative.managers.FacebookManager;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.BitmapUtils;
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection;
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper;
import com.lannoren.appmakerstorenative.utils.CustomDatePicker;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Fragment shows Sign Up screen
 */

public class LoginSignUpFragment extends BaseAppFragment implements View.OnClickListener {

    /**
     * Argument key for the optional SocialModel; loadFBUser reads it to decide whether to pre-fill
     * from Facebook, and validateAndSend attaches it to the request.
     */
    public static final String SOCIAL_MODEL_KEY = "social_model_key";
    /**
     * The REG_FIELD_* values are compared against EndUserField keys in both
     * prepareValidationFormAndValidate and validateAndSend; a key matching none of them is ignored
     * by both switches.
     */
    public static final String REG_FIELD_LOGIN = "login";
    public static final String REG_FIELD_EMAIL = "email";
    public static final String REG_FIELD_CONTACT_EMAIL = "contact_email";
    public static final String REG_FIELD_NAME = "name";
    public static final String REG_FIELD_PHONE = "phone";
    public static final String REG_FIELD_AVATAR = "avatar";
    public static final String REG_FIELD_COUNTRY = "country_id";
    public static final String REG_FIELD_CITY = "city";
    public static final String REG_FIELD_ZIP = "zip";
    public static final String REG_FIELD_ADDRESS = "address";
    public static final String REG_FIELD_BIRTHDATE = "birthdate";
    public static final String REG_FIELD_GENDER = "gender";

    private MaterialEditText etLogin;
    private MaterialEditText etPassword;
    private MaterialEditText etEmail;
    private MaterialEditText etFirstName;
    private MaterialEditText etLastName;
    private Button btnAvatar;
    private ImageView ivAvatar;

    private MaterialEditText etContactEmail;
    private MaterialEditText etPhone;
    private Spinner spinnerCountry;
    private MaterialEditText etCity;
    private MaterialEditText etZipCode;
    private MaterialEditText etAddress;
    private CustomDatePicker datePickerBirthdate;
    private RadioGroup rgGender;
    private Button btnSubmit;
    private ProgressBar progressBar;
    private MaterialEditTextMassValidator mValidator;
    private MaterialEditTextMassValidator mCustomFieldsValidator;
    private LinearLayout llCountry;
    private LinearLayout llPhoto;
    private LinearLayout llBirth;
    private LinearLayout llGender;
    private LinearLayout llCustomFields;
    private LinearLayout llPolicy;
    private CheckBox chbPolicy;
    private TextView tvPolicy;
    /**
     * Realm result that backs the spinner adapter; a spinner position is used directly as an index
     * into this list to pick the country id on submit.
     */
    private List<Country> mCountriesList;
    /**
     * Path of the avatar image file, or null when there is none; validateAndSend resizes and
     * encodes the file only when this is non-null.
     */
    private String mAvatarPath;
    /**
     * Fragment arguments, captured in onCreateView and read again by loadFBUser, validateAndSend
     * and finishSignUp.
     */
    private Bundle mBundle;
    private ChooseImageHelper mChooseImageHelper;
    /**
     * Set before the Facebook request starts and never cleared, so each fragment instance issues
     * that request at most once.
     */
    private boolean mIsFBAlreadyLoading;
    /**
     * Set by checkAppStatus; when true, Submit requires the checkbox and the request is marked as
     * having the policy accepted.
     */
    private boolean mIsPrivacyObligatory;
    /**
     * Maps custom field id to its input; a TreeMap keeps iteration in ascending id order. Null
     * when the app has no custom fields.
     */
    private TreeMap<Long, EditText> mSortedMapCustomFields;

    /**
     * Same as the three-argument factory with no social model, so no Facebook pre-fill happens.
     */
    public static LoginSignUpFragment newInstance(String fragmentNameAfterLogin,
                                                  Bundle fragmentBundleAfterLogin) {
        return newInstance(fragmentNameAfterLogin, fragmentBundleAfterLogin, null);
    }

    /**
     * LoginFragment.BUNDLE and LoginFragment.FRAGMENT describe where to go after success and are
     * read back by finishSignUp; socialModel may be null.
     */
    public static LoginSignUpFragment newInstance(String fragmentNameAfterLogin,
                                                  Bundle fragmentBundleAfterLogin,
                                                  SocialModel socialModel) {
        Bundle args = new Bundle();
        args.putBundle(LoginFragment.BUNDLE, fragmentBundleAfterLogin);
        args.putString(LoginFragment.FRAGMENT, fragmentNameAfterLogin);
        args.putParcelable(SOCIAL_MODEL_KEY, socialModel);

        LoginSignUpFragment fragment = new LoginSignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_login_sign_up, container, false);

        // Stored before loadFBUser runs further down, because that method reads the social model
        // from it.
        mBundle = getArguments();
        llPolicy = (LinearLayout) v.findViewById(R.id.text_view_privacy_policy_layout);
        tvPolicy = (TextView) v.findViewById(R.id.text_view_privacy_policy_text);
        chbPolicy = (CheckBox) v.findViewById(R.id.text_view_privacy_policy_check_box);
        etLogin = (MaterialEditText) v.findViewById(R.id.edit_text_login);
        etPassword = (MaterialEditText) v.findViewById(R.id.edit_text_password);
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
        Button btnCancel = (Button) v.findViewById(R.id.button_cancel);
        btnSubmit = (Button) v.findViewById(R.id.button_submit);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        llCountry = (LinearLayout) v.findViewById(R.id.linear_layout_country);
        llPhoto = (LinearLayout) v.findViewById(R.id.linear_layout_photo);
        llBirth = (LinearLayout) v.findViewById(R.id.linear_layout_birthdate);
        llGender = (LinearLayout) v.findViewById(R.id.linear_layout_gender);
        llCustomFields = (LinearLayout) v.findViewById(R.id.linear_layout_custom_fields);

        // Fills the spinner at once from whatever countries Realm already holds; the request below
        // refreshes them and its listener calls initCountries again.
        initCountries();
        getSpiceManager().execute(new CountriesListRequest(getActivity()),
                mCountriesRequestListener);

        // Capping the picker at the current time keeps future birthdates from being chosen.
        datePickerBirthdate.setMaxDate(new Date().getTime());

        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnAvatar.setOnClickListener(this);

        // A long press on the avatar asks for confirmation before removing it.
        ivAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.remove_avatar))
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Clearing the path makes validateAndSend skip the image and lets
                                // a later Facebook picture callback save its image again, since
                                // that callback only writes when the path is empty.
                                mAvatarPath = null;
                                ivAvatar.setImageDrawable(null);
                                changeButtonAvatarTitle();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                builder.show();

                return false;
            }
        });

        // The helper gets this fragment; its permission and activity results reach it through the
        // forwarding in onRequestPermissionsResult and onActivityResult.
        mChooseImageHelper = new ChooseImageHelper(this);

        loadFBUser();

        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The permission result is forwarded so that image selection can continue after the user
        // answers the permission prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        mChooseImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Starts the profile load only when the arguments carry a social model whose provider is
     * exactly "facebook" and no load has started yet.
     */
    private void loadFBUser() {

        SocialModel socialModel = mBundle.getParcelable(SOCIAL_MODEL_KEY);
        if (!mIsFBAlreadyLoading &&
                socialModel != null &&
                socialModel.provider.equals("facebook")) {

            mIsFBAlreadyLoading = true;
            FacebookManager.getUserInfo(new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {

                    // A response error or a null object is dropped without a message, and the form
                    // then stays as the user left it.
                    if (response.getError() == null) {
                        if (object != null) {
                            fillFields(object);
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies names, email and gender from the Graph JSON into the form and, when the avatar row is
     * shown, downloads the profile picture as the avatar.
     */
    @SuppressWarnings("ConstantConditions")
    private void fillFields(JSONObject object) {

        // Gson maps the raw JSON onto FacebookUser; fields absent from the JSON come through as
        // null.
        FacebookUser fbUser = new Gson().fromJson(object.toString(), FacebookUser.class);

        etFirstName.setText(fbUser.getFirstName());
        etLastName.setText(fbUser.getLastName());
        etEmail.setText(fbUser.getEmail());

        // Any gender value other than exactly "male", including null, selects the female button.
        if ("male".equals(fbUser.getGender())) {
            rgGender.check(R.id.radio_button_male);
        } else {
            rgGender.check(R.id.radio_button_female);
        }

        // The picture is fetched only if prepareValidationFormAndValidate has already made the
        // avatar row visible at the moment the profile arrives.
        if (llPhoto.getVisibility() == View.VISIBLE) {

            Glide.with(this)
                    .load(FacebookManager.getUserPictureURL())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            // An avatar the user picked in the meantime takes priority: the
                            // downloaded bitmap is written only while mAvatarPath is still empty.
                            if (TextUtils.isEmpty(mAvatarPath) && ivAvatar != null) {

                                ivAvatar.setImageBitmap(resource);
                                // Saved under a fixed name in the app's internal files directory,
                                // so each Facebook load overwrites the previous file.
                                String absolutePath = getActivity().getFilesDir() + "/avatar_fb.jpg";
                                File file = new File(absolutePath);
                                FileOutputStream out = null;

                                try {
                                    out = new FileOutputStream(file);
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    // The canonical path is stored only after compression, so if
                                    // opening or writing the file throws, the picture is shown but
                                    // mAvatarPath stays empty and nothing is uploaded.
                                    mAvatarPath = file.getCanonicalPath();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // The stream is closed in finally so it is released whether or
                                    // not the write succeeded.
                                    try {
                                        if (out != null) {
                                            out.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so every view reference used by these two methods is already
        // bound.
        checkAppStatus();
        initCustomFields();
    }

    /**
     * Non-empty privacy policy text makes acceptance mandatory and shows the text with its
     * checkbox; empty or null text hides the whole row.
     */
    private void checkAppStatus() {

        RealmAppStatus appStatus = RealmAppStatus.getInstance();
        String privacyPolicyText = appStatus.getPrivacyPolicyText();
        if (!TextUtils.isEmpty(privacyPolicyText)) {

            mIsPrivacyObligatory = true;
            llPolicy.setVisibility(View.VISIBLE);
            tvPolicy.setText(privacyPolicyText);
        } else {

            mIsPrivacyObligatory = false;
            llPolicy.setVisibility(View.GONE);
        }

        // The form configuration and validators are rebuilt here, so they always follow the
        // current privacy and field settings.
        prepareValidationFormAndValidate();
    }

    /**
     * Inflates one input per custom field into llCustomFields; obligatory ones get an empty-value
     * check in a validator kept apart from mValidator.
     */
    private void initCustomFields() {

        RealmAppStatus appStatus = RealmAppStatus.getInstance();
        List<EndUserCustomField> customFields = appStatus.getCustomFields();
        if (customFields != null && !customFields.isEmpty()) {

            llCustomFields.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated call from adding a second copy of every field.
            llCustomFields.removeAllViews();

            mSortedMapCustomFields = new TreeMap<>();
            // One EmptyValidator instance is shared by all obligatory custom fields.
            MaterialEditTextMassValidator.EmptyValidator emptyValidator =
                    new MaterialEditTextMassValidator.EmptyValidator(
                            getString(R.string.formvalidations_empty));
            // Left null when there are no custom fields; validateAndSend treats a null validator
            // as passing.
            mCustomFieldsValidator = new MaterialEditTextMassValidator();

            for (EndUserCustomField customField : customFields) {

                boolean isObligatory = customField.isObligatory();
                MaterialEditText editText = (MaterialEditText) View.inflate(getActivity(),
                        R.layout.fragment_login_sign_up_edit_custom_field, null);
                String hint = customField.getTitle();
                if (isObligatory) {

                    // A field titled "Company" that is obligatory gets the hint "Company" followed
                    // by the localized obligatory word in parentheses.
                    hint += " (" + getString(R.string.obligatory) + ")";
                }
                editText.setHint(hint);
                editText.setFloatingLabelText(hint);
                editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);

                // Two custom fields with the same id both get a view, but the second replaces the
                // first in the map, so only the later one is sent.
                mSortedMapCustomFields.put(customField.getId(), editText);

                if (isObligatory) {

                    mCustomFieldsValidator.add(editText, emptyValidator);
                }

                llCustomFields.addView(editText);
            }
        } else {

            mSortedMapCustomFields = null;
            llCustomFields.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the theme's action bar height and uses it as the minimum height of the view's
     * header child.
     */
    private void setTopPadding(View view) {
        TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

        int[] attribute = new int[] { android.R.attr.actionBarSize };
        TypedArray array = getActivity().obtainStyledAttributes(tv.resourceId, attribute);
        // Falls back to -1 when the attribute has no dimension.
        int actionBarSize = array.getDimensionPixelSize(0, -1);

        view.findViewById(R.id.header).setMinimumHeight(actionBarSize);

        // TypedArray instances must be recycled after use.
        array.recycle();
    }

    /**
     * Creates mValidator afresh and shows only the fields listed in the app's end-user field
     * configuration; the checks themselves run later in validateAndSend.
     */
    private void prepareValidationFormAndValidate() {

        mValidator = new MaterialEditTextMassValidator();
        MaterialEditTextMassValidator.EmptyValidator emptyValidator =
                new MaterialEditTextMassValidator.EmptyValidator(
                        getString(R.string.formvalidations_empty));

        MaterialEditTextMassValidator.EmailValidator emailValidator =
                new MaterialEditTextMassValidator.EmailValidator(
                        getString(R.string.formvalidations_not_email));

        // The password is always required with at least six characters, whatever the field
        // configuration says.
        final int MIN_PASSWORD_LENGTH = 6;
        MaterialEditTextMassValidator.LengthValidator lengthValidator =
                new MaterialEditTextMassValidator.LengthValidator(
                        getString(R.string.formvalidations_length_min, MIN_PASSWORD_LENGTH), MIN_PASSWORD_LENGTH);

        // Empty and length checks are both attached to the password, so either can flag it on
        // submit.
        mValidator.add(etPassword, emptyValidator);
        mValidator.add(etPassword, lengthValidator);
        setObligatoryHint(etPassword, R.string.password);

        RealmAppStatus appStatus = RealmAppStatus.getInstance();

        List<EndUserField> fields = appStatus.getEndUserFields();
        // With a null field list only the password is validated, and the other inputs keep the
        // visibility set in the layout.
        if (fields != null) {
            for (EndUserField field : fields) {

                boolean isObligatory = field.isObligatory();
                String fieldKey = field.getKey();
                switch (fieldKey) {

                    case REG_FIELD_EMAIL:
                        etEmail.setVisibility(View.VISIBLE);
                        // A non-obligatory email is shown but has no validator at all, not even a
                        // format check.
                        if (isObligatory) {

                            setObligatoryHint(etEmail, R.string.email);

                            mValidator.add(etEmail, emptyValidator);
                            mValidator.add(etEmail, emailValidator);
                        }
                        break;

                    // Gender, avatar and birthdate only toggle visibility; nothing in them is
                    // validated.
                    case REG_FIELD_GENDER:
                        llGender.setVisibility(View.VISIBLE);
                        break;

                    case REG_FIELD_AVATAR:
                        llPhoto.setVisibility(View.VISIBLE);
                        break;

                    // One configured key controls both first and last name, and both become
                    // required together.
                    case REG_FIELD_NAME:
                        etFirstName.setVisibility(View.VISIBLE);
                        etLastName.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etFirstName, R.string.first_name);
                            setObligatoryHint(etLastName, R.string.last_name);

                            mValidator.add(etFirstName, emptyValidator);
                            mValidator.add(etLastName, emptyValidator);
                        }
                        break;

                    case REG_FIELD_PHONE:
                        etPhone.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etPhone, R.string.phone);

                            mValidator.add(etPhone, emptyValidator);
                        }
                        break;

                    case REG_FIELD_CONTACT_EMAIL:
                        etContactEmail.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etContactEmail, R.string.contact_email);

                            mValidator.add(etContactEmail, emailValidator);
                        }
                        break;

                    case REG_FIELD_LOGIN:
                        etLogin.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etLogin, R.string.login);

                            mValidator.add(etLogin, emptyValidator);
                        }
                        break;

                    case REG_FIELD_BIRTHDATE:
                        llBirth.setVisibility(View.VISIBLE);
                        break;

                    // The country check runs once here during setup, not on submit; it only puts
                    // an error on the spinner's selected view when no item is selected.
                    case REG_FIELD_COUNTRY:
                        llCountry.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            if (spinnerCountry.getSelectedItemPosition() == Spinner.INVALID_POSITION) {

                                TextView errorText = (TextView)spinnerCountry.getSelectedView();
                                if (errorText != null) {
                                    errorText.setError("Nothing selected");
                                }
                            }
                        }
                        break;

                    case REG_FIELD_ZIP:
                        etZipCode.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etZipCode, R.string.zip_code);

                            mValidator.add(etZipCode, emptyValidator);
                        }
                        break;

                    case REG_FIELD_CITY:
                        etCity.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etCity, R.string.city);

                            mValidator.add(etCity, emptyValidator);
                        }
                        break;

                    case REG_FIELD_ADDRESS:
                        etAddress.setVisibility(View.VISIBLE);
                        if (isObligatory) {

                            setObligatoryHint(etAddress, R.string.address);

                            mValidator.add(etAddress, emptyValidator);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Appends " *" to the label, so R.string.phone becomes something like "Phone *", and uses it
     * for both the hint and the floating label.
     */
    private void setObligatoryHint(MaterialEditText editText, int fieldRes) {
        String hint = getString(fieldRes) + " *";
        editText.setHint(hint);
        editText.setFloatingLabelText(hint);
    }

    /**
     * Starts from the current moment and replaces only year, month and day, so the result keeps
     * the current time of day. DatePicker and Calendar both count months from zero, so the month
     * passes straight through.
     */
    public static long datePickerToDate(DatePicker datePicker) {

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.set(Calendar.YEAR, datePicker.getYear());
        cal.set(Calendar.MONTH, datePicker.getMonth());
        cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

        return cal.getTimeInMillis();
    }

    /**
     * Loads every stored Country into the spinner and preselects the one whose iso2 code matches
     * the device country, ignoring case; with no match the spinner keeps its default selection.
     */
    private void initCountries() {

        mCountriesList = getRealm()
                .where(Country.class)
                .findAll();
        spinnerCountry.setAdapter(new LoginCountriesSpinnerAdapter(getActivity(), mCountriesList));

        String currentIsoCode = getDeviceCountryIso();

        if (!TextUtils.isEmpty(currentIsoCode)) {
            for (int i = 0; i < mCountriesList.size(); i++) {

                String isoCode = mCountriesList.get(i).getIso2();
                if (currentIsoCode.equalsIgnoreCase(isoCode)) {

                    spinnerCountry.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Prefers the country of the mobile network, which Android reports as a lowercase ISO code,
     * and falls back to the default locale's country when that is empty; an empty network code
     * with locale en_GB gives "GB".
     */
    private String getDeviceCountryIso() {

        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String countryISO = telephonyManager.getNetworkCountryIso();

        return !TextUtils.isEmpty(countryISO) ?
                countryISO :
                Locale.getDefault().getCountry();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.button_edit_text_add_avatar:
                if (mChooseImageHelper != null) {
                    mChooseImageHelper.selectImage();
                }
                break;
            case R.id.button_submit:

                // When the policy is required, an unchecked box stops the submit with an error
                // toast before any validation runs.
                if (mIsPrivacyObligatory) {

                    if (chbPolicy.isChecked()) {

                        validateAndSend();
                    } else {
                        Toaster.showError(getActivity(), R.string.privacy_policy_is_not_accepted);
                    }
                } else {

                    validateAndSend();
                }
                break;
        }
    }

    /**
     * Validates both field sets, builds a SignUpModel from the configured fields only, and sends
     * it when a connection is available.
     */
    private void validateAndSend() {

        // Custom fields are validated first and mValidator is still run afterwards, so both sets
        // show their errors on the same submit.
        boolean isCustomFieldsValid = mCustomFieldsValidator == null ||
                mCustomFieldsValidator.validate();

        if (mValidator.validate() && isCustomFieldsValid) {

            SignUpModel signUpModel = new SignUpModel();
            LoginUser endUser = new LoginUser();
            signUpModel.setEndUser(endUser);
            endUser.setPassword(etPassword.getText().toString());

            RealmAppStatus appStatus = RealmAppStatus.getInstance();

            // The field list is read again so that only configured fields go into the request;
            // values typed into unconfigured inputs are never sent.
            List<EndUserField> fields = appStatus.getEndUserFields();
            if (fields != null) {
                for (EndUserField field : fields) {

                    String fieldKey = field.getKey();
                    switch (fieldKey) {

                        case REG_FIELD_EMAIL:
                            endUser.setEmail(etEmail.getText().toString());
                            break;

                        case REG_FIELD_GENDER:
                            // True only when the female button is checked; with nothing checked
                            // the user is sent as not female.
                            endUser.setFemale(rgGender.getCheckedRadioButtonId() == R.id.radio_button_female);
                            break;

                        case REG_FIELD_AVATAR:
                            if (mAvatarPath != null) {

                                // The avatar is resized and cropped to 512 by 512, compressed as
                                // JPEG at quality 90 and sent as Base64 text; Base64.DEFAULT
                                // inserts line breaks into the encoded string.
                                Bitmap bitmap = BitmapUtils.resizeAndCrop(mAvatarPath, 512, 512);
                                if (bitmap != null) {

                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                                    byte[] profileImage = baos.toByteArray();
                                    String encodedProfileImage = Base64.encodeToString(profileImage, Base64.DEFAULT);
                                    endUser.setProfileImage(encodedProfileImage);
                                }
                            }
                            break;

                        case REG_FIELD_NAME:
                            endUser.setFirstName(etFirstName.getText().toString());
                            endUser.setLastName(etLastName.getText().toString());
                            break;

                        case REG_FIELD_PHONE:
                            endUser.setPhone(etPhone.getText().toString());
                            break;

                        case REG_FIELD_CONTACT_EMAIL:
                            endUser.setContactEmail(etContactEmail.getText().toString());
                            break;

                        case REG_FIELD_LOGIN:
                            endUser.setLogin(etLogin.getText().toString());
                            break;

                        case REG_FIELD_BIRTHDATE:
                            // Only the date part is kept: the picker value becomes a yyyy-MM-dd
                            // string, so the time of day from datePickerToDate is dropped.
                            long date = datePickerToDate(datePickerBirthdate);
                            // Formatted with Locale.US, so the digits are ASCII in any locale.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            String format = simpleDateFormat.format(new Date(date));
                            endUser.setBirthdate(format);
                            break;

                        case REG_FIELD_COUNTRY:
                            // Bounds-checked against the list because the spinner position is used
                            // as a list index; when it fails, no country id is set.
                            if (spinnerCountry.getSelectedItemPosition() != Spinner.INVALID_POSITION &&
                                    spinnerCountry.getSelectedItemPosition() < mCountriesList.size()) {

                                endUser.setCountryId(mCountriesList.get(spinnerCountry.getSelectedItemPosition()).getId());
                            }
                            break;

                        case REG_FIELD_ZIP:
                            endUser.setZip(etZipCode.getText().toString());
                            break;

                        case REG_FIELD_CITY:
                            endUser.setCity(etCity.getText().toString());
                            break;

                        case REG_FIELD_ADDRESS:
                            endUser.setAddress(etAddress.getText().toString());
                            break;
                    }
                }
            }

            // Every custom field is sent, with empty inputs as empty strings; copying into a
            // HashMap drops the ascending id order of the TreeMap.
            if (mSortedMapCustomFields != null && !mSortedMapCustomFields.isEmpty()) {

                Map<Long, String> mapWithCustomFields =
                        new HashMap<>(mSortedMapCustomFields.size());

                for (Map.Entry<Long, EditText> entry : mSortedMapCustomFields.entrySet()) {

                    String value = entry.getValue().getText().toString();
                    Long key = entry.getKey();
                    mapWithCustomFields.put(key, value);
                }

                endUser.setCustomFields(mapWithCustomFields);
            }

            // Only set when acceptance was required, which the checkbox check in onClick has
            // already enforced; otherwise the flag keeps its default.
            if (mIsPrivacyObligatory) {

                endUser.setPrivacyPolicyAccepted(true);
            }

            // The social model from the arguments is sent as a one-element list so the new account
            // is linked to it.
            SocialModel socialModel = mBundle.getParcelable(SOCIAL_MODEL_KEY);
            if (socialModel != null) {

                List<SocialModel> socialModels = new ArrayList<>(1);
                socialModels.add(socialModel);
                endUser.setSocialModelsList(socialModels);
            }

            // The device is attached only when both the push registration id and the Android id
            // are non-empty.
            String registrationId = DeviceRegister.getRegistrationId(getActivity());
            String androidId = AndroidIdDeviceParameter.generateAndroidId(getActivity());
            if (!TextUtils.isEmpty(registrationId) && !TextUtils.isEmpty(androidId)) {
                AndroidDevice androidDevice = new AndroidDevice(registrationId, androidId);

                signUpModel.setAndroidDevice(androidDevice);
            }

            // With no connection the method returns without sending, showing no message and
            // leaving Submit enabled.
            if (CheckInternetConnection.isConnected(getActivity())) {

                KeyboardUtil.hide(getView());
                signUp(signUpModel);

                // Showing progress and disabling Submit stops a second request until signUp's
                // listener reports a failure or finishSignUp runs.
                progressBar.setVisibility(View.VISIBLE);
                btnSubmit.setEnabled(false);
            }
        } else {
            Toaster.showError(getActivity(), R.string.please_fix_errors_and_try_again);
        }
    }

    /**
     * Handles the image chooser's result: the avatar is updated only on RESULT_OK, with a helper
     * present and the fragment still attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isResultOk = Activity.RESULT_OK == resultCode;
        boolean canHandleImages = mChooseImageHelper != null;
        boolean isActivityExists = getActivity() != null;
        if (isResultOk & canHandleImages & isActivityExists) {

            // The helper's return value replaces the stored path; a null return clears any earlier
            // avatar path even though the image view keeps its old picture.
            mAvatarPath = mChooseImageHelper.onActivityResult(requestCode, data);
            if (mAvatarPath != null) {

                Glider.show(getActivity(), new File(mAvatarPath), ivAvatar);
                ivAvatar.setVisibility(View.VISIBLE);

                changeButtonAvatarTitle();
            }
        }
    }

    /**
     * The button reads "add" while mAvatarPath is null and "change" once an avatar is set.
     */
    private void changeButtonAvatarTitle() {

        String avatarButtonTitle = mAvatarPath == null ?
                getString(R.string.button_edit_text_add_avatar_title) :
                getString(R.string.button_edit_text_change_avatar_title);
        btnAvatar.setText(avatarButtonTitle);
    }

    /**
     * A failed refresh is ignored and the spinner keeps the countries already in Realm; on success
     * the spinner is rebuilt only while the fragment is attached, because initCountries needs the
     * activity.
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

    /**
     * Sends the model; success leads to finishSignUp, failure restores the form and shows the
     * server's error.
     */
    private void signUp(SignUpModel signUpModel) {

        getSpiceManager().execute(new SignUpRequest(getActivity(), signUpModel),
                new BaseErrorRequestListener<RealmUser>(getActivity()) {
                    @Override
                    public void onRequestSuccess(RealmUser endUser) {
                        finishSignUp();
                    }

                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {

                        // Hiding progress and re-enabling Submit lets the user correct the data
                        // and try again.
                        progressBar.setVisibility(View.INVISIBLE);
                        btnSubmit.setEnabled(true);
                        showError(errorResponse);
                    }
                });
    }

    /**
     * Uses the server's multiline error when the response carries one; otherwise it falls back to
     * a generic toast.
     */
    private void showError(ErrorResponse errorResponse) {
        if(errorResponse != null && errorResponse.error != null) {
            errorResponse.showMultilineError(getActivity());
        } else {
            Toaster.showError(getActivity(), R.string.please_fix_errors_and_try_again);
        }
    }

    /**
     * Hides progress, confirms with a toast, then pops this fragment right away before opening the
     * next screen in R.id.container.
     */
    private void finishSignUp() {
        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        progressBar.setVisibility(View.INVISIBLE);
        Toaster.showShort(activity, getString(R.string.registration_is_successful));
        fragmentManager.popBackStackImmediate();
        // Arguments come from newInstance, so this branch normally runs; when the stored fragment
        // name is null, nothing replaces the popped screen.
        if (mBundle != null) {

            Bundle bundleToFragment = mBundle.getBundle(LoginFragment.BUNDLE);
            String fragmentName = mBundle.getString(LoginFragment.FRAGMENT);
            if (fragmentName != null) {
                // Rebuilds the destination by class name with the bundle saved at creation time.
                fragmentManager.beginTransaction().replace(R.id.container, Fragment.instantiate(activity, fragmentName, bundleToFragment)).commit();
            }
        } else {
            // Without arguments the gadget list is opened instead.
            fragmentManager.beginTransaction().replace(R.id.container, GadgetListFragment.newInstance()).commit();
        }

        // Notify the hosting activity about the successful sign-up
        if (activity instanceof LoginFragment.LoginListener) {
            // The cast is guarded by the instanceof check, and the listener is called after the
            // navigation transaction has been committed.
            LoginFragment.LoginListener listener = (LoginFragment.LoginListener) activity;
            listener.onLoginSuccess();
        }
    }
}
