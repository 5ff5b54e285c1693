/*
 * Describes a circular hole in a tutorial overlay. draw first paints a disc in the tutorial
 * background colour, 2dp wider than the radius, then clears the inner circle with a CLEAR transfer
 * mode, leaving a border ring around a transparent hole. The bounds getters report edges of the
 * circle's bounding box. equals and hashCode compare the three floats, and Parcelable writes and
 * reads x, y and radius in that order.
 */
package com.obromex.dravora.screens.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.obromex.dravora.R;

import app.tutorial.Cutout;

import app.ui.BitmapUtils;

/**
 * A {@link Cutout} in the shape of a circle.
 *
 * @param x The x-position of the circle's center.
 * @param y The y-position of the circle's center.
 * @param radius The radius of the circle.
 */
public final class CircleCutout extends Cutout implements Parcelable {

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CircleCutout> CREATOR = new Creator();
    private final float       x;
    private final float       y;
    private final float       radius;

    public CircleCutout(float x, float y, float radius) {
        super(null);
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public void draw(Context context, Canvas canvas) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
        Paint backgroundPaint = new Paint(1);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.tutorial_background));
        // Converts using the system display metrics rather than the context's resources.
        float borderWidth = BitmapUtils.dpToPx(Resources.getSystem(), 2f);
        // Example: radius 40px and a 2dp border at density 3 (6px) give an outer disc of radius
        // 46px, so a 6px ring surrounds the hole.
        canvas.drawCircle(x, y, radius + borderWidth, backgroundPaint);
        Paint circlePaint = new Paint(1);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
        // CLEAR makes every pixel under the shape transparent whatever the paint colour; this must
        // come after the disc, or the disc would cover the hole again.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(x, y, radius, circlePaint);
    }

    @Override
    public float getBottom() {
        // Example: y 100 and radius 40 give a bottom of 140; the 2dp border ring is not included
        // in these bounds.
        return y + radius;
    }

    @Override
    public float getLeft() {
        return x - radius;
    }

    @Override
    public float getTop() {
        return y - radius;
    }

    @Override
    public java.lang.String toString() {
        return "CircleCutout(x=" + this.x + ", y=" + this.y + ", radius=" + this.radius + ")";
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches Float.compare, so objects that equals treats as equal, including
        // NaN fields, hash the same.
        return (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.radius);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this ==  other) {
            return true;
        }
        if (!(other instanceof CircleCutout)) {
            return false;
        }
        CircleCutout otherCutout = (CircleCutout) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
        // matching hashCode.
        if (Float.compare(this.x, otherCutout.x) == 0) {
            if (Float.compare(this.y, otherCutout.y) == 0) {
                return Float.compare(this.radius, otherCutout.radius) == 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.radius);
    }

    public static final class Creator implements Parcelable.Creator<CircleCutout> {

        @Override
        public final CircleCutout createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads land in x, y and radius
            // in the order writeToParcel wrote them.
            return new CircleCutout(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final CircleCutout[] newArray(int n) {
            return new CircleCutout[n];
        }
    }
}
