package com.lannoren.appmakerstorenative;

import android.os.Bundle;

import com.lannoren.appmakerstorenative.gadgets.search.SearchMainFragment;

/**
 * Target of the in-app search; the fragment reads the query from this activity's intent.
 */
public class SearchActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SearchMainFragment())
                    .commit();
        }
    }
}
