// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the view port's content area and back (y grows upwards). */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    /** pts holds x, y pairs, converted in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPort.contentLeft() + (pts[i] - xMin) / xRange * viewPort.getContentRect().width();
            pts[i + 1] = viewPort.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPort.getContentRect().height();
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return new MPPointD(xMin + (x - viewPort.contentLeft()) / viewPort.getContentRect().width() * xRange,
                yMin + (viewPort.contentBottom() - y) / viewPort.getContentRect().height() * yRange);
    }
}
