package sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the outside SDK that the application initialises with its key and starts.
 * The SDK itself is not served; this keeps the configuration, the started state and the user
 * properties that the API layer sets when the profile loads.
 */
public final class SdkClient {
    private static final Map<String, String> USER_PROPERTIES = new ConcurrentHashMap<>();
    private static Context context;
    private static String key;

    private SdkClient() {
    }

    public static void init(Context appContext, String sdkKey, boolean debug, boolean autoStart) {
        context = appContext.getApplicationContext();
        key = sdkKey;
        Log.d("SdkClient", "init debug=" + debug + " autoStart=" + autoStart);
    }

    public static void start() {
        if (context == null || key == null) {
            throw new IllegalStateException("SdkClient.init must run before start");
        }
        Log.d("SdkClient", "started");
    }

    public static void setUserProperty(String name, String value) {
        USER_PROPERTIES.put(name, value);
    }

    public static void removeUserProperty(String name) {
        USER_PROPERTIES.remove(name);
    }
}
