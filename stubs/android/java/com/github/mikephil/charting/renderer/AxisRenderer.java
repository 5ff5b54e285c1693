// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base of an axis renderer: the axis, its view port and transformer, and the paints it draws with. */
public abstract class AxisRenderer {
    protected final ViewPortHandler viewPort;
    protected final YAxis axis;
    protected final Transformer transformer;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    protected final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF gridRect = new RectF();
    protected final RectF clipRect = new RectF();
    protected final RectF gridClippingRect = new RectF();
    protected float[] transformedPositions = new float[2];

    protected AxisRenderer(ViewPortHandler viewPort, YAxis axis, Transformer transformer) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.transformer = transformer;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void computeAxis(float min, float max, boolean inverted);

    /** Puts the values from min to max that get labels into the axis. */
    protected void computeAxisValues(float min, float max) {
        axis.computeEntries(min, max);
    }

    protected abstract void drawLabels(Canvas c, float pos, float[] anchor, float offset);

    protected abstract void renderGridLines(Canvas c);

    public abstract RectF getGridClippingRect();

    protected abstract float[] getTransformedPositions();

    protected abstract Path linePath(Path p, int i, float[] positions);

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
