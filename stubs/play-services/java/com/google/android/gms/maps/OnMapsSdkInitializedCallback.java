package com.google.android.gms.maps;

/** Stand-in for the Maps SDK: told which renderer the SDK uses. */
public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
