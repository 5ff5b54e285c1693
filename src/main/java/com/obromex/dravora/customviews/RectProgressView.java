/*
 * Shows a vertical bar filled by the share of days passed since a program start date, out of a
 * maximum day count, with text views for the maximum, current and first-score day counts.
 * Construction inflates the layout, builds a two-layer drawable (a background rectangle plus a
 * fill clipped from the bottom) and installs it on the ProgressBar with a max of 100. setMaxDays
 * and setProgramStartValue each recompute progressPercent from maxDays and programStartDays.
 * setEnabled switches the bar between that stored percent and zero. The color setters repaint the
 * drawables built at construction in place rather than rebuilding them.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obromex.dravora.R;
import com.obromex.dravora.utils.DateFormats;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RectProgressView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView firstScoreDaysText;

    private TextView maxDaysText;
    private TextView currentDaysText;

    /**
     * Last computed percent, kept so that setEnabled(true) can restore it after a disabled view
     * has shown zero.
     */
    private int progressPercent;
    private int primaryColor;
    /**
     * Background layer, kept so that setColor and setEnabled can recolor it without rebuilding the
     * layer drawable.
     */
    private ShapeDrawable colorDrawable;

    private int progressColor;
    private ShapeDrawable progressDrawable;

    /**
     * updateProgress is not called during construction, so the bar starts at 0 until setMaxDays or
     * setProgramStartValue runs; after that, the defaults below give 70 of 180 days.
     */
    private int currentDays = 0;
    private int maxDays = 180;
    private int firstScoreDays = 30;
    private int programStartDays = 70;

    public RectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and clearing this flag makes the onDraw override
        // below run.
        setWillNotDraw(false);
        initView(context, attrs);
    }

    private Drawable createLayerDrawable() {
        colorDrawable = new ShapeDrawable();
        colorDrawable.getPaint().setStyle(Paint.Style.FILL);
        colorDrawable.setShape(new RectShape());
        colorDrawable.getPaint().setColor(primaryColor);
        progressDrawable = new ShapeDrawable();
        progressDrawable.getPaint().setStyle(Paint.Style.FILL);
        progressDrawable.setShape(new RectShape());
        progressDrawable.getPaint().setColor(progressColor);

        // Bottom gravity with vertical clipping reveals the fill from the bottom upward.
        // ProgressBar sets its level from progress over max, so 38 of 100 shows the lower 38
        // percent.
        Drawable progress = new ClipDrawable(progressDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);

        Drawable d[] = {colorDrawable, progress};
        LayerDrawable layerDrawable = new LayerDrawable(d);
        // These ids let ProgressBar find the layer to set its level on, while the background layer
        // stays fully drawn.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        return layerDrawable;
    }

    private void updateProgress() {
        // The multiply comes before the divide, so integer math keeps the percent: 70 * 100 / 180
        // = 7000 / 180 = 38. Dividing first would give 0 for any day count below maxDays. A
        // maxDays of 0 throws ArithmeticException, and ProgressBar clamps results outside 0..100.
        progressPercent = programStartDays * 100 / maxDays;
        progressBar.setProgress(progressPercent);
    }

    /**
     * Called from the constructor, so the texts show the field defaults: maxDays 180, currentDays
     * 0 and firstScoreDays 30.
     */
    protected void inflateViews(LayoutInflater inflater, Context context) {
        inflater.inflate(R.layout.rect_progress_view, this);

        progressBar = findViewById(R.id.progress_bar);
        maxDaysText = findViewById(R.id.max_days);
        currentDaysText = findViewById(R.id.current_days);
        firstScoreDaysText = findViewById(R.id.scores_text);
        maxDaysText.setText(String.valueOf(maxDays));
        currentDaysText.setText(String.valueOf(currentDays));
        // The plural form is chosen by firstScoreDays, and the same number is then formatted into
        // the chosen string.
        firstScoreDaysText.setText(String.format(getResources().getQuantityString(R.plurals.score_will_be_available_after_xxx_days, firstScoreDays), firstScoreDays));

        // When the static flag is set, one color tints every label, the day texts and the car
        // icon. SRC_ATOP replaces the icon's colors but keeps its alpha shape.
        if (DateFormats.highlightEnabled) {
            int color = ContextCompat.getColor(context, R.color.skylight_white);
            firstScoreDaysText.setTextColor(color);
            ((ImageView) findViewById(R.id.car_icon)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            maxDaysText.setTextColor(color);
            ((TextView) findViewById(R.id.max_days_label)).setTextColor(color);
            ((TextView) findViewById(R.id.current_days_label)).setTextColor(color);
            ((TextView) findViewById(R.id.current_days_back_label)).setTextColor(color);
            ((TextView) findViewById(R.id.current_days_start_label)).setTextColor(color);
            currentDaysText.setTextColor(color);
        }
    }

    /**
     * inflateViews must run first because later lines use progressBar. Both colors must be read
     * before createLayerDrawable copies them into the paints. Max 100 matches the percent scale
     * that updateProgress produces.
     */
    protected void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);

        inflateViews(inflater, context);
        primaryColor = ContextCompat.getColor(context, R.color.suva);
        progressColor = ContextCompat.getColor(context, R.color.green_r);
        progressBar.setProgressDrawable(createLayerDrawable());
        progressBar.setMax(100);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each draw pass forces the bar visible, so any other visibility set on it is undone at
        // the next draw.
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stores the color so that setEnabled(true) reapplies it. The paint is updated even while the
     * view is disabled.
     */
    public void setColor(int color) {
        this.primaryColor = color;
        if (colorDrawable != null) {
            colorDrawable.getPaint().setColor(color);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabling shows an empty bar in the suva color but leaves primaryColor and
        // progressPercent untouched, so enabling again restores both.
        if (enabled) {
            progressBar.setProgress(progressPercent);
            colorDrawable.getPaint().setColor(primaryColor);
        } else {
            progressBar.setProgress(0);
            colorDrawable.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.suva));
        }
    }

    public void setFirstScoreDays(int firstScoreDays) {
        this.firstScoreDays = firstScoreDays;
        // Only the text changes; firstScoreDays plays no part in the bar's progress.
        firstScoreDaysText.setText(String.format(getResources().getQuantityString(R.plurals.score_will_be_available_after_xxx_days, this.firstScoreDays), this.firstScoreDays));
    }

    public void setMaxDays(int maxDays) {
        // Recomputes the percent with the current programStartDays, so the call order between this
        // and setProgramStartValue does not matter.
        this.maxDays = maxDays;
        maxDaysText.setText(String.valueOf(maxDays));
        updateProgress();
    }

    public void setProgramStartValue(Date programStart) {
        // Milliseconds from programStart to now; a start date in the future gives a negative
        // difference.
        long difference = new Date().getTime() - programStart.getTime();
        // TimeUnit conversion truncates toward zero, so 36 hours gives 1 day and -36 hours gives
        // -1 day.
        this.programStartDays = (int) (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
        updateProgress();
    }

    /**
     * Works like setColor but for the fill layer. The enabled state does not affect this color.
     */
    public void setProgressColor(int color) {
        this.progressColor = color;
        if (progressDrawable != null) {
            this.progressDrawable.getPaint().setColor(progressColor);
        }
    }
}
