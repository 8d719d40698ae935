/*
 * DatePicker that asks its parent, on the first touch of each gesture, not to intercept the rest
 * of that gesture. Vertical drags on its spinners are then not taken over by an enclosing scroll
 * container.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.DatePicker;

/**
 * A DatePicker that keeps its touches from a surrounding ScrollView, so its wheels can be spun.
 */
public class CustomDatePicker extends DatePicker {

    public CustomDatePicker(Context context) {
        super(context);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asked only on ACTION_DOWN; the request passes up through every ancestor and lasts for
        // the current gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returns the DatePicker's own answer, so its normal interception still applies.
        return super.onInterceptTouchEvent(ev);
    }
}
