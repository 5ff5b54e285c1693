/*
 * Serves two paths. Firebase calls onNewToken with a fresh push token, which is saved and sent to
 * the server together with the device's Android ID. Other app code calls showNotification, whose
 * notification reopens the app when tapped. The tag keys both the notification and its
 * PendingIntent request code.
 */
package com.obromex.dravora.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.obromex.dravora.R;

import app.dravora.DravoRaApi;
import app.ui.Logger;
import app.ui.Prefs;

/**
 * Firebase messaging: a new push token is stored and registered with the server; the app's own
 * notifications (on the channel ApiInitializer creates) open the launcher screen with their tag as
 * notification_type.
 */
public class MessagingService extends FirebaseMessagingService {
    public static final String CHANNEL = "general";

    @Override
    public void onNewToken(@NonNull String token) {
        Prefs.setPushId(token);
        // ANDROID_ID is the installation id the server pairs with the token.
        String installationId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // blockingFirst waits on this thread for the reply; a failure thrown as a
            // RuntimeException is caught and only logged, and the token stays saved in Prefs.
            DravoRaApi.getInstance().registerDevice(installationId, token).blockingFirst();
        } catch (RuntimeException e) {
            Logger.warn("Messaging", "Device not registered: " + e.getMessage());
        }
    }

    public static void showNotification(Context context, String text, String tag) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.putExtra("notification_type", tag);
        // Request code tag.hashCode() gives each tag its own PendingIntent; FLAG_UPDATE_CURRENT
        // refreshes the notification_type extra when one is reused.
        PendingIntent tap = PendingIntent.getActivity(context, tag.hashCode(), open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(tap)
                .setAutoCancel(true);
        // The same tag with id 0 replaces the earlier notification of that tag instead of adding
        // another.
        manager.notify(tag, 0, builder.build());
    }
}
