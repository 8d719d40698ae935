package com.lannoren.appmakerstorenative.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Implemented by activities that show a gadget's child screens in place of the current one.
 */
public interface OnGadgetChildFragmentInteractionListener {
    void onGadgetChildSelected(Class<? extends Fragment> clazz, Bundle args, boolean addToBackStack);
}
