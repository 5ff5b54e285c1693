/*
 * Watches Wi-Fi network state broadcasts and turns a Wi-Fi disconnect into a network_state_changed
 * event. The constructor registers the receiver at once, and each broadcast is logged with all its
 * extras. destroy unregisters the receiver, so each instance has to be destroyed once to release
 * the registration.
 */
package com.obromex.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;

public class WifiStateTracker extends AbstractEventSender {

    private Context context;

    private BroadcastReceiver receiver;

    public final static String TAG = "v";

    WifiStateTracker(EventCallback eventListener, Context context) {
        super(eventListener);
        this.context = context;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent is logged and ignored.
                if (intent == null) {
                    Logger.warn(TAG, "Empty intent received");
                    return;
                }
                String action = intent.getAction();
                StringBuilder extras = new StringBuilder();
                BaseBundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Lists each non-null extra as its key, value and class name for the debug
                    // log.
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (value != null) {
                            extras.append(String.format("%s %s (%s); ", key, value, value.getClass().getName()));
                        }
                    }
                }
                Logger.debug(TAG, action + ": " + extras);
                // Only a Wi-Fi network in the DISCONNECTED state sends an event; other network
                // types and states are only logged.
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if(networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                            sendEvent("network_state_changed");
                        }
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        this.context.registerReceiver(receiver, intentFilter);

    }

    @Override
    void destroy() {
        super.destroy();
        // Unregistering twice throws IllegalArgumentException, so destroy must not run more than
        // once.
        context.unregisterReceiver(receiver);
    }
}
