package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The booking banner that slides up over the gadget list. It stays hidden until a booking
 * gadget asks for it on the main screen.
 */
public class BookingPopupView extends FrameLayout {

    private SlidingUpPanelLayout mPanelLayout;

    public BookingPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setText(R.string.booking_popup_title);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * hidden: whether the panel starts hidden until setFromSettings shows it.
     */
    public void init(SlidingUpPanelLayout panelLayout, boolean hidden) {
        mPanelLayout = panelLayout;
        if (hidden) {
            mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    public void setFromSettings(GadgetSettings settings) {
        if (mPanelLayout != null && settings != null) {
            mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    public void onDestroyView() {
        mPanelLayout = null;
    }
}
