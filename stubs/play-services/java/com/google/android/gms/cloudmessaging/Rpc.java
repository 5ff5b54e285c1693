package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Stand-in for play-services-cloud-messaging's Rpc, the channel through which firebase-messaging
 * asks the Google Play services app (absent on this host) for push registrations. A registration
 * request is answered with a new token that this stand-in issues for the app instance that asks
 * (its "appid", the Firebase installation id), in the form "appid:secret". No notifications are
 * proxied: the retention setting is accepted and none is ever pending.
 */
public class Rpc {
    private static final SecureRandom RANDOM = new SecureRandom();

    public Rpc(Context context) {
    }

    public Task<Bundle> send(Bundle request) {
        byte[] secret = new byte[96];
        RANDOM.nextBytes(secret);
        Bundle response = new Bundle();
        response.putString("registration_id", request.getString("appid") + ":"
                + Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        return Tasks.forResult(response);
    }

    public Task<Void> setRetainProxiedNotifications(boolean retain) {
        return Tasks.forResult(null);
    }

    public Task<CloudMessage> getProxiedNotificationData() {
        return Tasks.forResult(null);
    }
}
