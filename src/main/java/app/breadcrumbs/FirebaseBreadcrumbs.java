package app.breadcrumbs;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

import sinks.BreadcrumbReceiver;
import sinks.BreadcrumbsSink;

/**
 * Receives Firebase analytics events and converts them to breadcrumbs.
 */

public class FirebaseBreadcrumbs implements AnalyticsListener, BreadcrumbsSink {

    /**
     * Null until setReceiver is called; events that arrive before then are dropped without
     * logging.
     */
    private BreadcrumbReceiver receiver;

    /**
     * Convert an event to a breadcrumb JSON string.
     *
     * @param name   The event name.
     * @param params Event data.
     * @return The string in JSON format.
     */
    private static String toBreadcrumbJson(String name, Bundle params) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject jParams = new JSONObject();

        // Copies every bundle entry under its own key; params must not be null.
        for (String key : params.keySet()) {
            jParams.put(key, params.get(key));
        }

        json.put("name", name);
        json.put("parameters", jParams);

        return json.toString();
    }

    @Override
    public void setReceiver(BreadcrumbReceiver receiver) {
        this.receiver = receiver;
        AppLogger.getInstance().info("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String name, Bundle params) {
        if (receiver != null) {
            try {
                String json = toBreadcrumbJson(name, params);
                // Every breadcrumb recorded here carries the "$A$:" prefix ahead of the JSON text.
                receiver.record("$A$:" + json);
            } catch (JSONException e) {
                // A failed serialization drops the event after logging; nothing is rethrown to the
                // caller.
                AppLogger.getInstance().error("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
