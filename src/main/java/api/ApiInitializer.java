package api;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.obromex.dravora.R;
import com.obromex.dravora.messaging.MessagingService;

/**
 * Sets up at start what the Android API level asks of the app: from Android 8 on, the notification
 * channel that the app's notifications are posted to.
 */
public final class ApiInitializer {
    public static final ApiInitializer INSTANCE = new ApiInitializer();

    private ApiInitializer() {
    }

    public void init(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = application.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(MessagingService.CHANNEL,
                    application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
