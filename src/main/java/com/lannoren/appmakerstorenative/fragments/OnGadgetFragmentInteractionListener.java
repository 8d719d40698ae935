package com.lannoren.appmakerstorenative.fragments;

import com.lannoren.appmakerstorenative.utils.LocationSettingsApiResolver;

/**
 * Implemented by activities that open gadgets chosen in their fragments.
 */
public interface OnGadgetFragmentInteractionListener {
    void onNewGadgetSelected(String key, long id);

    void onLocationSettingsResolverSet(LocationSettingsApiResolver resolver);
}
