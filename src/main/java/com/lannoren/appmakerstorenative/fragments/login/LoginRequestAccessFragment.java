/*
 * Dialog that collects a name and an e-mail address and posts them to the server's request-access
 * call. onCreateView builds the form and a validator that requires both fields to be non-empty and
 * the e-mail to be well formed. onClick dismisses the dialog on cancel or, if validation passes,
 * hands both trimmed values to sendRequest. The request runs through the host's SpiceManager with
 * the send button disabled. A failure or missing network re-enables the button, while success
 * shows a toast and closes the dialog.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannoren.appmakerstorenative.BaseDialogFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Dialog of a protected app without self-registration: sends the user's name and e-mail to the
 * app owner as a request for an account.
 */
public class LoginRequestAccessFragment extends BaseDialogFragment implements View.OnClickListener {

    private MaterialEditText etName;
    private MaterialEditText etEmail;
    private View btnSend;
    private MaterialEditTextMassValidator mValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_request_access, container, false);
        getDialog().setTitle(getString(R.string.request_access_title));

        etName = (MaterialEditText) rootView.findViewById(R.id.edit_text_name);
        etEmail = (MaterialEditText) rootView.findViewById(R.id.edit_text_email);
        btnSend = rootView.findViewById(R.id.button_send);

        // One EmptyValidator instance with a single message is shared by both fields.
        MaterialEditTextMassValidator.EmptyValidator emptyValidator =
                new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        mValidator = new MaterialEditTextMassValidator();
        mValidator.add(etName, emptyValidator);
        mValidator.add(etEmail, emptyValidator);
        // The e-mail field carries two checks, empty first and format second; the name field has
        // only the empty check.
        mValidator.add(etEmail, new MaterialEditTextMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)));

        rootView.findViewById(R.id.button_cancel).setOnClickListener(this);
        btnSend.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_send:
                if (mValidator.validate()) {
                    KeyboardUtil.hide(etEmail);
                    // Both values are trimmed before sending, e.g. "  Ann " becomes "Ann".
                    sendRequest(etName.getText().toString().trim(), etEmail.getText().toString().trim());
                }
                break;
        }
    }

    private void sendRequest(final String name, final String email) {
        // Disabled before queuing so repeated taps cannot send twice; only the failure and
        // no-network callbacks turn it back on.
        btnSend.setEnabled(false);
        getSpiceManager().execute(new BaseRetrofitSpiceRequest<Void>(getActivity(), Void.class) {
            @Override
            public Void loadDataFromNetwork() throws Exception {
                // A null retry policy leaves RoboSpice nothing to retry with, so a failed call
                // goes to the listener instead of being resent.
                setRetryPolicy(null);
                JsonObject body = new JsonObject();
                body.addProperty("name", name);
                body.addProperty("email", email);
                return getService().requestAccess(getApiVersion(), getAppUid(), body);
            }
        }, new BaseErrorRequestListener<Void>(getActivity()) {
            @Override
            public void onRequestSuccess(Void aVoid) {
                Toaster.showShort(getActivity(), R.string.request_access_sent);
                // The dialog closes on success, which is why only the failure paths re-enable the
                // button.
                dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                super.onRequestFailure(statusCode, errorResponse);
                btnSend.setEnabled(true);
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                // Re-enabled after the base listener's no-network handling so the user can send
                // again once online.
                btnSend.setEnabled(true);
            }
        });
    }
}
