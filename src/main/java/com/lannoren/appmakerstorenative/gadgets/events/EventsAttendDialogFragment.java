/*
 * Collects a name, email and message, plus an optional photo for users without a stored token, and
 * posts them as a multipart form to the event-create endpoint of one gadget. The gadget and item
 * ids travel in the arguments, and the listener is kept as the target fragment so that onCreate
 * can recover it. onCreateDialog builds the views and validators. onStart rewires the positive
 * button so that validation runs before attendRequest, which builds the form and passes it to the
 * inner AsyncTask. That task notifies the listener on status 200 or toasts a parsed error
 * otherwise, and closes the dialog in both cases.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lannoren.appmakerstorenative.BaseDialogFragment;
import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.login.LoginUpdateUserInfo;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper;
import com.lannoren.appmakerstorenative.utils.Glider;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class EventsAttendDialogFragment extends BaseDialogFragment {

    /**
     * Used as the fragment-manager tag when the detail screen shows this dialog.
     */
    public final static String TAG = EventsAttendDialogFragment.class.getSimpleName();
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String PARAM_ITEM_ID = "item_id";
    public static final String PARAM_GADGET_ID = "gadget_id";

    private MaterialEditText mNameView;
    private MaterialEditText mEmailView;
    private LinearLayout mLayoutPhoto;
    private ImageView mImageViewPhoto;
    private Button mButtonAddPhoto;

    private MaterialEditText mMessageView;
    private ProgressBar mProgressBar;

    private MaterialEditTextMassValidator mValidator;
    private LayoutInflater mInflater;
    private long mGadgetId;
    /**
     * Null means no signed-in user. It decides whether the photo section is shown, whether a photo
     * part is sent and whether an Authorization header is added.
     */
    private String mUserToken;
    private long mItemId;
    private AttendeeActionsListener mListener;
    private ChooseImageHelper mChooseImageHelper;
    /**
     * Local file path returned by ChooseImageHelper. It becomes both the file and the part
     * filename of the upload, and null means no photo is selected.
     */
    private String mImageUri;

    /**
     * The ids go into the arguments, which survive recreation, while the listener is passed
     * through setListener. The listener must be a Fragment because setListener casts it.
     */
    public static EventsAttendDialogFragment newInstance(long gadgetId, long itemId, AttendeeActionsListener listener) {
        EventsAttendDialogFragment fragment = new EventsAttendDialogFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle(2);
        bundle.putLong(PARAM_GADGET_ID, gadgetId);
        bundle.putLong(PARAM_ITEM_ID, itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A listener that is not a Fragment makes the cast below throw ClassCastException.
     */
    protected void setListener(AttendeeActionsListener listener) {
        mListener = listener;
        // Kept as the target fragment too, which the fragment manager restores after a rotation.
        setTargetFragment((Fragment) listener, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Bundle args = getArguments();
        // A value of -1 means the argument is missing, which happens when the fragment was not
        // created through newInstance.
        mItemId = args.getLong(PARAM_ITEM_ID, -1);
        mGadgetId = args.getLong(PARAM_GADGET_ID, -1);
        // Reads the listener again from the target fragment, because after recreation only the
        // target survives. It is null if no target was ever set.
        mListener = (AttendeeActionsListener) getTargetFragment();
        // The token is read once, so signing in or out while the dialog is open does not change
        // its behaviour.
        mUserToken = UserToken.getStaticToken();

        // The helper is bound to this fragment, so its permission and picker results come back
        // through the two overrides below.
        mChooseImageHelper = new ChooseImageHelper(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper can continue the image pick after the permission prompt.
        mChooseImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated without a root because the AlertDialog becomes the parent through setView.
        View view = mInflater.inflate(R.layout.fragment_gadget_events_attend, null);
        mNameView = (MaterialEditText) view.findViewById(R.id.events_name);
        mEmailView = (MaterialEditText) view.findViewById(R.id.events_email);

        mLayoutPhoto = (LinearLayout) view.findViewById(R.id.events_layout_photo);
        mButtonAddPhoto = (Button) view.findViewById(R.id.events_button_add_photo);
        mImageViewPhoto = (ImageView) view.findViewById(R.id.events_image_view_photo);

        mMessageView = (MaterialEditText) view.findViewById(R.id.events_message);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        mValidator = new MaterialEditTextMassValidator();
        // A single empty-check instance is shared by the email and name fields.
        MaterialEditTextMassValidator.EmptyValidator emptyValidator = new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        mValidator.add(mEmailView, emptyValidator);
        mValidator.add(mEmailView, new MaterialEditTextMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)));

        // Only email and name are validated; the message may be sent empty.
        mValidator.add(mNameView, emptyValidator);

        mButtonAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChooseImageHelper != null)
                    mChooseImageHelper.selectImage();
            }
        });

        // Anonymous users see the photo section and start typing a name. Signed-in users get email
        // and name prefilled from whatever RealmUser holds at this moment, and focus goes to the
        // message.
        if (mUserToken == null) {
            mLayoutPhoto.setVisibility(View.VISIBLE);
            mNameView.requestFocus();
        } else {
            mLayoutPhoto.setVisibility(View.GONE);
            mMessageView.requestFocus();
            LoginUpdateUserInfo loginUpdateUserInfo = new LoginUpdateUserInfo(getActivity(), getSpiceManager());
            loginUpdateUserInfo.updateUserFromServer();
            RealmUser currentUser = RealmUser.getUser();
            if (currentUser != null) {
                mEmailView.setText(currentUser.getEmail());
                mNameView.setText(currentUser.getLogin());
            }
        }

        // Long-press offers to drop the chosen photo. Confirming clears mImageUri, so
        // attendRequest sends no photo part, and the button title goes back to "add".
        mImageViewPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.events_remove_photo))
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mImageUri = null;
                                mImageViewPhoto.setImageDrawable(null);
                                changeButtonAvatarTitle();
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                dialog.show();
                return false;
            }
        });


        // No handler is attached here, because builder buttons dismiss the dialog on click.
        // onStart attaches the real handler instead.
        builder.setPositiveButton(R.string.events_attend, null)
                .setNegativeButton(R.string.events_cancel, new DialogInterface.OnClickListener() {
                    // Empty handler: the dialog's default behaviour closes it.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).setView(view)
                .setTitle(R.string.events_attend);

        return builder.create();
    }

    /**
     * The button text follows mImageUri: add when null, change otherwise.
     */
    private void changeButtonAvatarTitle() {
        mButtonAddPhoto.setText((mImageUri == null) ? getString(R.string.events_add_photo)
                : getString(R.string.events_change_photo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves any earlier photo in place.
        if (Activity.RESULT_OK == resultCode) {
            mImageUri = mChooseImageHelper.onActivityResult(requestCode, data);
            Glider.show(getActivity(), mImageUri, mImageViewPhoto);
            changeButtonAvatarTitle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
            // The buttons exist only once the dialog is shown, which is why the handler is
            // attached here and not in onCreateDialog.
            AlertDialog d = (AlertDialog) getDialog();
        if(d != null) {
            // Replaces the default positive handler so the dialog stays open when validation fails
            Button button = d.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open while the request runs; onPostExecute closes it.
                    if (mValidator.validate())
                            attendRequest();
                }
            });
        }
    }

    private void attendRequest() {
        String name = mNameView.getText().toString();
        String email = mEmailView.getText().toString();
        String message = mMessageView.getText().toString();

        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        // Encodes the parts the way a browser form submission does.
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // Text parts are sent as UTF-8 so non-ASCII names and messages keep their characters.
        ContentType strContentType = ContentType.create("text/plain", Charset.forName("UTF-8"));

        // The bracketed names group the fields under event and attendee keys in the form.
        entityBuilder.addTextBody("event[attendee][email]", email, strContentType);
        entityBuilder.addTextBody("event[attendee][fullname]", name, strContentType);
        entityBuilder.addTextBody("event[attendee][message]", message, strContentType);
        // The item id from the arguments identifies the event, and is -1 if that argument was
        // missing.
        entityBuilder.addTextBody("event[event_id]", String.valueOf(mItemId), strContentType);
        String uuid = AndroidIdDeviceParameter.generateAndroidId(getActivity());
        entityBuilder.addTextBody("event[uuid]", uuid, strContentType);

        // The photo is sent only when no token is held and an image was chosen, which matches the
        // section being visible only for anonymous users. The content type is declared as PNG
        // whatever the file's real format.
        if (mUserToken == null && mImageUri != null) {
            ContentType imageContentType = ContentType.create("image/png");
            entityBuilder.addBinaryBody("event[attendee][photo]", new File(mImageUri), imageContentType, mImageUri);
        }

        // Execution happens in the background. The progress bar stays visible until onPostExecute
        // hides it.
        new EventsCreateAttendeeAsyncTask(getActivity(), mGadgetId, mUserToken).execute(entityBuilder);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the host fragment and called only after a status 200 reply.
     */
    interface AttendeeActionsListener {
        void onAttendeeCreated();
    }

    /**
     * Declared as an inner class so onPostExecute can reach the outer progress bar, listener and
     * dialog directly.
     */
    private class EventsCreateAttendeeAsyncTask extends AsyncTask<MultipartEntityBuilder, Void, HttpResponse> {

        /**
         * Only exactly 200 counts as success; a 201 reply, for example, takes the error path.
         */
        private static final int STATUS_CODE_RESPONSE_SUCCESS = 200;
        private Context context;
        private long mGadgetId;
        private String token;
        /**
         * Holds the response body for showError, and stays null when the request throws before the
         * body is read.
         */
        private String json;
        /**
         * Read on the UI thread in onPreExecute, before the background work starts.
         */
        private String locale;

        public EventsCreateAttendeeAsyncTask(Context context, long gadgetId, String token) {
            this.context = context;
            mGadgetId = gadgetId;
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Configuration configuration = getActivity().getResources().getConfiguration();
            // Only the language code is kept, for example "fr" on a French device.
            locale = configuration.locale.getLanguage();
        }

        @Override
        protected HttpResponse doInBackground(MultipartEntityBuilder... params) {
            // For gadget 12 on a French device, the URL ends in
            // "/gadgets/12/events/create?force_locale=fr". The domain, API version and key come
            // from build config and resources.
            String url = BuildConfig.API_DOMAIN + "/native/api/v" + context.getString(R.string.api_version) + "/apps/" +
                    context.getString(R.string.api_key) + "/gadgets/" + mGadgetId + "/events/create";
            if (!TextUtils.isEmpty(locale)) {
                url += "?force_locale=" + locale;
            }
            HttpPost httppost = new HttpPost(url);
            if (token != null) {
                httppost.setHeader("Authorization", "Token token=" + token);
            }

            MultipartEntityBuilder entityBuilder = params[0];
            HttpEntity httpEntity = entityBuilder.build();
            httppost.setEntity(httpEntity);

            // A new client is created for each request, and its connection manager is shut down in
            // finally whether execution succeeds or throws.
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse = null;
            try {
                httpResponse = httpClient.execute(httppost);
                // The body is read completely here, because the connection is closed in finally.
                json = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            } catch (IOException e) {
                // If execute throws, httpResponse stays null. If only reading the body throws, the
                // response is kept but json remains null.
                e.printStackTrace();
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            return httpResponse;
        }

        @Override
        protected void onPostExecute(HttpResponse httpResponse) {
            super.onPostExecute(httpResponse);
            // A null response maps to status 0, which falls to the error branch.
            int statusCode = httpResponse != null ? httpResponse.getStatusLine().getStatusCode() : 0;
            if (context != null) {
                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.INVISIBLE);
            }
            switch (statusCode) {
                case STATUS_CODE_RESPONSE_SUCCESS:
                    if (context != null) {
                        mListener.onAttendeeCreated();
                    }
                    break;
                default:
                    showError();
                    break;
            }

            // Runs after both success and error, so the dialog always closes once a reply or
            // failure arrives.
            if (getDialog() != null)
                getDialog().dismiss();
        }

        /**
         * Gson returns null for a null json, so a request that failed without a body shows no
         * toast.
         */
        private void showError() {
            Gson gsonError = new Gson();
            ErrorResponse errorResponse = gsonError.fromJson(json, ErrorResponse.class);
            if (errorResponse != null) {
                showError(errorResponse);
            }
        }

        /**
         * An empty server message is replaced by a generic "please fix errors" text.
         */
        private void showError(ErrorResponse response) {
            if (response != null) {
                String error = response.getErrorMessage();
                if (TextUtils.isEmpty(error)) {
                    error = getActivity().getString(R.string.please_fix_errors_and_try_again);
                }
                Toaster.showError(getActivity(), error);
            }
        }
    }
}
