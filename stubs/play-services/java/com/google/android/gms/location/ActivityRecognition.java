package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's ActivityRecognition; the client is answered by
 * {@link PlayServicesHost}.
 */
public class ActivityRecognition {

    public static ActivityRecognitionClient getClient(Context context) {
        return PlayServicesHost.client(ActivityRecognitionClient.class, context);
    }
}
