/*
 * Builds a form from the stored fields of one gadget and sends what the user entered. onCreateView
 * loads the fields, creates one view per field and keys each view by field id in mFieldViews. Each
 * change listener on those views reruns updateVisibility, which reads current values through
 * getValue to decide which fields show. The fields and their views must both exist before the
 * first visibility pass. send reads the same views, checks the visible ones, packs them into a
 * multipart body and hands it to FormEditorSendRequestAsyncTask together with the gadget id, the
 * gadget title and the user token.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor;
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * The form of a form editor gadget: one view per stored field, required ones marked with "*".
 * A field with conditional logic shows only while all its rules hold. The visible fields are
 * sent as form[field id] parts.
 */
public class FormEditorMainFragment extends BaseRealmGadgetFragment {

    /**
     * Detached copies in query order; views are added, checked and sent in this same order.
     */
    private List<RealmFormEditorItem> mFields;
    /**
     * Field id to its view. updateVisibility looks up each rule's target field here; a rule naming
     * an id with no view gets a null value, which never equals the expected value, so its field
     * stays hidden.
     */
    private Map<Long, View> mFieldViews = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_form_editor, container, false);
        LinearLayout llFields = (LinearLayout) view.findViewById(R.id.llFields);
        setDefaultTitle();
        // detached, so the fields stay readable while the gadget is refreshed
        mFields = getRealm().copyFromRealm(getRealm().where(RealmFormEditorItem.class)
                .equalTo("gadgetId", getGadgetId()).findAll());
        // Each view is stored in the map before the visibility pass below, which needs a view for
        // every rule target.
        for (RealmFormEditorItem field : mFields) {
            View fieldView = createFieldView(field);
            mFieldViews.put(field.getId(), fieldView);
            llFields.addView(fieldView);
        }
        // The first pass hides fields whose rules fail from the start. For example, a rule
        // expecting "1" from a check box that starts unchecked sees "0", so its field starts
        // hidden.
        updateVisibility();
        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        return view;
    }

    private View createFieldView(RealmFormEditorItem field) {
        String title = field.isRequired() ? field.getTitle() + " *" : field.getTitle();
        // Any type not named here, including plain text, falls through to the edit-text branch.
        switch (field.getType()) {
            case "checkbox":
                CheckBox checkBox = new CheckBox(getActivity());
                checkBox.setText(title);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateVisibility();
                    }
                });
                return checkBox;
            case "select":
                // The label TextView is added as child 0, ahead of the options; send relies on
                // that position to put a required-field error on the label.
                RadioGroup radioGroup = new RadioGroup(getActivity());
                TextView tvLabel = new TextView(getActivity());
                tvLabel.setText(title);
                radioGroup.addView(tvLabel);
                for (FormEditorSelectOption option : field.getOptions()) {
                    RadioButton radioButton = new RadioButton(getActivity());
                    radioButton.setText(option.getTitle());
                    radioGroup.addView(radioButton);
                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        updateVisibility();
                    }
                });
                return radioGroup;
            case "location":
                TextView tvLocation = new TextView(getActivity());
                // A location field is only displayed. getValue returns null for it, so it is never
                // sent and never matches a rule.
                tvLocation.setText(title + ": " + field.getLocation().getAddress());
                return tvLocation;
            default:
                final MaterialEditText editText = new MaterialEditText(getActivity());
                editText.setHint(title);
                editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
                if ("number".equals(field.getType())) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if ("email".equals(field.getType())) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if ("date".equals(field.getType())) {
                    // With focus turned off, tapping the field opens the date picker instead of
                    // the keyboard.
                    editText.setFocusable(false);
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickDate(editText);
                        }
                    });
                }
                // Every edit, including a date written by pickDate, reruns updateVisibility.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateVisibility();
                    }
                });
                return editText;
        }
    }

    /**
     * Opens a date picker set to today and writes the chosen date into the field as
     * year-month-day.
     */
    private void pickDate(final TextView tvDate) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so month 0 is written as "01". The padding gives
                // four-digit years and two-digit months and days.
                tvDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The value as sent: a check box gives 1 or 0, a choice its option's title, a location none.
     */
    private String getValue(View view) {
        // For example, a checked box gives "1" and an unchecked one "0"; rules compare against
        // these strings.
        if (view instanceof CheckBox) {
            return ((CheckBox) view).isChecked() ? "1" : "0";
        } else if (view instanceof RadioGroup) {
            // With no option checked, the group returns -1 (View.NO_ID), for which findViewById
            // returns null, so the value is "".
            RadioButton checked = (RadioButton) view.findViewById(((RadioGroup) view).getCheckedRadioButtonId());
            return checked == null ? "" : checked.getText().toString();
        } else if (view instanceof MaterialEditText) {
            return ((MaterialEditText) view).getText().toString();
        }
        // Any other view, such as a location's TextView, has no value. Callers treat null as "not
        // sent" and "never equal".
        return null;
    }

    /**
     * A field is shown only when every rule holds; each rule compares its expected value with the
     * current value of the target field. A field with no conditional logic, or with an empty rule
     * list, is always shown. A hidden target's value still counts, because getValue ignores
     * visibility.
     */
    private void updateVisibility() {
        for (RealmFormEditorItem field : mFields) {
            boolean isShown = true;
            if (field.getConditionalLogic() != null) {
                for (ConditionalLogicFormEditor rule : field.getConditionalLogic().getRules()) {
                    isShown &= rule.getValue().equals(getValue(mFieldViews.get(rule.getFieldId())));
                }
            }
            // The null check tolerates a field with no view.
            View view = mFieldViews.get(field.getId());
            if (view != null) {
                view.setVisibility(isShown ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Hidden fields are neither checked nor sent. An empty required check box or choice shows the
     * error on its label.
     */
    private void send() {
        // The keyboard is hidden before any error dialog can appear.
        KeyboardUtil.hide(getView());
        // Checks on edit texts are collected here and run together at the end, so all their errors
        // show at once.
        MaterialEditTextMassValidator validator = new MaterialEditTextMassValidator();
        boolean isValid = true;
        // Browser-compatible multipart with UTF-8 text parts, so non-ASCII input keeps its
        // characters.
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        ContentType strContentType = ContentType.create("text/plain", Charset.forName("UTF-8"));
        for (RealmFormEditorItem field : mFields) {
            View view = mFieldViews.get(field.getId());
            String value = getValue(view);
            // A hidden field and a location field are neither checked nor sent.
            if (view.getVisibility() != View.VISIBLE || value == null) {
                continue;
            }
            // A required edit text must not be empty. An email field also gets the email check,
            // whether or not it is required.
            if (view instanceof MaterialEditText) {
                MaterialEditText editText = (MaterialEditText) view;
                if (field.isRequired()) {
                    validator.add(editText, new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)));
                }
                if ("email".equals(field.getType())) {
                    validator.add(editText, new MaterialEditTextMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)));
                }
            } else {
                // For a required check box, "0" counts as empty, so the box must be checked. A
                // required choice with nothing picked gives "" and is also empty.
                boolean isEmpty = field.isRequired() && (value.isEmpty() || value.equals("0"));
                TextView tvLabel = (TextView) (view instanceof RadioGroup ? ((RadioGroup) view).getChildAt(0) : view);
                // Passing null clears an error left by an earlier attempt once the field is
                // filled.
                tvLabel.setError(isEmpty ? getString(R.string.formvalidations_empty) : null);
                isValid &= !isEmpty;
            }
            // Parts are named by field id, e.g. "form[12]". They are built even when a check
            // fails, but are dropped by the return below.
            entityBuilder.addTextBody("form[" + field.getId() + "]", value, strContentType);
        }
        // validate() sits on the left of the ||, so it always runs and shows edit-text errors even
        // when a check box or choice also failed.
        if (!validator.validate() || !isValid) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.please_fix_errors_and_try_again)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        // Runs only after every check passed; the builder itself is the task's input.
        new FormEditorSendRequestAsyncTask(getActivity(), getGadgetId(), getRealmGadget().getTitle(),
                UserToken.getStaticToken()).execute(entityBuilder);
    }
}
