package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Analytics connector for communication between Firebase SDKs and Google App Measurement SDK.
 */
public interface AnalyticsConnector {
    /**
     * Listener that is registered for an event origin.
     */
    @KeepForSdk
    interface ConnectorListener extends com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener {
        /**
         * @param numberOfParams number of params in args.
         * @param args           the forwarded arguments.
         */
        @KeepForSdk
        void onResult(int numberOfParams, Bundle args);

        /** The measurement SDK's registrations report through this; it hands on to onResult. */
        @Override
        default void onMessageTriggered(int numberOfParams, Bundle args) {
            onResult(numberOfParams, args);
        }
    }

    /**
     * Registers a listener for the specified origin.
     *
     * @param origin   Name of the origin to register for.
     *                 Currently accepted values are 'fiam' and 'clx'.
     * @param listener the listener to register.
     * @return a connector handle object, or null if nothing was registered.
     */
    @KeepForSdk
    ConnectorHandle registerListener(
            String origin, ConnectorListener listener);

    /**
     * Handle returned for a registered listener.
     */
    @KeepForSdk
    interface ConnectorHandle {
    }

    /**
     * Logs an event with the given name and params for the specified origin.
     *
     * @param origin     The event origin.
     * @param name       The event name.
     * @param parameters The event parameters.
     */
    @KeepForSdk
    void logEvent(String origin, String name,
                  Bundle parameters);

    /**
     * Sets a user property for the specified origin.
     *
     * @param origin The event origin.
     * @param name   The user property name.
     * @param value  The user property value.
     */
    @KeepForSdk
    void setUserProperty(String origin, String name, Object value);
}
