/*
 * Shows a small dialog where the user types a code that either adds a stamp or clears the stamps
 * of a stamp gadget, depending on the clear flag passed to newInstance. Arguments are read into
 * fields in onCreateView, and the Send button checks the code before calling createOrClearStamp.
 * That method blocks the screen with a progress dialog while CreateAndClearStampByTokenRequest
 * runs. Success closes the dialog with a toast, while a 422 response keeps it open with an inline
 * error so the user can try again.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lannoren.appmakerstorenative.BaseDialogFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CreateAndClearStampByTokenRequest;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.Toaster;

public class StampCreateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String ERROR_CODE = "422";

    private static final String GADGET_ID = "gadgetId";
    private static final String ID = "id";
    private static final String SESSION_ID = "sessionId";
    private static final String CLEAR = "clear";

    private TextInputLayout tilCode;
    private EditText etCode;

    private long mGadgetId, mStampId;
    private String mSessionId;
    private boolean mIsClear;

    private ProgressDialog progressDialog;

    /**
     * Stores the session id, gadget id, stamp id and clear flag as fragment arguments, which
     * onCreateView reads back; because they are arguments, they survive recreation.
     */
    public static StampCreateDialogFragment newInstance(String sessionId, long gadgetId, long id, boolean clear) {
        StampCreateDialogFragment fragment = new StampCreateDialogFragment();
        Bundle args = new Bundle();
        args.putString(SESSION_ID, sessionId);
        args.putLong(GADGET_ID, gadgetId);
        args.putLong(ID, id);
        args.putBoolean(CLEAR, clear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_stamp_create_dialog, container, false);

        mSessionId = getArguments().getString(SESSION_ID);
        mGadgetId = getArguments().getLong(GADGET_ID);
        mStampId = getArguments().getLong(ID);
        mIsClear = getArguments().getBoolean(CLEAR);

        // The title is the two strings joined by a space with the second lower-cased, e.g. "Send"
        // and "Code" give "Send code".
        getDialog().setTitle(getString(R.string.send) + " " + getString(R.string.code).toLowerCase());

        etCode = (EditText) rootView.findViewById(R.id.etCode);
        tilCode = (TextInputLayout) rootView.findViewById(R.id.tilCode);
        Button buttonCancel = (Button) rootView.findViewById(R.id.button_cancel);
        Button buttonSend = (Button) rootView.findViewById(R.id.button_send);

        buttonCancel.setOnClickListener(this);
        buttonSend.setOnClickListener(this);

        // Opens the soft keyboard on the code field right away.
        KeyboardUtil.show(etCode);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //SEND
            case R.id.button_send:
                String code = etCode.getText().toString();
                // An empty field sends nothing and shows an error toast instead.
                if (!TextUtils.isEmpty(code)) {
                    createOrClearStamp(code);
                } else {
                    Toaster.showError(getActivity(), getString(R.string.code_or_coordinates_are_not_present));
                }
                break;

            //CANCEL
            case R.id.button_cancel:
                getDialog().dismiss();
                break;
        }
    }

    private void createOrClearStamp(String code) {
        progressBarShow();

        // Clears any earlier "code is not correct" error before the new attempt.
        tilCode.setError(null);
        KeyboardUtil.hide(etCode);

        CreateAndClearStampByTokenRequest createAndClearStampByTokenRequest = new CreateAndClearStampByTokenRequest(getActivity(),
                mSessionId, mGadgetId, mStampId, code, mIsClear);

        getSpiceManager().execute(createAndClearStampByTokenRequest, new BaseErrorRequestListener<StampResponse.StampCreate>(getActivity()) {
            @Override
            public void onRequestSuccess(StampResponse.StampCreate stampCreate) {
                progressBarDismiss();
                // The message depends on the mode: stamps cleared, or one stamp added.
                Toaster.showShort(getActivity(), mIsClear
                        ? R.string.stamps_were_cleared
                        : R.string.stamp_was_added_successfully);
                getDialog().dismiss();
            }

            @Override
            public void onRequestFailure(int errorCode, ErrorResponse errorResponse) {
                progressBarDismiss();
                // A 422 means the server rejected the code, so the error is shown on the input
                // field and the dialog stays open; any other failure goes to the base listener's
                // default handling.
                if (errorCode == 422) {
                    tilCode.setError(getString(R.string.code_is_not_correct));
                } else {
                    super.onRequestFailure(errorCode, errorResponse);
                }
            }
        });
    }

    /**
     * Creates a new blocking progress dialog on each call. It can't be cancelled with back or an
     * outside tap, so only the request listener closes it.
     */
    private void progressBarShow() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Set after show(), since ProgressDialog builds its own layout when first shown and would
        // replace a layout set earlier.
        progressDialog.setContentView(R.layout.progressdialog);
    }

    private void progressBarDismiss() {
        // Skipped when the fragment no longer has an activity or no progress dialog was created.
        if (getActivity() != null && progressDialog != null)
            progressDialog.dismiss();
    }
}
