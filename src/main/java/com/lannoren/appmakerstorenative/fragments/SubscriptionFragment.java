package com.lannoren.appmakerstorenative.fragments;

import android.support.v4.app.Fragment;

/**
 * Headless fragment kept on the main screen; the activity hands it every activity result.
 */
public class SubscriptionFragment extends Fragment {
}
