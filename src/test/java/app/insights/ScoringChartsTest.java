/*
 * Draws a monthly bar chart into an offscreen 600 by 400 bitmap under Robolectric and checks the
 * rectangles recorded on the shadow canvas. Four month and value pairs go through
 * MonthlyBarChart.fromMonthlyPairs, whose bar data and axis maximum set up a real BarChart before
 * it is measured, laid out and drawn. The recorded rectangle draws then give the count and the
 * paint colours the test expects.
 */
package app.insights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.dravora.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoringChartsTest {
    @Test
    public void monthlyChartDrawsItsMonthsAndPlaceholders() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Pair<Integer, Date>> pairs = new ArrayList<>();
        // Values 0, 2, 4 and 6 fall on the first day of four consecutive months, because the
        // deprecated Date constructor counts years from 1900 and months from zero.
        for (int i = 0; i < 4; i++) pairs.add(new Pair<>(i * 2, new Date(122, 7 + i, 1)));
        MonthlyBarChart model = MonthlyBarChart.fromMonthlyPairs(pairs);
        BarChart chart = new BarChart(context);
        chart.setData(model.createBarData(context));
        // The left axis is pinned from zero to the model's own maximum, so bar heights follow the
        // model rather than the chart's automatic scaling.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(model.getAxisMax());
        // The chart is never attached to a window, so it is measured and laid out by hand; without
        // this it would draw at zero size.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // Six rectangle draws in all; the indices below are zero-based, so the fourth recorded
        // rectangle must be painted blue1 and the fifth grey.
        assertEquals(6, shadow.getRectPaintHistoryCount());
        assertEquals(ContextCompat.getColor(context, R.color.blue1), shadow.getDrawnRect(3).paint.getColor());
        assertEquals(ContextCompat.getColor(context, R.color.grey), shadow.getDrawnRect(4).paint.getColor());
    }
}
