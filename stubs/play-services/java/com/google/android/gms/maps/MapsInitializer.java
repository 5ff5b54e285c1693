package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Maps SDK, whose renderer runs in the Google Play services app that this host
 * lacks: the plain renderer of {@link MapView} is the one there is, reported as LATEST.
 */
public final class MapsInitializer {

    public enum Renderer {
        LEGACY, LATEST
    }

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LATEST));
        }
        return 0;
    }
}
