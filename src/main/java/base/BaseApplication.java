package base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

/**
 * Base of the app's Application class. It starts Firebase from the google_services values before
 * the app uses Crashlytics, and gives WorkManager its configuration when it is first used: the
 * app's default process is the one named after its package, which runs the scheduled work.
 */
public class BaseApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
