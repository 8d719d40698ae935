package com.lannoren.appmakerstorenative;

/**
 * A fragment that handles Back itself; returning true consumes the press.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
