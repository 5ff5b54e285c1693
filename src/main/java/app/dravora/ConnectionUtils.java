/*
 * Reports whether the active network offers internet capability, using the application context so
 * it can be called without an Activity.
 */
package app.dravora;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.obromex.dravora.AllstateApplication;

/** Whether the device has a network that reaches the internet. */
public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AllstateApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // False when no capabilities come back for the active network.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
