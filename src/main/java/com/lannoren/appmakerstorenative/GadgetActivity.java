/*
 * Launches and hosts a gadget screen: the static helpers build an intent for this class from a
 * fragment name and an argument bundle, and onCreate runs the base gadget set-up on the shared
 * list layout.
 */
package com.lannoren.appmakerstorenative;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Gadget screen with a toolbar as its action bar.
 */
public class GadgetActivity extends BaseGadgetActivity {

    public static void start(Activity activity, String fragmentName, Bundle bundle) {
        activity.startActivity(getStartIntent(activity, fragmentName, bundle));
    }

    public static Intent getStartIntent(Context context, String fragmentName, Bundle bundle) {
        return getStartIntent(context, fragmentName, bundle, GadgetActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // applyTheme runs before super.onCreate, and the layout is set before initBaseUI and
        // loadGadgets.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gadget_activity_content_list_layout);
        initBaseUI();
        loadGadgets(savedInstanceState);
    }
}
