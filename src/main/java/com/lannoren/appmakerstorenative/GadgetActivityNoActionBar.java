/*
 * Launched through start, which passes this class to the base getStartIntent so the intent opens
 * this screen rather than GadgetActivity; onCreate makes the same calls, in the same order, on the
 * same layout.
 */
package com.lannoren.appmakerstorenative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Gadget screen without an action bar, for fragments that draw their own top.
 */
public class GadgetActivityNoActionBar extends BaseGadgetActivity {

    public static void start(Activity activity, String fragmentName, Bundle bundle) {
        Intent intent = getStartIntent(activity, fragmentName, bundle, GadgetActivityNoActionBar.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gadget_activity_content_list_layout);
        initBaseUI();
        loadGadgets(savedInstanceState);
    }
}
