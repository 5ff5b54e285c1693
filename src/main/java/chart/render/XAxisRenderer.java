/*
 * Draws an axis whose values run horizontally across the content area: labels along the top or
 * bottom edge, a single vertical zero line, vertical grid line paths and vertical limit lines with
 * their labels. computeAxis fixes the axis values for the visible range, and
 * getTransformedPositions turns those values into pixel x positions that renderAxisLabels hands to
 * drawLabels and that linePath uses. The axis dependency picks the edge: LEFT means the top,
 * anything else the bottom. The Path and float[] fields are reused across draw calls and reset
 * before each use.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    /**
     * Holds the zero line in renderGridLines; it is reset before each use, so nothing carries over
     * between calls.
     */
    protected Path gridPath = new Path();
    /**
     * Holds one limit line at a time; renderLimitLines resets it after each line so segments don't
     * pile up.
     */
    protected Path limitPath = new Path();
    /**
     * Start and end of a limit line as x, y pairs: indices 0 and 2 hold x, 1 and 3 hold y.
     */
    protected float[] limitPoints = new float[4];

    public XAxisRenderer(ViewPortHandler viewPort, YAxis axis, Transformer trans) {
        super(viewPort, axis, trans);

        // Only the starting alignment; renderLimitLines sets alignment again for every label it
        // draws.
        limitLinePaint.setTextAlign(Align.LEFT);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {

        // calculate the starting and entry point of the y-labels (depending on
        // zoom / contentrect bounds)
        if (viewPort.getScaleX() > 10 && !viewPort.isFullyZoomedOut()) {

            // When zoomed in more than 10x horizontally, min and max are replaced by the values
            // under the left and right content edges, so labels cover only the visible slice; if
            // those edges sit over 40 and 55, min becomes 40 and max 55.
            MPPointD p1 = transformer.getValuesByTouchPoint(viewPort.contentLeft(), viewPort.contentTop());
            MPPointD p2 = transformer.getValuesByTouchPoint(viewPort.contentRight(), viewPort.contentTop());

            // Inverted: min comes from the right edge and max from the left, giving min 55 and max
            // 40 in the example above.
            if (inverted) {
                min = (float) p2.x;
                max = (float) p1.x;
            } else {
                min = (float) p1.x;
                max = (float) p2.x;
            }

            // The points come from a pool; they are returned only after their x values are copied
            // and must not be read afterwards.
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, float[] anchor, float offset) {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        // Disabling the first or last label just narrows the loop; with entryCount 5 and both
        // disabled, only labels 1 to 3 are drawn.
        int from = axis.isFirstLabelEnabled() ? 0 : 1;
        int to = axis.isLastLabelEnabled() ? axis.entryCount : (axis.entryCount - 1);
        for (int i = from; i < to; i++) {
            // anchor holds x, y pairs, so label i's x is at index 2i; the y slot is ignored and
            // every label shares the baseline pos - offset.
            float xPos = anchor[i * 2];
            c.drawText(axis.getFormattedLabel(i), xPos, pos - offset, labelPaint);
        }
    }

    @Override
    protected void renderGridLines(Canvas c) {

        // Saving before clipping lets restoreToCount drop the clip at the end, so later drawing is
        // not clipped.
        int clipRestoreCount = c.save();
        gridRect.set(viewPort.getContentRect());
        // Widening the clip sideways by the zero line width keeps a line at the far left or right
        // edge from being cut in half.
        gridRect.inset(-axis.getZeroLineWidth(), 0.f);
        c.clipRect(gridRect);

        // pixel position of the zero value
        MPPointD centeringPos = transformer.getPixelForValues(0f, 0f);

        // Only the zero line is drawn here, at the pixel x of value 0 shifted one pixel left.
        gridPaint.setColor(axis.getZeroLineColor());
        gridPaint.setStrokeWidth(axis.getZeroLineWidth());
        Path gridLinePath = gridPath;
        gridLinePath.reset();

        // draw the center grid line
        gridLinePath.moveTo((float) centeringPos.x - 1, viewPort.contentTop());
        gridLinePath.lineTo((float) centeringPos.x - 1, viewPort.contentBottom());
        c.drawPath(gridLinePath, gridPaint);

        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public RectF getGridClippingRect() {
        // Same sideways widening as in renderGridLines, using the grid line width; the returned
        // rect is the shared field, overwritten on every call.
        gridClippingRect.set(viewPort.getContentRect());
        gridClippingRect.inset(-axis.getGridLineWidth(), 0f);
        return gridClippingRect;
    }

    @Override
    protected float[] getTransformedPositions() {

        // A new array is made only when the entry count changes; otherwise the old one is
        // overwritten in place, so callers must not keep it across calls.
        if (transformedPositions.length != axis.entryCount * 2) {
            transformedPositions = new float[axis.entryCount * 2];
        }
        float[] positions = transformedPositions;

        // With 3 entries the array has length 6, and slots 0, 2 and 4 receive values[0..2]; odd
        // slots are not written.
        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            positions[i] = axis.values[i / 2];
        }

        // Converts each pair in place, so the even slots become pixel x positions.
        transformer.pointValuesToPixel(positions);

        return positions;
    }

    @Override
    protected Path linePath(Path p, int i, float[] positions) {
        // i indexes the interleaved positions array; the line spans the full content height at
        // that x.
        p.moveTo(positions[i],  viewPort.contentTop());
        p.lineTo(positions[i],  viewPort.contentBottom());

        return p;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled())
            return;

        float[] positions = getTransformedPositions();

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(Align.CENTER);

        float yOffset = Utils.convertDpToPixel(2.5f);
        // Height of a sample letter; drawText places text by its baseline, so this height is what
        // pushes bottom labels fully below the edge.
        float labelHeight = Utils.calcTextHeight(labelPaint, "Q");
        YAxis.AxisDependency d = axis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPos = axis.getLabelPosition();
        float yPos = 0f;

        // LEFT puts the baseline 2.5dp above the content top. Otherwise, with a bottom of 500px, a
        // text height of 12px and a gap of 5px, the baseline lands at 517px.
        if (d == YAxis.AxisDependency.LEFT) {
            if (labelPos == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPort.contentTop();
            } else {
                yPos = viewPort.contentTop();
            }
            yPos -= yOffset;
        } else {
            if (labelPos == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPort.contentBottom();
            } else {
                yPos = viewPort.contentBottom();
            }
            yPos += labelHeight + yOffset;
        }

        drawLabels(c, yPos, positions, axis.getYOffset());
    }

    @Override
    public void renderAxisLine(Canvas c) {

        // Drawn along the same edge the labels use.
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled())
            return;

        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

        if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT)
            c.drawLine(viewPort.contentLeft(), viewPort.contentTop(), viewPort.contentRight(), viewPort.contentTop(), axisLinePaint);
        else
            c.drawLine(viewPort.contentLeft(), viewPort.contentBottom(), viewPort.contentRight(), viewPort.contentBottom(), axisLinePaint);
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = axis.getLimitLines();

        // No limit lines means nothing is drawn and the canvas is never saved.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Cleared so that every conversion starts from known values.
        float[] position = limitPoints;
        position[0] = 0f;
        position[1] = 0f;
        position[2] = 0f;
        position[3] = 0f;

        Path limitLinePath = limitPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each line gets its own save and clip, restored at the end of the iteration; widening
            // by the line width keeps a line at the edge whole.
            int clipRestoreCount = c.save();
            clipRect.set(viewPort.getContentRect());
            clipRect.inset(-l.getLineWidth(), 0.f);
            c.clipRect(clipRect);

            // Only x carries the limit; both y values are overwritten after conversion, so the
            // line runs the full content height at the converted x.
            position[0] = l.getLimit();
            position[2] = l.getLimit();

            transformer.pointValuesToPixel(position);

            position[1] = viewPort.contentTop();
            position[3] = viewPort.contentBottom();

            limitLinePath.moveTo(position[0], position[1]);
            limitLinePath.lineTo(position[2], position[3]);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());

            c.drawPath(limitLinePath, limitLinePaint);
            // Clearing the path keeps the next limit line from redrawing this one.
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // The paint switches from stroking a line to drawing text, and the dash effect is
                // removed so the text isn't dashed.
                limitLinePaint.setStyle(l.getLabelPaintStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // The label clears the line's width plus its x offset; the vertical gap is 2dp
                // plus the y offset.
                float xOffset = l.getLineWidth() + l.getXOffset();
                float yOffset = Utils.convertDpToPixel(2.0f) + l.getYOffset();

                LimitLine.LimitLabelPosition labelPosition = l.getLabelPosition();

                // RIGHT_TOP: left-aligned right of the line, with the baseline lowered by the text
                // height so the text hangs just inside the top edge.
                if (labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    float labelLineHeight = Utils.calcTextHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Align.LEFT);
                    c.drawText(label, position[0] + xOffset, viewPort.contentTop() + yOffset + labelLineHeight, limitLinePaint);

                } else if (labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Align.LEFT);
                    c.drawText(label, position[0] + xOffset, viewPort.contentBottom() - yOffset, limitLinePaint);

                } else if (labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    // LEFT_TOP: right-aligned, so the text ends just left of the line.
                    limitLinePaint.setTextAlign(Align.RIGHT);
                    float labelLineHeight = Utils.calcTextHeight(limitLinePaint, label);
                    c.drawText(label, position[0] - xOffset, viewPort.contentTop() + yOffset + labelLineHeight, limitLinePaint);

                } else {

                    // Any remaining position: right-aligned left of the line, with the baseline
                    // just above the content bottom.
                    limitLinePaint.setTextAlign(Align.RIGHT);
                    c.drawText(label, position[0] - xOffset, viewPort.contentBottom() - yOffset, limitLinePaint);
                }
            }
            // Pops this line's clip before the next line sets its own.
            c.restoreToCount(clipRestoreCount);
        }
    }
}
