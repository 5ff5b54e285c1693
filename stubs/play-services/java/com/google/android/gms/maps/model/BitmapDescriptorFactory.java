package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Maps SDK: marker images from bitmaps. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
