package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Maps SDK: a marker image. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
