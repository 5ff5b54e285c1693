package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the outside SDK that the application initialises with its key and starts.
 * The SDK itself is not served; this keeps the configuration and the started state only.
 */
public final class SdkClient {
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
}
