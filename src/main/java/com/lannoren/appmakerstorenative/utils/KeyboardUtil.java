/*
 * Hides or shows the soft keyboard through the system input method service, using a view's context
 * and window token.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * A null view (e.g. a fragment without a view yet) is ignored.
     */
    public static void hide(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focus is requested first so the keyboard opens for this view; unlike hide, this method needs
     * a non-null view.
     */
    public static void show(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
