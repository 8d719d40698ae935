/*
 * Builds launch intents and posts notifications. On Android O and later,
 * createNotificationChannels registers the normal, muted and gadget-update channels. Notifications
 * built by getNotificationWithView name one of these channels by ID, so the channels need to exist
 * before posting there. generateNotification builds a notification and posts it under either the
 * given ID or a stored one.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.lannoren.appmakerstorenative.MainActivity;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.gcm.Prefs;

public class LauncherUtils {
    /**
     * The system keeps channels by ID with the user's settings, so changing an ID registers a new
     * channel rather than changing the existing one.
     */
    public static final String AMS_NOTIFICATION_CHANNEL
            = "com.dantapp.apps.appDantaRecipenotification_channel";
    public static final String GADGETS_UPDATE_CHANNEL
            = "com.dantapp.apps.appDantaRecipegadgets_update_channel";
    public static final String AMS_MUTED_NOTIFICATION_CHANNEL
            = "com.dantapp.apps.appDantaRecipemuted_notification_channel";

    public static Intent getLaunchIntent(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // With SINGLE_TOP, an existing MainActivity at the top of the task receives the intent in
        // onNewIntent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Uri.parse does no validation; the intent is resolved by whatever app handles the URL's
     * scheme when it is started.
     */
    public static Intent getLaunchIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static void createNotificationChannels(Context c) {
        // Below O there are no channels and nothing is registered. Creating a channel that already
        // exists does not change its importance, so repeated calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(AMS_NOTIFICATION_CHANNEL,
                    c.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationChannel mutedChannel = new NotificationChannel(AMS_MUTED_NOTIFICATION_CHANNEL,
                    c.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            mutedChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mutedChannel);

            NotificationChannel gadgetChannel = new NotificationChannel(GADGETS_UPDATE_CHANNEL,
                    c.getString(R.string.notification_updating_gadgets),
                    NotificationManager.IMPORTANCE_LOW);
            gadgetChannel.enableVibration(false);
            notificationManager.createNotificationChannel(gadgetChannel);
        }
    }

    public static NotificationCompat.Builder getNotificationWithView(Context context, String msg, String title, PendingIntent contentIntent) {
        return getNotificationWithView(context, msg, title, contentIntent, 0, false);
    }

    /**
     * image 0 falls back to the launcher icon. For example, the four-argument overload passes 0
     * and false, so it gives a sounding notification with that icon.
     */
    protected static NotificationCompat.Builder getNotificationWithView(Context context, String msg, String title, PendingIntent contentIntent, int image, boolean isSilent) {
        Log.i("LOG", "notification");

        if (image == 0) {
            image = R.mipmap.ic_launcher;
        }

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Silent notifications post to the muted channel. On O and later, the channel's importance
        // decides whether sound plays, not setSound.
        builder.setChannelId(isSilent ? AMS_MUTED_NOTIFICATION_CHANNEL : AMS_NOTIFICATION_CHANNEL);
        builder.setTicker(title);
        builder.setContentText(msg);
        builder.setContentTitle(title);
        builder.setSmallIcon(image);
        if (!isSilent) {
            // Sound is attached only for non-silent notifications; below O this call alone decides
            // whether a sound plays.
            builder.setSound(sound);
        }
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        return builder;
    }

    public static void generateNotification(Context context, String msg, String title, PendingIntent contentIntent, boolean isSilent, int id) {
        SharedPreferences pref = Prefs.get(context);
        // -1 means "use the stored notificationID", or 0 if none is stored. The value is not
        // incremented here, so repeated -1 calls reuse one ID and each replaces the previous
        // notification.
        int noticeId = id == -1 ? pref.getInt("notificationID", 0) : id;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(noticeId, getNotificationWithView(context, msg, title, contentIntent, 0, isSilent).build());
    }

    /**
     * Returns the app-private preferences file named notification_prefs.
     */
    protected static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }
}
