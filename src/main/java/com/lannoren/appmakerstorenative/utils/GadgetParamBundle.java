/*
 * Wraps an Android Bundle so the arguments a gadget screen gets are read and written under fixed
 * keys. Every setter writes straight into the one wrapped bundle, and getBundle hands back that
 * same object. A key that was never set reads as the Bundle default: 0 for the gadget id and false
 * for the root flag.
 */
package com.lannoren.appmakerstorenative.utils;

import android.os.Bundle;

/**
 * Typed access to the arguments a gadget screen is opened with.
 */
public class GadgetParamBundle {

    public static final String GADGET_ID = "gadget_id";
    public static final String PARENT_ID = "parent_id";
    public static final String CURRENT_ITEM_ID = "current_item_id";
    public static final String CALLING_FROM_ROOT = "calling_from_root";

    private final Bundle mBundle;

    public GadgetParamBundle() {
        this(null);
    }

    /**
     * A null bundle is replaced by an empty one.
     */
    public GadgetParamBundle(Bundle bundle) {
        // The caller's bundle is kept as the same instance, so values put here are seen by anyone
        // else holding it.
        mBundle = bundle != null ? bundle : new Bundle();
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public long getGadgetId() {
        return mBundle.getLong(GADGET_ID);
    }

    public void setGadgetId(long gadgetId) {
        mBundle.putLong(GADGET_ID, gadgetId);
    }

    public void setParentId(long parentId) {
        mBundle.putLong(PARENT_ID, parentId);
    }

    public void setCurrentItemId(long currentItemId) {
        mBundle.putLong(CURRENT_ITEM_ID, currentItemId);
    }

    public boolean isCallingFromRoot() {
        return mBundle.getBoolean(CALLING_FROM_ROOT);
    }

    public void setCallingFromRoot(boolean callingFromRoot) {
        mBundle.putBoolean(CALLING_FROM_ROOT, callingFromRoot);
    }
}
