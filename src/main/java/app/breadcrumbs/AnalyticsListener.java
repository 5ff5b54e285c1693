package app.breadcrumbs;

import android.os.Bundle;

/**
 * Listener for analytics events. An event is composed of a name and a bundle of data.
 */
public interface AnalyticsListener {
    /**
     * Receives one event: its name and a bundle of key/value data.
     */
    void onEvent(String name, Bundle params);
}
