package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.Realm;

/**
 * The booking banner that slides up over the gadget list. It stays hidden until a booking
 * gadget asks for it on the main screen.
 */
public class BookingPopupView extends FrameLayout {

    private SlidingUpPanelLayout mPanelLayout;
    private TextView mGadgetTitle;

    public BookingPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The panel takes the app's background colour.
        int textColor = AppContentSettings.getInstance().isLight() ? Color.BLACK : Color.WHITE;
        TextView title = new TextView(context);
        title.setTextColor(textColor);
        title.setText(R.string.booking_popup_title);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGadgetTitle = new TextView(context);
        mGadgetTitle.setTextColor(textColor);
        mGadgetTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        addView(mGadgetTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

    /**
     * Shows the banner of the gadget these settings belong to; a tap opens that gadget as a tap on
     * the home list does. The host activity opens gadgets.
     */
    public void setFromSettings(GadgetSettings settings) {
        if (mPanelLayout != null && settings != null) {
            Realm realm = Realm.getDefaultInstance();
            for (RealmGadget gadget : realm.where(RealmGadget.class).equalTo("settings.bannerIsOnMain", true).findAll()) {
                if (settings.equals(gadget.getSettings())) {
                    final String key = gadget.getKey();
                    final long id = gadget.getId();
                    mGadgetTitle.setText(gadget.getTitle());
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((OnGadgetFragmentInteractionListener) getContext()).onNewGadgetSelected(key, id);
                        }
                    });
                    mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    // The panel is no taller than its collapsed height, so the panel layout keeps it
                    // "hidden" and lays the main view under it: the main view leaves room itself.
                    mPanelLayout.getChildAt(0).setPadding(0, 0, 0, getLayoutParams().height);
                }
            }
            realm.close();
        }
    }

    public void onDestroyView() {
        mPanelLayout = null;
    }
}
