/*
 * Groups validators by MaterialEditText and runs them all in one pass. Fields are checked in the
 * order they were first added. Each field's validators run in the order they were added, up to the
 * first failure, and validateWith shows that failure's message on the field. The nested validators
 * cover required text, minimum length, e-mail format and web-address format.
 */
package com.lannoren.appmakerstorenative.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks several fields at once; each field shows the message of its first failing validator.
 */
public class MaterialEditTextMassValidator {

    /**
     * A LinkedHashMap keeps insertion order, so fields are validated and marked in the order of
     * their first add.
     */
    private final Map<MaterialEditText, List<METValidator>> mValidators = new LinkedHashMap<>();

    public void add(MaterialEditText editText, METValidator validator) {
        List<METValidator> validators = mValidators.get(editText);
        // Adding the same field again appends to its list instead of replacing it.
        if (validators == null) {
            validators = new ArrayList<>();
            mValidators.put(editText, validators);
        }
        validators.add(validator);
    }

    /**
     * Every field is checked, so all errors show at once.
     */
    public boolean validate() {
        boolean isValid = true;
        for (Map.Entry<MaterialEditText, List<METValidator>> entry : mValidators.entrySet()) {
            MaterialEditText editText = entry.getKey();
            // Clears the error from an earlier run, so a field that is now valid shows nothing.
            editText.setError(null);
            for (METValidator validator : entry.getValue()) {
                // validateWith sets the field's error on failure, and the break keeps later
                // validators from overwriting it. For example, with EmptyValidator added before
                // EmailValidator, a blank field shows only the EmptyValidator message.
                if (!editText.validateWith(validator)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    public static class EmptyValidator extends METValidator {

        public EmptyValidator(String errorMessage) {
            super(errorMessage);
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            // Whitespace-only text counts as empty: "  " trims to "" and fails.
            return !isEmpty && !TextUtils.isEmpty(text.toString().trim());
        }
    }

    public static class LengthValidator extends METValidator {

        private final int mMinLength;

        public LengthValidator(String errorMessage, int minLength) {
            super(errorMessage);
            mMinLength = minLength;
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            // Counts raw characters, spaces included. A minimum of 0 or less lets any text pass.
            return text.length() >= mMinLength;
        }
    }

    /**
     * An empty field passes; pair it with EmptyValidator where the field is required.
     */
    public static class EmailValidator extends METValidator {

        public EmailValidator(String errorMessage) {
            super(errorMessage);
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            return isEmpty || Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches();
        }
    }

    /**
     * An empty field passes; pair it with EmptyValidator where the field is required.
     */
    public static class LinkValidator extends METValidator {

        public LinkValidator(String errorMessage) {
            super(errorMessage);
        }

        @Override
        public boolean isValid(CharSequence text, boolean isEmpty) {
            return isEmpty || Patterns.WEB_URL.matcher(text.toString().trim()).matches();
        }
    }
}
