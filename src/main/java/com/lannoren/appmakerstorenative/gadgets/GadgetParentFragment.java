package com.lannoren.appmakerstorenative.gadgets;

import android.support.v4.app.Fragment;

/**
 * A gadget's top screen whose entries open in a child screen; a search hit on an entry opens that
 * child screen directly.
 */
public interface GadgetParentFragment {
    Class<? extends Fragment> getChildFragmentClass();
}
