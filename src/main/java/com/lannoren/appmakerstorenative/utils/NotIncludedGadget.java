package com.lannoren.appmakerstorenative.utils;

import com.lannoren.appmakerstorenative.gadgets.GadgetLoader;

/**
 * Gadgets without a screen in this build are stored but left out of the lists.
 */
public class NotIncludedGadget {

    public static boolean isFinished(String gadgetKey) {
        return GadgetLoader.getFragmentNameByKey(gadgetKey) != null;
    }
}
