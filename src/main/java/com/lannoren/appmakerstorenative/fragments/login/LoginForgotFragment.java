/*
 * Dialog that collects one e-mail address, checks that it is non-empty and well formed, and posts
 * it to the server's password-restore call. onCreateView builds the form and its validator.
 * onClick either dismisses the dialog or validates the field and hands the trimmed address to
 * sendRequest, which runs the request through the host's SpiceManager. The send button is disabled
 * while a request is in flight and re-enabled on failure or when there is no network. On success a
 * toast is shown and the dialog closes, so the button is not re-enabled on that path.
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
 * Dialog that asks the server to send password-reset instructions to an e-mail address.
 */
public class LoginForgotFragment extends BaseDialogFragment implements View.OnClickListener {

    private MaterialEditText etEmail;
    private View btnSend;
    /**
     * Built in onCreateView with two checks on etEmail; onClick sends only when validate() returns
     * true.
     */
    private MaterialEditTextMassValidator mValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_forgot, container, false);
        getDialog().setTitle(getString(R.string.forgot_password_title));

        etEmail = (MaterialEditText) rootView.findViewById(R.id.edit_text_email);
        btnSend = rootView.findViewById(R.id.button_send);

        mValidator = new MaterialEditTextMassValidator();
        // The empty check is registered before the format check on the same field.
        mValidator.add(etEmail, new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)));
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
                    sendRequest(etEmail.getText().toString().trim());
                }
                break;
        }
    }

    private void sendRequest(final String email) {
        // Disabled first so repeated taps cannot queue a second request; only the failure and
        // no-network callbacks turn it back on.
        btnSend.setEnabled(false);
        getSpiceManager().execute(new BaseRetrofitSpiceRequest<Void>(getActivity(), Void.class) {
            @Override
            public Void loadDataFromNetwork() throws Exception {
                // A null retry policy leaves RoboSpice nothing to retry with, so a failed call
                // goes to the listener instead of being resent.
                setRetryPolicy(null);
                JsonObject body = new JsonObject();
                body.addProperty("email", email);
                return getService().restorePassword(getApiVersion(), getAppUid(), body);
            }
        }, new BaseErrorRequestListener<Void>(getActivity()) {
            @Override
            public void onRequestSuccess(Void aVoid) {
                Toaster.showShort(getActivity(), R.string.forgot_password_sent);
                dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                // The base listener's handling runs first, then the button is re-enabled so the
                // user can try again.
                super.onRequestFailure(statusCode, errorResponse);
                btnSend.setEnabled(true);
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                btnSend.setEnabled(true);
            }
        });
    }
}
