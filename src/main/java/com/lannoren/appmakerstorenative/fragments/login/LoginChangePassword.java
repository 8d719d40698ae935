/*
 * Dialog for changing the account password. onCreateView sets validation rules on the three
 * fields; the change button runs those rules, then checks that the new and confirm fields match,
 * and only then sends the current and new passwords in a network request. Success shows a toast
 * and dismisses the dialog, a 403 reports an invalid current password, and other failures fall to
 * the base error listener.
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
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginChangePassword extends BaseDialogFragment implements View.OnClickListener {

    /**
     * HTTP status that onRequestFailure turns into an invalid-password message instead of the
     * default error handling.
     */
    public static final int          CODE_RESPONSE_FORBIDDEN = 403;

    // Views
    private MaterialEditText         etCurrentPassword;
    private MaterialEditText         etNewPassword;
    private MaterialEditText         etConfirmNewPassword;

    // Member
    private MaterialEditTextMassValidator mValidator;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_change_password, container, false);

        getDialog().setTitle(getString(R.string.change_password));

        // Find views
        etCurrentPassword = (MaterialEditText) rootView.findViewById(R.id.edit_text_current_password);
        etNewPassword = (MaterialEditText) rootView.findViewById(R.id.edit_text_new_password);
        etConfirmNewPassword = (MaterialEditText) rootView.findViewById(R.id.edit_text_confirm_new_password);

        // Create validator with rules
        mValidator = new MaterialEditTextMassValidator();
        // One empty rule and one six-character minimum rule are shared across fields: the current
        // password is only checked for emptiness, while the new and confirm fields must pass both.
        MaterialEditTextMassValidator.EmptyValidator emptyValidator = new MaterialEditTextMassValidator.EmptyValidator(
                getString(R.string.formvalidations_empty));
        MaterialEditTextMassValidator.LengthValidator lengthValidator = new MaterialEditTextMassValidator.LengthValidator(
                getString(R.string.formvalidations_length_min, 6), 6);

        mValidator.add(etCurrentPassword, emptyValidator);
        mValidator.add(etNewPassword, emptyValidator);
        mValidator.add(etNewPassword, lengthValidator);
        mValidator.add(etConfirmNewPassword, emptyValidator);
        mValidator.add(etConfirmNewPassword, lengthValidator);

        // Set listeners
        rootView.findViewById(R.id.button_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.button_change).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_change:
                onChangePressed();
                break;
        }
    }

    private void onChangePressed() {
        // The match check runs only after every rule passes, so a mismatch error appears only on
        // otherwise valid input; the comparison is exact and case-sensitive, and both fields get
        // the same error.
        if (mValidator.validate()) {
            // Check match new and confirm new passwords
            if (etNewPassword.getText().toString().equals(etConfirmNewPassword.getText().toString())) {
                changePassword();
            } else {
                etNewPassword.setError(getString(R.string.passwords_do_not_match));
                etConfirmNewPassword.setError(getString(R.string.passwords_do_not_match));
            }
        }
    }

    private void changePassword() {
        getSpiceManager().execute(new BaseRetrofitSpiceRequest<Void>(getActivity(), Void.class) {
            @Override
            public Void loadDataFromNetwork() throws Exception {
                setRetryPolicy(null);
                // Sends {"password": {"current": ..., "new": ...}}; the confirm field is never
                // sent and is only checked locally. The field texts are read when the request
                // runs.
                JsonObject body = new JsonObject();
                JsonObject password = new JsonObject();
                password.addProperty("current", etCurrentPassword.getText().toString());
                password.addProperty("new", etNewPassword.getText().toString());
                body.add("password", password);

                // API version and app uid come from the base request; the Void result carries no
                // data.
                return getService().changePassword(getApiVersion(), getAppUid(), body);
            }
        }, new BaseErrorRequestListener<Void>(getActivity()) {

            @Override
            public void onRequestSuccess(Void aVoid) {
                Toaster.showShort(getActivity(), R.string.the_password_is_changed);
                // Qualified this targets the dialog, not the anonymous listener.
                LoginChangePassword.this.dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                // Only 403 is handled here, as a toast on the dialog's view; every other code
                // keeps the base listener's handling.
                if (statusCode == CODE_RESPONSE_FORBIDDEN)
                    Toaster.showShort(LoginChangePassword.this.getView(), R.string.authentication_password_invalid);
                else
                    super.onRequestFailure(statusCode, errorResponse);
            }
        });
    }
}
