package core;

import android.app.Application;

import storage.Store;

/**
 * The application's shared components. start() opens the key-value store that Prefs reads and
 * writes.
 */
public final class AppComponent {
    private final Application application;

    private AppComponent(Application application) {
        this.application = application;
    }

    public static AppComponent from(Application application) {
        return new AppComponent(application);
    }

    public void start() {
        Store.init(application);
    }
}
