/*
 * Receives push messages through the GCM listener service and shows each one as a notification
 * whose tap opens the matching screen. getPendingIntent reads one of two payload shapes. Flat
 * string extras carrying calendar_data_id open a program step. A JSON string under "data" carrying
 * event_id opens an event detail stacked above the events list. When neither yields a positive id,
 * or parsing throws, the tap opens MainActivity instead.
 */
package com.lannoren.appmakerstorenative.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.lannoren.appmakerstorenative.GadgetActivity;
import com.lannoren.appmakerstorenative.MainActivity;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.gadgets.events.EventsDetailFragment;
import com.lannoren.appmakerstorenative.gadgets.events.EventsMainFragment;
import com.lannoren.appmakerstorenative.gadgets.program.ProgramStepFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.LauncherUtils;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.Random;

import org.json.JSONObject;

public class GcmIntentService extends GcmListenerService {
    public static final String TAG = "GCM Service";
    public static final String BUNDLE_KEY = "gcmintentservice_bundle";
    public static final int NOTIFICATION_ID = 100;
    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once here and reused by sendNotification for every message.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);
        sendNotification(data);
        Log.i(TAG, "Received from: " + from);
        Log.i(TAG, "Received: " + data.toString());
    }

    private void sendNotification(Bundle bundle) {
        // A missing message shows as empty text. BigTextStyle lets long text expand in the shade.
        String msg = bundle.getString("message", "");

        PendingIntent contentIntent = getPendingIntent(bundle);

        NotificationCompat.Builder notification = LauncherUtils.getNotificationWithView(this, msg, getString(R.string.app_name), contentIntent);

        notification.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        // A random id makes each message its own notification instead of replacing the previous
        // one. Two messages clash only if they happen to draw the same number.
        int notificationID = new Random().nextInt();
        mNotificationManager.notify(notificationID, notification.build());

    }

    private PendingIntent getPendingIntent(Bundle extras) {
        PendingIntent contentIntent = null;
        try {
            if (extras.containsKey("calendar_data_id")) {
                // Both ids arrive as strings. A missing or non-numeric value throws, is caught
                // below, and the tap falls back to MainActivity.
                long gadgetId = Long.parseLong(extras.getString("added_widget_id"));
                long calendar_data_id = Long.parseLong(extras.getString("calendar_data_id"));


                GadgetParamBundle gadgetParamBundle = new GadgetParamBundle();
                gadgetParamBundle.setGadgetId(gadgetId);

                if (calendar_data_id > 0) {
                    gadgetParamBundle.getBundle().putLong("calendar_data_arg", calendar_data_id);

                    Intent resultIntent = GadgetActivity.getStartIntent(this, ProgramStepFragment.class.getName(), gadgetParamBundle.getBundle());
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    stackBuilder.addNextIntentWithParentStack(resultIntent);

                    // The item id cast to int is the request code. Different items therefore keep
                    // separate PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras when
                    // the same item arrives again; for example, id 42 uses request code 42.
                    contentIntent = stackBuilder.getPendingIntent((int)calendar_data_id, PendingIntent.FLAG_UPDATE_CURRENT);
                }

            } else {
                JSONObject data = new JSONObject(extras.getString("data"));

                long gadgetId = data.optLong("added_widget_id");

                GadgetParamBundle gadgetParamBundle = new GadgetParamBundle();
                gadgetParamBundle.setGadgetId(gadgetId);

                // optLong returns 0 for a missing key, so a payload without event_id leaves
                // contentIntent null and triggers the fallback.
                long eventId = data.optLong("event_id");
                if (eventId > 0) {
                    gadgetParamBundle.setParentId(eventId);
                    Intent resultIntent = GadgetActivity.getStartIntent(this, EventsDetailFragment.class.getName(), gadgetParamBundle.getBundle());
                    Intent parentIntent = GadgetActivity.getStartIntent(this, EventsMainFragment.class.getName(), gadgetParamBundle.getBundle());
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    // The events list is pushed first so that back from the detail lands on the
                    // list instead of leaving the app.
                    stackBuilder.addNextIntentWithParentStack(parentIntent);
                    stackBuilder.addNextIntent(resultIntent);

                    contentIntent = stackBuilder.getPendingIntent((int)eventId, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        if (contentIntent == null) {
            Intent mainActivity = new Intent(this, MainActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT means every fallback notification shares one
            // PendingIntent for MainActivity.
            contentIntent = PendingIntent.getActivity(this, 0, mainActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return contentIntent;
    }
}
