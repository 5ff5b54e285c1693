/*
 * Creates the tracking notification channels and builds the notifications posted on them. The
 * constructor registers an ongoing channel with low importance and a general channel with high
 * importance, but only on Android O and later. Both builders take icons and colour from
 * TrackingCore's IconConfig. buildOngoingNotification logs zero or empty inputs and attaches an
 * intent that launches the app, while buildGeneralNotification builds a plain auto-cancel
 * notification. showNotification posts a builder through the NotificationManager, which is fetched
 * lazily.
 */
package com.obromex.tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification Helper
 */
class NotificationHelper extends ContextWrapper {

    /**
     * Tag passed with every Logger message from this class.
     */
    private static final String TAG = "D";

    /**
     * Fetched the first time it is needed; go through getNotificationManager rather than reading
     * this field.
     */
    private NotificationManager notificationManager;

    /**
     * Holds the resource ids and tint colour for the notifications; a value of 0 is logged as
     * unset in buildOngoingNotification.
     */
    public static class IconConfig {

        private int tintColor;

        private int largeIconId;

        private int smallIconId;

        public IconConfig(int largeIconId, int smallIconId, int tintColor) {
            this.largeIconId = largeIconId;
            this.smallIconId = smallIconId;
            this.tintColor = tintColor;
        }

        public int getTintColor() {
            return tintColor;
        }

        public int getLargeIconId() {
            return largeIconId;
        }

        public int getSmallIconId() {
            return smallIconId;
        }

    }

    /**
     * Creates the notification channels
     * @param base base
     */
    NotificationHelper(Context base) {
        super(base);

        // Channels only exist from Android O, and on older versions NotificationCompat ignores the
        // channel ids given to the builders.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        TrackingHelper.prepare();
        // Runs again on every construction. For an id that already exists, the platform keeps the
        // user's importance setting. Private lockscreen visibility hides the content on a secure
        // lock screen.
        NotificationChannel serviceChannel = new NotificationChannel(
                "com.obromex.tracking.ongoing",
                getString(StringIds.ongoingChannelName),
                NotificationManager.IMPORTANCE_LOW
        );
        serviceChannel.setLightColor(Color.GREEN);
        serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(serviceChannel);

        TrackingHelper.prepare();
        // High importance allows heads-up display, and public visibility shows the full content on
        // the lock screen.
        NotificationChannel generalChannel = new NotificationChannel(
                "com.obromex.tracking.general",
                getString(StringIds.generalChannelName),
                NotificationManager.IMPORTANCE_HIGH
        );
        generalChannel.setLightColor(Color.BLUE);
        generalChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(generalChannel);
    }

    /**
     * Get notification manager
     * @return get notification manager
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Build foreground notification
     * @param title title
     * @param body body
     * @return foreground notification builder
     */
    androidx.core.app.NotificationCompat.Builder buildOngoingNotification(String title, String body) {
        // These checks only log a warning; the notification is still built with the zero or empty
        // values.
        IconConfig iconConfig = TrackingCore.getInstance().getNotificationStyle();
        int largeIconId = iconConfig.getLargeIconId();
        if (largeIconId == 0) {
            Logger.warn(TAG, "Large icon id is 0");
        }
        int smallIconId = iconConfig.getSmallIconId();
        if (smallIconId == 0) {
            Logger.warn(TAG, "Small icon id is 0");
        }
        int tintColor = iconConfig.getTintColor();
        if (tintColor == 0) {
            Logger.warn(TAG, "Tint color is 0");
        }
        if (TextUtils.isEmpty(title)) {
            Logger.warn(TAG, "Notification title is empty");
        }
        if (TextUtils.isEmpty(body)) {
            Logger.warn(TAG, "Notification body is empty");
        }

        // Diagnostic only. When the ongoing channel is missing, it logs the ids that do exist,
        // e.g. "No notifications channel: com.obromex.tracking.general".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = getNotificationManager().getNotificationChannels();
            List<String> ids = new ArrayList<>();
            for (NotificationChannel channel : channels) {
                ids.add(channel.getId());
            }
            if (!ids.contains("com.obromex.tracking.ongoing")) {
                Logger.warn(TAG, "No notifications channel: " + String.join(", ", ids));
            }
        }

        // The ongoing flag and the disabled auto-cancel keep the notification from being swiped
        // away or dismissed by a tap, and setDefaults(0) turns off default sound, vibration and
        // lights.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.ongoing")
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIconId))
                .setSmallIcon(smallIconId)
                .setColor(tintColor)
                .setForegroundServiceBehavior(1)
                .setAutoCancel(false)
                .setOngoing(true)
                .setDefaults(0)
                ;

        // The title is always set, but the body only when it is non-empty, so no blank text line
        // is shown.
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
        }

        Context context = getApplicationContext();
        Intent launchIntent;
        // If the lookup fails, it is logged and handled like a missing launch intent, and the
        // notification gets no tap action.
        try {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            launchIntent = null;
        }

        if (launchIntent != null) {
            PendingIntent pendingIntent = null;
            // From Android S a mutability flag is required, so the intent is marked immutable.
            // Request code 0 makes every call match the same PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getActivity(
                        context, 0, launchIntent, 0
                );
            }
            builder.setContentIntent(pendingIntent);
        }

        return builder;
    }

    /**
     * Build simple notification
     * @param title title
     * @param body body
     * @return simple notification builder
     */
    androidx.core.app.NotificationCompat.Builder buildGeneralNotification(String title, String body) {
        // No zero or empty checks are done here. The body is set even when it is empty, no content
        // intent is added, and a tap dismisses the notification.
        IconConfig iconConfig = TrackingCore.getInstance().getNotificationStyle();

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(getApplicationContext(), "com.obromex.tracking.general")
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), iconConfig.getLargeIconId()))
                .setSmallIcon(iconConfig.getSmallIconId())
                .setColor(iconConfig.getTintColor())
                .setAutoCancel(true);

        return builder;
    }

    /**
     * Show notification
     * @param id id
     * @param builder builder
     */
    void showNotification(int id, androidx.core.app.NotificationCompat.Builder builder) {
        // The builder is built at posting time, and posting again with the same id replaces the
        // earlier notification.
        getNotificationManager().notify(id, builder.build());
    }

}
