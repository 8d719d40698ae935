/*
 * A form fragment that creates a new information item or edits an existing one, then sends it to
 * the server. The arguments from newInstance set the mode: in edit mode the second id is the item
 * id and the form is filled from the item stored in Realm, otherwise it is the category the new
 * item goes into. The picture, the location and the tags come back through onActivityResult from
 * the image helper, the place picker and a tags dialog, and are held in fields until saving.
 * Contact rows are tracked as ContactHolder entries, and saveItem validates the title and the live
 * rows, builds one JSON body and runs the request, going back on success.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.InfoCreateUpdateItemRequest;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateItemFragment extends BaseAppFragment implements View.OnClickListener {
    /**
     * Bundle key for the edit flag; the two id keys are plain string literals shared by
     * newInstance and extractArgs, so they must change together.
     */
    public static final String ARG_EDIT = "arg_edit";

    /**
     * The tags dialog uses the literal code 22 instead, so this code, 22 and the image helper's
     * codes must stay distinct for the switch in onActivityResult to route results correctly.
     */
    private static final int PLACE_PICKER_REQUEST = 1;

    private EditText etTitle;
    private TextInputLayout tilTitle;
    private EditText etDescription;
    private TextView tvCreateLocation;
    private TextView tvTags;
    private LinearLayout llContactsContainer;
    private ImageView ivPicture;

    private ChooseImageHelper mChooseImageHelper;
    /**
     * Path of a newly chosen image; in edit mode it stays null unless the user picks a new
     * picture, and it is passed to the request as it is.
     */
    private String mPicturePath;

    /**
     * Only one of mItemId and mCategoryId is filled, chosen by mIsEdit in extractArgs.
     */
    private long mGadgetId;
    private long mCategoryId;
    private boolean mIsEdit;
    private long mItemId;

    /**
     * Tags text as shown in tvTags and sent as tag_list when not empty.
     */
    private String mTags;
    private String mAddress;
    /**
     * Boxed so that "no location chosen" can stay null; Gson's addProperty then writes JSON null
     * for latitude and longitude.
     */
    private Double mLatitude;
    private Double mLongitude;

    /**
     * One entry per contact row; in edit mode removed rows stay here, flagged, so their server ids
     * can be sent for removal.
     */
    private List<ContactHolder> mContactHolders = new ArrayList<>();

    /**
     * currentItemId is read as the item id when isEdit is true and as the category id otherwise.
     */
    public static CreateItemFragment newInstance(final long gadgetId, final long currentItemId, boolean isEdit) {
        final Bundle bundle = new Bundle();
        bundle.putLong("gadget_id", gadgetId);
        bundle.putLong("current_item_id", currentItemId);
        bundle.putBoolean(ARG_EDIT, isEdit);

        final CreateItemFragment fragment = new CreateItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gadget_information_create_item, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // extractArgs must run before the mIsEdit check below, and setHasOptionsMenu is needed for
        // the save action to appear in the menu.
        mChooseImageHelper = new ChooseImageHelper(this);
        extractArgs();
        setHasOptionsMenu(true);

        etTitle = (EditText) view.findViewById(R.id.etTitle);
        tilTitle = (TextInputLayout) view.findViewById(R.id.tilTitle);
        etDescription = (EditText) view.findViewById(R.id.etDescription);
        ivPicture = (ImageView) view.findViewById(R.id.ivPicture);
        tvCreateLocation = (TextView) view.findViewById(R.id.tvCreateLocation);
        tvTags = (TextView) view.findViewById(R.id.tvTags);
        llContactsContainer = (LinearLayout) view.findViewById(R.id.llContactsContainer);
        final TextView tvAddPhone = (TextView) view.findViewById(R.id.tvAddPhone);
        final TextView tvAddEmail = (TextView) view.findViewById(R.id.tvAddEmail);
        final TextView tvAddLink = (TextView) view.findViewById(R.id.tvAddLink);

        ivPicture.setOnClickListener(this);
        tvCreateLocation.setOnClickListener(this);
        tvTags.setOnClickListener(this);
        tvAddPhone.setOnClickListener(this);
        tvAddEmail.setOnClickListener(this);
        tvAddLink.setOnClickListener(this);

        // Only edit mode fills the form; a new item starts with empty fields.
        if (mIsEdit) {
            ActionBarUtils.setTitle(getActivity(), getString(R.string.edit_article));
            initViews();
        } else {
            ActionBarUtils.setTitle(getActivity(), getString(R.string.create_article));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the image helper receives the outcome of permission requests made through
        // this fragment.
        mChooseImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initViews() {
        // findFirst returns null when no item of type "item" has this id, and then the form is
        // left empty while still in edit mode.
        final RealmInformationItem savedItem = getRealm().where(RealmInformationItem.class).equalTo("type", "item").equalTo("id", mItemId).findFirst();

        if (savedItem != null) {
            etTitle.setText(savedItem.getTitle());
            etDescription.setText(savedItem.getDescription());

            final List<RealmString> tags = savedItem.getTags();
            if (tags != null && !tags.isEmpty()) {
                // Keeping the converted text in mTags means saving without touching tags sends the
                // same tags back.
                mTags = InformationMainFragment.getTagsFromList(tags).toString();
                tvTags.setText(mTags);
            }
            List<RealmContact> contacts = savedItem.getContacts();
            if (contacts != null && !contacts.isEmpty()) {
                for (RealmContact contact : contacts) {
                    // Unknown stored types fall back to the phone row layout, but the type set a
                    // few lines below overrides the holder's type, so the stored type is still
                    // what gets sent.
                    int resId = R.id.tvAddPhone;
                    switch (contact.getItemType()) {
                        case "phone":
                            resId = R.id.tvAddPhone;
                            break;
                        case "email":
                            resId = R.id.tvAddEmail;
                            break;
                        case "link":
                            resId = R.id.tvAddLink;
                            break;
                        default:
                            break;
                    }
                    CreateItemFragment.ContactHolder contactHolder = addContactView(resId);
                    contactHolder.etTitle.setText(contact.getLabel());
                    contactHolder.etValue.setText(contact.getValue());
                    contactHolder.type = contact.getItemType();
                    // A positive id makes saveItem send this row as an update, or list it for
                    // removal if the user deletes it.
                    contactHolder.id = contact.getId();
                }
            }

            // The stored photo is only displayed; mPicturePath stays null so no image is sent
            // unless a new one is chosen.
            if (savedItem.getOriginalPhoto() != null) {
                Glider.show(getActivity(), savedItem.getOriginalPhoto(), ivPicture);
            }
            if (!TextUtils.isEmpty(savedItem.getAddress())) {
                mAddress = savedItem.getAddress();
                tvCreateLocation.setText(mAddress);
            }
            // Coordinates are copied even when the address is empty, so they are sent back
            // unchanged on save.
            mLatitude = savedItem.getLatitude();
            mLongitude = savedItem.getLongitude();
        }
    }

    private void extractArgs() {
        final Bundle args = getArguments();
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        mGadgetId = args.getLong("gadget_id");
        mIsEdit = args.getBoolean(ARG_EDIT);
        if (mIsEdit) {
            mItemId = args.getLong("current_item_id");
        } else {
            mCategoryId = args.getLong("current_item_id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored and the earlier values are kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PLACE_PICKER_REQUEST:
                    processPlacePickerResults(data);
                    break;
                case 22:
                    processTagsResults(data);
                    break;
                case ChooseImageHelper.REQUEST_CAMERA:
                case ChooseImageHelper.REQUEST_GALLERY:
                    processImageChooserResults(requestCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    private void processTagsResults(Intent data) {
        // An empty result resets the label to its placeholder; mTags then holds the empty text and
        // saveItem leaves tag_list out.
        mTags = data.getStringExtra(InformationDialogAddTagsFragment.TAGS_ARG);
        if (TextUtils.isEmpty(mTags)) {
            tvTags.setText(R.string.tags_title);
        } else {
            tvTags.setText(mTags);
        }
    }

    private void processPlacePickerResults(Intent data) {
        // A null place leaves the previous address and coordinates in place.
        final Place place = PlacePicker.getPlace(getActivity(), data);
        if (place != null) {
            mAddress = place.getAddress().toString();
            final LatLng latLng = place.getLatLng();
            mLatitude = latLng.latitude;
            mLongitude = latLng.longitude;
            tvCreateLocation.setText(mAddress);
        }
    }

    private void processImageChooserResults(int requestCode, Intent data) {
        // The helper returns a path or null; a null keeps the earlier path field as null, though
        // the previously shown image is not cleared.
        mPicturePath = mChooseImageHelper.onActivityResult(requestCode, data);
        if (mPicturePath != null) {
            Glider.show(getActivity(), new File(mPicturePath), ivPicture);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicture:
                if (mChooseImageHelper != null) {
                    mChooseImageHelper.selectImage();
                }
                break;
            case R.id.tvCreateLocation:
                runPlacePicker();
                break;
            case R.id.tvTags:
                DialogFragment dialogFragment = InformationDialogAddTagsFragment.newInstance(mTags);
                // Targeting this fragment with code 22 is what lets the dialog's result arrive in
                // onActivityResult and reach processTagsResults.
                dialogFragment.setTargetFragment(this, 22);
                dialogFragment.show(getFragmentManager(), null);
                break;
            case R.id.tvAddPhone:
            case R.id.tvAddEmail:
            case R.id.tvAddLink:
                // Each tap adds a fresh empty row of the matching type.
                addContactView(v.getId());
                break;
        }
    }

    private void runPlacePicker() {
        final PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            // Play services failures are only printed, so tapping the location does nothing
            // visible in that case.
            startActivityForResult(builder.build(getActivity()), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private ContactHolder addContactView(int id) {
        // Inflated without attaching so the container's layout params apply, then added to the
        // container explicitly further down.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gadget_information_contact, llContactsContainer, false);
        final ContactHolder contactHolder = new ContactHolder(view);

        // One validator instance serves both fields of the row.
        final MaterialEditTextMassValidator.EmptyValidator emptyValidator = new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        contactHolder.etTitle.addValidator(emptyValidator);
        contactHolder.etValue.addValidator(emptyValidator);

        // A resId of 0 means no icon is set; every caller in this fragment passes one of the three
        // button ids, so a type and icon are always chosen.
        int resId = 0;
        switch (id) {
            case R.id.tvAddPhone:
                contactHolder.type = "phone";
                resId = R.drawable.ic_phone_dark;
                contactHolder.etValue.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case R.id.tvAddEmail:
                contactHolder.type = "email";
                resId = R.drawable.ic_email_dark;
                contactHolder.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                MaterialEditTextMassValidator.EmailValidator emailValidator = new MaterialEditTextMassValidator.EmailValidator(getString(R.string.formvalidations_not_email));
                contactHolder.etValue.addValidator(emailValidator);
                break;
            case R.id.tvAddLink:
                contactHolder.type = "link";
                resId = R.drawable.ic_link_dark;
                contactHolder.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                MaterialEditTextMassValidator.LinkValidator linkValidator = new MaterialEditTextMassValidator.LinkValidator(getString(R.string.formvalidations_not_link));
                contactHolder.etValue.addValidator(linkValidator);
                break;
        }

        if (resId > 0) {
            contactHolder.etValue.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }

        llContactsContainer.addView(view);
        mContactHolders.add(contactHolder);

        view.findViewById(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContactsContainer.removeView(contactHolder.view);
                if (mIsEdit) {
                    contactHolder.isMarkedForDestroy = true;
                } else {
                    mContactHolders.remove(contactHolder);
                }
            }
        });
        return contactHolder;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.information_create_item_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {
            saveItem();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveItem() {
        String title = etTitle.getText().toString();
        // An empty title shows the error and stops; contacts are not validated until the title is
        // filled.
        if (title.isEmpty()) {
            tilTitle.setError(getString(R.string.formvalidations_empty));
        } else {
            tilTitle.setErrorEnabled(false);

            boolean hasErrors = false;
            if (mContactHolders != null) {
                for (ContactHolder contactHolder : mContactHolders) {
                    // Rows flagged for removal are skipped, and the loop does not stop at the
                    // first failure, so every live row shows its errors.
                    if (!contactHolder.isMarkedForDestroy && !contactHolder.validate()) {
                        hasErrors = true;
                    }
                }
            }

            if (hasErrors) {
                Toaster.showError(getActivity(), R.string.please_fix_errors_and_try_again);
            } else {
                // Body shape: a widget_information_data object with the fields, plus an optional
                // top-level remove_contacts array of ids.
                JsonObject item = new JsonObject();
                JsonObject widgetInfoData = new JsonObject();
                item.add("widget_information_data", widgetInfoData);

                widgetInfoData.addProperty("title", title);
                if (!TextUtils.isEmpty(mTags)) {
                    widgetInfoData.addProperty("tag_list", mTags);
                }
                // Address and coordinates are always sent, as JSON null when nothing was chosen.
                widgetInfoData.addProperty("address", mAddress);
                widgetInfoData.addProperty("latitude", mLatitude);
                widgetInfoData.addProperty("longitude", mLongitude);

                String description = etDescription.getText().toString();
                if (!TextUtils.isEmpty(description)) {
                    widgetInfoData.addProperty("description", description);
                }

                if (mContactHolders != null && !mContactHolders.isEmpty()) {
                    final JsonArray contactArray = new JsonArray();
                    final List<Long> contactsToRemove = new ArrayList<>();

                    // Example in edit mode with three rows: a stored row with id 5, a stored row
                    // with id 7 that was removed, and a new row that was removed; the result is
                    // contacts_attributes with one object carrying id 5 and remove_contacts
                    // holding 7, while the new removed row with id 0 is dropped.
                    for (int i = 0; i < mContactHolders.size(); i++) {
                        final ContactHolder contactHolder = mContactHolders.get(i);

                        if (contactHolder.isMarkedForDestroy) {
                            if (contactHolder.id > 0) {
                                contactsToRemove.add(Long.valueOf(contactHolder.id));
                            }
                        } else {
                            String contactTitle = contactHolder.etTitle.getText().toString();
                            String contactValue = contactHolder.etValue.getText().toString();

                            final JsonObject contact = new JsonObject();
                            // Rows without a positive id are sent without one, as new contacts.
                            if (contactHolder.id > 0) {
                                contact.addProperty("id", contactHolder.id);
                            }
                            contact.addProperty("item_type", contactHolder.type);
                            contact.addProperty("label", contactTitle);
                            contact.addProperty("value", contactValue);
                            contact.addProperty("as_typed", true);
                            contactArray.add(contact);
                        }
                    }

                    // The key is left out when every row was removed, so only remove_contacts is
                    // sent.
                    if (contactArray.size() != 0) {
                        widgetInfoData.add("contacts_attributes", contactArray);
                    }

                    if (!contactsToRemove.isEmpty()) {
                        final JsonArray contactsToRemoveArray = new JsonArray();
                        for (Long contactToRemoveId : contactsToRemove) {
                            contactsToRemoveArray.add(new JsonPrimitive(contactToRemoveId));
                        }
                        item.add("remove_contacts", contactsToRemoveArray);
                    }
                }

                // Each of the three callbacks below turns loading off again.
                setLoadingEnabled(true);

                InfoCreateUpdateItemRequest request;
                if (mIsEdit) {
                    // The edit request carries the item id; the create request instead gets
                    // category_id inside the data object.
                    request = new InfoCreateUpdateItemRequest(getActivity(), mGadgetId, item, mPicturePath, mItemId);
                } else {
                    widgetInfoData.addProperty("category_id", mCategoryId);
                    request = new InfoCreateUpdateItemRequest(getActivity(), mGadgetId, item, mPicturePath);
                }
                getSpiceManager().execute(request, new AppSpiceManager.ErrorRequestListener<RealmInformationItem>() {
                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                        // A toast is shown only when the error body has an error object; loading
                        // is turned off in every failure case.
                        if (errorResponse != null && errorResponse.error != null) {
                            Toaster.showError(getActivity(), errorResponse.error.message);
                        }
                        setLoadingEnabled(false);
                    }

                    @Override
                    public void onRequestSuccess(RealmInformationItem result) {
                        setLoadingEnabled(false);
                        // On success the screen closes by simulating a back press.
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onNoNetwork() {
                        setLoadingEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * One contact row: its view, its two fields, the contact type, the server id (0 for rows added
     * in this screen) and the removal flag used in edit mode.
     */
    private class ContactHolder {
        View view;
        MaterialEditText etTitle;
        MaterialEditText etValue;
        String type;
        boolean isMarkedForDestroy;
        long id;

        ContactHolder(View view) {
            this.view = view;
            etTitle = (MaterialEditText) view.findViewById(R.id.etTitle);
            etValue = (MaterialEditText) view.findViewById(R.id.etValue);
        }

        boolean validate() {
            // The && short-circuits, so when the label fails, the value is not validated and its
            // error appears only after the label is fixed.
            return etTitle.validate() && etValue.validate();
        }
    }

}
