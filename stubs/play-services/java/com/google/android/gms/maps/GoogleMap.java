package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Maps SDK's map: it keeps the camera, lines and markers the app gives it and
 * draws them plainly on its MapView (a flat projection of the camera's box, no tiles).
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        polylines.clear();
        markers.clear();
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        view.invalidate();
    }

    /**
     * Jumps at once, unlike the SDK, which animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The marker drawn nearest to (x, y) within 24 px gets the click. */
    boolean click(float x, float y) {
        // With no listener, or a listener returning false, nothing more happens, unlike the SDK,
        // which then centres the camera on the marker and opens its info window.
        for (Marker marker : markers) {
            PointF p = project(marker.getPosition());
            if (p != null && Math.hypot(p.x - x, p.y - y) < 24 && markerClickListener != null) {
                return markerClickListener.onMarkerClick(marker);
            }
        }
        return false;
    }

    /** Screen position of a point under the camera, or null before any camera move. */
    private PointF project(LatLng point) {
        if (camera == null) {
            return null;
        }
        double south, west, north, east;
        int pad;
        if (camera.bounds != null) {
            LatLngBounds b = camera.bounds;
            south = b.southwest.latitude;
            west = b.southwest.longitude;
            north = b.northeast.latitude;
            east = b.northeast.longitude;
            pad = camera.padding;
        } else {
            // The visible span here comes from the zoom alone, unlike the SDK, where it also
            // depends on the view's size.
            double span = 360 / Math.pow(2, camera.zoom);
            south = camera.center.latitude - span / 2;
            north = camera.center.latitude + span / 2;
            west = camera.center.longitude - span / 2;
            east = camera.center.longitude + span / 2;
            pad = 0;
        }
        float left = paddingLeft + pad, top = paddingTop + pad;
        float width = view.getWidth() - paddingRight - pad - left;
        float height = view.getHeight() - paddingBottom - pad - top;
        double lngSpan = Math.max(east - west, 1e-9), latSpan = Math.max(north - south, 1e-9);
        // Latitude maps linearly to height, unlike the SDK's Mercator projection.
        return new PointF(left + (float) ((point.longitude - west) / lngSpan * width),
                top + (float) ((north - point.latitude) / latSpan * height));
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mapType == MAP_TYPE_HYBRID ? Color.rgb(92, 110, 84) : Color.rgb(236, 233, 226));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Every line gets this width and round joins, whatever setJointType says, unlike the SDK.
        paint.setStrokeWidth(8);
        paint.setStrokeJoin(Paint.Join.ROUND);
        List<Polyline> lines = new ArrayList<>(polylines);
        lines.sort(Comparator.comparingDouble(l -> l.zIndex));
        for (Polyline line : lines) {
            Path path = new Path();
            for (LatLng point : line.points) {
                PointF p = project(point);
                if (p == null) {
                    return;   // no camera yet
                }
                if (path.isEmpty()) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.color);
            canvas.drawPath(path, paint);
        }
        List<Marker> pins = new ArrayList<>(markers);
        pins.sort(Comparator.comparingDouble(Marker::getZIndex));
        for (Marker marker : pins) {
            PointF p = project(marker.getPosition());
            // A marker without an icon is skipped, while the SDK draws its default pin.
            if (p != null && marker.getBitmap() != null) {
                canvas.drawBitmap(marker.getBitmap(), p.x - marker.anchorU * marker.getBitmap().getWidth(),
                        p.y - marker.anchorV * marker.getBitmap().getHeight(), null);
            }
        }
    }
}
