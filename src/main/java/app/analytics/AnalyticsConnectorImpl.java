/*
 * Implements AnalyticsConnector as one shared instance over an AppMeasurementSdk. getInstance
 * builds that instance once, under the class lock. Each public method first checks the origin with
 * zzc.zzd and returns silently, or returns null, when that check fails. registerListener stores
 * one registration object per origin in listeners, so later registrations for a taken origin get
 * null. For the default FirebaseApp, the instance also receives data-collection default changes
 * delivered through the Subscriber.
 */
package app.analytics;

import com.google.firebase.events.Subscriber;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {

    @VisibleForTesting
    final AppMeasurementSdk appMeasurementSdk;
    /**
     * Keyed by origin, holding the zze or zzg object built in registerListener. Only non-null
     * registrations are put, so a present key means the origin is taken.
     */
    @VisibleForTesting
    final Map<String, Object> listeners;
    /**
     * volatile so that the unlocked null check in getInstance sees a fully assigned reference once
     * another thread has set it.
     */
    private static volatile AnalyticsConnector instance;

    AnalyticsConnectorImpl(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.appMeasurementSdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    @KeepForSdk
    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp,
                                                 Context context,
                                                 Subscriber publisher) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(publisher);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a thread that waited on the lock from building a second one. Later
        // calls use their arguments only for the null checks and return the first instance.
        if (instance == null) {
            synchronized(AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Capacity 1 matches the single key that may be added; the Bundle stays empty
                    // when isDefaultApp() is false.
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Runnable::run as the executor runs the handler on whichever thread hands
                        // it over. Because the handler takes the class lock, an event arriving
                        // from another thread while this block runs waits until instance is
                        // assigned, then passes the flag to appMeasurementSdk.zza.
                        publisher.subscribe(com.google.firebase.DataCollectionDefaultChange.class, Runnable::run, event -> {
                            boolean enabled = ((com.google.firebase.DataCollectionDefaultChange) event.getPayload()).enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl)
                                        Preconditions.checkNotNull(instance)).appMeasurementSdk.zza(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }

                    // The Bundle built above goes to zzef.zzg with three null strings, and the zzd
                    // result becomes the SDK held by the new instance.
                    instance = new AnalyticsConnectorImpl(zzef.zzg(context,
                            (String) null, (String) null, (String) null, bundle).zzd());
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for an empty origin; the origin must not be null, because isEmpty is called on
     * it first.
     */
    private final boolean hasListener(String origin) {
        return !origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null;
    }

    @Override
    @KeepForSdk
    public ConnectorHandle registerListener(String origin,
                                            ConnectorListener listener) {
        Preconditions.checkNotNull(listener);
        ConnectorHandle handle = null;
        // Returns null for an origin failing zzc.zzd, one already registered, or any origin other
        // than fiam or clx; the first registration wins.
        if (!com.google.firebase.analytics.connector.internal.zzc.zzd(origin)) {
            return null;
        } else if (this.hasListener(origin)) {
            return null;
        } else {
            AppMeasurementSdk sdk = this.appMeasurementSdk;
            Object registration = null;
            if ("fiam".equals(origin)) {
                registration = new com.google.firebase.analytics.connector.internal.zze(sdk, listener);
            } else if ("clx".equals(origin)) {
                registration = new com.google.firebase.analytics.connector.internal.zzg(sdk, listener);
            }
            if (registration != null) {
                this.listeners.put(origin, registration);
                // The handle carries no state and nothing here keeps it, so the entry in listeners
                // does not depend on the caller holding it.
                handle = new ConnectorHandle() { };
            }
            return handle;
        }
    }

    @Override
    @KeepForSdk
    public void logEvent(String origin, String name,
                         Bundle parameters) {
        // A null Bundle is replaced with an empty one, so the zzc checks and the SDK never receive
        // null parameters.
        if (parameters == null) {
            parameters = new Bundle();
        }
        if (!com.google.firebase.analytics.connector.internal.zzc.zzd(origin)) {
            return;
        }
        else if (!com.google.firebase.analytics.connector.internal.zzc.zzb(name, parameters)) {
            return;
        }
            else if (!com.google.firebase.analytics.connector.internal.zzc.zza(origin, name, parameters)) {
                return;
            }
            else {
                // For origin clx and event _ae, puts _r = 1 into the Bundle before logging; a
                // Bundle supplied by the caller is changed in place.
                if ("clx".equals(origin) && "_ae".equals(name)) {
                    parameters.putLong("_r", 1L);
                }
                this.appMeasurementSdk.logEvent(origin, name, parameters);
            }
    }

    @Override
    @KeepForSdk
    public void setUserProperty(String origin,
                                String name, Object value) {
        // Silently ignored unless both the origin and the origin/name pair pass their zzc checks.
        if (!com.google.firebase.analytics.connector.internal.zzc.zzd(origin)) {
            return;
        }
             if (!com.google.firebase.analytics.connector.internal.zzc.zze(origin, name)) {
                 return;
             }
                 // value is forwarded as given, with no check of its own here.
                 this.appMeasurementSdk.setUserProperty(origin, name, value);
             }
}
