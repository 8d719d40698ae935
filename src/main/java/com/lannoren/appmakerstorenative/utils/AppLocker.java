/*
 * Stores whether the app is locked in private SharedPreferences and supplies a LockFragment as the
 * lock screen. Each call that gets an activity stores that activity's application context in a
 * static field. Later calls can then read or write the flag even when they are given null.
 * checkIfAppLockedAndGetLockFragment returns a new lock fragment when the flag is set, and null
 * otherwise.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannoren.appmakerstorenative.R;

/**
 * Keeps the server's "app blocked" state across launches and supplies the lock screen.
 */
public class AppLocker {

    private static final String PREFS = "app_locker";
    private static final String KEY_LOCKED = "locked";

    /**
     * Remembered so that a lock reported after the activity is gone is still stored.
     */
    private static Context sAppContext;

    public static Fragment checkIfAppLockedAndGetLockFragment(Activity activity) {
        remember(activity);
        // If no activity has ever been passed, sAppContext is null and the app counts as unlocked.
        boolean locked = sAppContext != null
                && sAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_LOCKED, false);
        // Returns a new fragment on each call, so the caller decides where to show it.
        return locked ? getLockFragment() : null;
    }

    public static void lockApp(Activity activity) {
        setLocked(activity, true);
    }

    public static void unlockApp(Activity activity) {
        setLocked(activity, false);
    }

    public static Fragment getLockFragment() {
        return new LockFragment();
    }

    private static void setLocked(Activity activity, boolean locked) {
        remember(activity);
        if (sAppContext != null) {
            // apply writes to disk asynchronously, but it updates the in-memory value at once, so
            // a check right after sees the new state.
            sAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_LOCKED, locked).apply();
        }
    }

    private static void remember(Activity activity) {
        if (activity != null) {
            // Keeps the application context rather than the activity, so the static field holds no
            // reference to an activity.
            sAppContext = activity.getApplicationContext();
        }
    }

    public static class LockFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_app_locked, container, false);
        }
    }
}
