package com.lannoren.appmakerstorenative;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.data.network.ApiSpiceService;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.server.StandInServer;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/**
 * Plays the host's part for the start and the tests: the stand-in server, RoboSpice's bound
 * services, the activities, services and jobs the app starts, the device's location and the main looper.
 */
public class AppHost {

    private static StandInServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final List<Notification> mNotifications = new ArrayList<>();
    private final Set<Notification> mNotified = new HashSet<>();
    private final List<String> mOutside = new ArrayList<>();
    private final Map<ServiceController<JobService>, JobInfo> mJobs = new LinkedHashMap<>();
    private final Set<JobInfo> mBackingOff = new HashSet<>();
    private final Set<android.location.LocationListener> mLocated = new HashSet<>();
    private Location mLocation;
    private EditText mTyped;
    private int mShots;

    public static StandInServer server() {
        if (sServer == null) {
            sServer = StandInServer.start();
        }
        return sServer;
    }

    public AppHost() {
        server();
        // a device has an ANDROID_ID (the app's session id); Robolectric's is null
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0d3c9b7f2e41");
        bind(ApiSpiceService.class);
        bind(TakeAwayActivity.SingleThreadSpiceService.class);
    }

    private void bind(Class<? extends Service> clazz) {
        Service service = Robolectric.setupService(clazz);
        shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, clazz),
                service.onBind(new Intent(mApp, clazz)));
    }

    public <T extends Activity> T launch(Class<T> clazz, Intent intent) {
        ActivityController<? extends Activity> below = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent);
        // held before it comes up, so that close() ends a screen that failed to come up as well
        mStack.add(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
        settle();
        return controller.get();
    }

    public Activity current() {
        return mStack.get(mStack.size() - 1).get();
    }

    /** True once the last screen has closed. */
    public boolean closed() {
        return mStack.isEmpty();
    }

    /** The intents started outside the app since the last call: action, data and extras. */
    public List<String> takeOutsideIntents() {
        List<String> out = new ArrayList<>(mOutside);
        mOutside.clear();
        return out;
    }

    /** The notifications showing that the last calls did not hand out: title and text. */
    public List<String> takeNotifications() {
        List<String> out = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager)
                mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (mNotified.add(notification)) {
                out.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + (text != null ? ": " + text : ""));
            }
        }
        return out;
    }

    /** Runs the main looper, started services, due jobs and started activities until nothing moves. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public void settle() {
        int quiet = 0;
        for (int i = 0; i < 1500 && quiet < 75; i++) {
            boolean moved = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(mApp).getNextStartedService();
            if (service != null) {
                moved = true;
                try {
                    Robolectric.buildService((Class<Service>) Class.forName(service.getComponent().getClassName()), service)
                            .create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            JobScheduler scheduler = (JobScheduler) mApp.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                // due at once unless it waits a minimum time; a job rescheduled after a failure waits out its back-off
                if (job.getMinLatencyMillis() == 0 && !mBackingOff.contains(job)) {
                    moved = true;
                    scheduler.cancel(job.getId());
                    startJob(job);
                }
            }
            for (ServiceController<JobService> job : new ArrayList<>(mJobs.keySet())) {
                if (shadowOf(job.get()).getIsJobFinished()) {
                    moved = true;
                    JobInfo info = mJobs.remove(job);
                    if (shadowOf(job.get()).getIsRescheduleNeeded() && scheduler.getPendingJob(info.getId()) == null) {
                        scheduler.schedule(info);
                        mBackingOff.add(info);
                    }
                    job.destroy();
                }
            }
            // a new location request gets the device's location, as the next fix brings it
            if (mLocation != null && !mLocated.containsAll(locationManager().getLocationUpdateListeners())) {
                moved = true;
                fix();
            }
            // the queue gives the newest first; a stack of intents (a notification's) starts oldest first
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(mApp).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            for (Intent intent : started) {
                moved = true;
                if (intent.getComponent() == null
                        || !intent.getComponent().getPackageName().equals(mApp.getPackageName())) {
                    mOutside.add(describe(intent));
                    continue;
                }
                clearFor(intent);
                // as Android does: the screen below pauses, the new one comes up, then the one below stops
                ActivityController<? extends Activity> below = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
                if (below != null) {
                    below.pause();
                }
                try {
                    mStack.add(Robolectric.buildActivity((Class<Activity>) Class.forName(
                            intent.getComponent().getClassName()), intent));
                    mStack.get(mStack.size() - 1).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (below != null) {
                    below.stop();
                }
            }
            for (Notification notification : shadowOf((NotificationManager)
                    mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                if (!mNotifications.contains(notification)) {
                    mNotifications.add(notification);
                }
            }
            for (int j = mStack.size() - 1; j >= 0; j--) {
                if (mStack.get(j).get().isFinishing()) {
                    moved = true;
                    finish(j);
                }
            }
            quiet = moved ? 0 : quiet + 1;
            if (!moved) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** Binds the job's service and starts the job, as JobScheduler does once it is due. */
    @SuppressWarnings("unchecked")
    private void startJob(JobInfo job) {
        ServiceController<JobService> service;
        try {
            service = Robolectric.buildService((Class<JobService>) Class.forName(job.getService().getClassName())).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // the parameters JobScheduler hands the job (their constructor is hidden)
        JobParameters parameters = ReflectionHelpers.callConstructor(JobParameters.class, from(IBinder.class, null),
                from(String.class, null), from(int.class, job.getId()), from(PersistableBundle.class, job.getExtras()),
                from(Bundle.class, job.getTransientExtras()), from(ClipData.class, null), from(int.class, 0),
                from(boolean.class, false), from(boolean.class, job.isExpedited()), from(boolean.class, false),
                from(Uri[].class, null), from(String[].class, null), from(Network.class, null));
        if (service.get().onStartJob(parameters)) {
            mJobs.put(service, job);
        } else {
            service.destroy();
        }
    }

    /**
     * The device is at this place: the app has the location permissions it asks for, the location comes
     * through Android's LocationManager, and jobs waiting out a back-off are due, for moving about takes longer.
     */
    public void location(double latitude, double longitude) {
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        mLocation = new Location(LocationManager.GPS_PROVIDER);
        mLocation.setLatitude(latitude);
        mLocation.setLongitude(longitude);
        mLocation.setAccuracy(10);
        fix();
        mBackingOff.clear();
        settle();
    }

    /** A fix of the device's location to the app's location listeners. */
    @SuppressWarnings("deprecation")
    private void fix() {
        mLocated.addAll(locationManager().getLocationUpdateListeners());
        Location fix = new Location(mLocation);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager().simulateLocation(fix);
    }

    private ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE));
    }

    /** CLEAR_TASK closes every screen; CLEAR_TOP closes the started screen's class and all above it. */
    private void clearFor(Intent intent) {
        int from = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : mStack.size();
        for (int i = 0; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i < from; i++) {
            if (mStack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                from = i;
            }
        }
        closeFrom(from);
    }

    /** Closes the screens from this index up, top first; the ones below the top were stopped already. */
    private void closeFrom(int from) {
        if (from < mStack.size()) {
            mStack.remove(mStack.size() - 1).pause().stop().destroy();
        }
        while (mStack.size() > from) {
            mStack.remove(mStack.size() - 1).destroy();
        }
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                out.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                        .append(value instanceof Intent ? "(" + describe((Intent) value) + ")"
                                : value instanceof String[] ? Arrays.toString((String[]) value) : value);
            }
        }
        return out.toString();
    }

    /** Settles until the condition holds; after 20 s fails with what the screen shows. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " did not come; the screen shows:\n" + screenText());
            }
            settle();
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> done = mStack.remove(index);
        if (index == mStack.size()) {
            done.pause().stop();
        }
        // a screen below the top one was stopped already
        done.destroy();
        if (index > 0 && index == mStack.size()) {
            shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
            mStack.get(index - 1).restart().resume();
        }
    }

    /** Closes every screen still open, top first, as when the app's task is closed. */
    public void close() {
        closeFrom(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** A drag from the right edge to the middle, through the views' own touch handling. */
    public void dragFromRightEdge() {
        View root = current().getWindow().getDecorView();
        float y = root.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, root.getWidth() - 1, y, 0));
        for (int step = 1; step <= 4; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE,
                    root.getWidth() * (1 - step / 8f), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, root.getWidth() / 2f, y, 0));
        settle();
    }

    /** Opens the newest notification the app posted, as a tap on it does. */
    public void openNotification() throws PendingIntent.CanceledException {
        if (mNotifications.isEmpty()) {
            throw new IllegalStateException("the app posted no notification");
        }
        mNotifications.get(mNotifications.size() - 1).contentIntent.send();
        settle();
    }

    /** The options menu's items: each title, marked when hidden. */
    public List<String> menuItems() {
        List<String> items = new ArrayList<>();
        Menu menu = shadowOf(current()).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            items.add(menu.getItem(i).getTitle() + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
        }
        return items;
    }

    /** Taps the view showing this text, else picks the drop-down option or the options-menu item with this title. */
    public void tap(String text) {
        View view = find(topWindow(), text, true);
        if (view == null) {
            view = find(topWindow(), text, false);
        }
        if (view == null) {
            view = find(current().getWindow().getDecorView(), text, false);
        }
        if (view != null) {
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AbsListView)) {
                view = (View) view.getParent();
            }
            if (view.isClickable() || !(view.getParent() instanceof AbsListView)) {
                view.performClick();
            } else {
                // a row of a list: the list's item click
                AbsListView list = (AbsListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
        } else if (!choose(topWindow(), text)) {
            MenuItem item = menuItem(text);
            if (item == null) {
                throw new IllegalArgumentException("nothing shows \"" + text + "\"");
            }
            current().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        }
        settle();
    }

    /** Types into the field with this id name, or else with this hint, in the top dialog or else the screen. */
    public void type(String idName, String text) {
        int id = current().getResources().getIdentifier(idName, "id", mApp.getPackageName());
        View field = id == 0 ? find(topWindow(), idName, false) : topWindow().findViewById(id);
        if (field == null) {
            field = id == 0 ? find(current().getWindow().getDecorView(), idName, false) : current().findViewById(id);
        }
        if (field == null) {
            throw new IllegalArgumentException("nothing shows \"" + idName + "\"");
        }
        mTyped = (EditText) field;
        mTyped.setText(text);
        settle();
    }

    /**
     * The keyboard's action key on the last field typed into. A search box's searchable activity comes from
     * SearchManager, which has none under Robolectric: a SearchView with no listener of its own then starts
     * the app's ACTION_SEARCH activity with the query, as Android does with the searchable info.
     */
    public void enter() {
        mTyped.onEditorAction(mTyped.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        View view = mTyped;
        while (view.getParent() instanceof View && !(view instanceof SearchView)) {
            view = (View) view.getParent();
        }
        if (view instanceof SearchView && ReflectionHelpers.getField(view, "mOnQueryChangeListener") == null
                && shadowOf(mApp).peekNextStartedActivity() == null) {
            Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(mApp.getPackageName())
                    .putExtra(SearchManager.QUERY, mTyped.getText().toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInfo target = mApp.getPackageManager().resolveActivity(search, 0).activityInfo;
            current().startActivity(search.setClassName(target.packageName, target.name));
        }
        settle();
    }

    /** Selects the option showing this text in a visible drop-down, as a user picks it from the list. */
    private static boolean choose(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getCount(); i++) {
                if (shows(spinner.getAdapter().getDropDownView(i, null, spinner), text)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (choose(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** True when the text stands anywhere in the view, such as an option's name before its price. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The newest showing dialog's window, else the top activity's. */
    private View topWindow() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? current().getWindow().getDecorView()
                : dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    }

    /** The dialogs showing, oldest first. */
    private static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    private MenuItem menuItem(String title) {
        Menu menu = shadowOf(current()).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (title.contentEquals(String.valueOf(menu.getItem(i).getTitle()))) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** The first visible view showing the text, or only a clickable one (a button before a title). */
    private static View find(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // a field whose hint shows on its TextInputLayout
        if (view instanceof TextInputLayout && text.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof TextView && (text.contentEquals(String.valueOf(((TextView) view).getText()))
                || view instanceof EditText && text.contentEquals(String.valueOf(((TextView) view).getHint())))
                && (!clickable || view.isClickable())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text the screen shows: visible views and map markers of the top activity, its dialogs and the last toast. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        collect(current().getWindow().getDecorView(), out);
        for (Dialog dialog : dialogs()) {
            out.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // an empty field whose hint its TextInputLayout took over shows that hint
        EditText field = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : null;
        if (field != null && field.length() == 0 && field.getHint() == null && ((TextInputLayout) view).getHint() != null) {
            out.append("[hint: ").append(((TextInputLayout) view).getHint()).append("]\n");
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // an empty field shows its hint, and a field's error shows beside its text
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText && text.getHint() != null
                    ? "[hint: " + text.getHint() + "]" : text.getText();
            if (shown.length() > 0 || text.getError() != null) {
                out.append(shown).append(text.getError() != null ? " [error: " + text.getError() + "]" : "").append('\n');
            }
        }
        if (view instanceof MapView) {
            for (Marker marker : ((MapView) view).getMap().getMarkers()) {
                out.append("[map] ").append(marker.getTitle()).append(" (").append(marker.getPosition().latitude)
                        .append(", ").append(marker.getPosition().longitude).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the top activity into target/screens/NN-name.png. */
    public File screenshot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++mShots, name.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
