/*
 * Wraps a lazily created singleton that holds the FirebaseAnalytics instance and forwards events
 * to it through static methods. init must run before any logging method, since each one
 * dereferences the stored firebase field, which stays null until then.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalyticsHelper {
    private FirebaseAnalytics firebase;

    public static void init(Context context) {
        getInstance().firebase = FirebaseAnalytics.getInstance(context);
    }

    private FirebaseAnalyticsHelper() {
    }

    public static FirebaseAnalyticsHelper getInstance() {
        return Holder.getInstance();
    }

    public static void logEvent(String eventName) {
        getInstance().firebase.logEvent(eventName, null);
    }

    /**
     * Copies each entry into the bundle as a string; a null map logs the event with an empty
     * bundle rather than null.
     */
    public static void logEventWithParams(String eventName, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        getInstance().firebase.logEvent(eventName, bundle);
    }

    public static void logEventWithParam(String eventName, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        logEventWithParams(eventName, params);
    }

    /**
     * Sent as an ordinary screen_view event, so it carries the same init requirement as the other
     * methods.
     */
    public static void logScreenView(String className, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_class", className);
        params.putString("screen_name", screenName);
        getInstance().firebase.logEvent("screen_view", params);
    }

    /**
     * Holder idiom: the instance is created when Holder is first loaded, on the first getInstance
     * call.
     */
    private static class Holder {
        private static final FirebaseAnalyticsHelper instance = new FirebaseAnalyticsHelper();

        static FirebaseAnalyticsHelper getInstance() {
            return instance;
        }
    }
}
