/*
 * Describes a rounded-rectangle hole in a tutorial overlay. draw first paints a rounded rectangle
 * in the tutorial background colour, grown by 2dp on every side, then clears the exact rectangle
 * with a CLEAR transfer mode. The result is a border around a transparent hole, with both shapes
 * using the same corner radius. The bounds getters return the stored edges directly. equals and
 * hashCode compare all five floats, and Parcelable writes and reads left, top, right, bottom and
 * radius in that order.
 */
package com.obromex.dravora.screens.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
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
 * A {@link Cutout} in the shape of a rectangle.
 *
 * @param left The left position of the rect.
 * @param top The top position of the rect.
 * @param right The right position of the rect.
 * @param bottom The bottom position of the rect.
 * @param radius The x- and y-radius of the round corners.
 */
public final class RectCutout extends Cutout implements Parcelable {

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<RectCutout> CREATOR = new Creator();
    /**
     * The four edges are used directly as canvas coordinates by draw and by the bounds getters.
     */
    private final float       left;
    private final float       top;
    private final float       right;
    private final float       bottom;
    /**
     * One value serves as both the x and the y corner radius, for the border shape and for the
     * hole alike.
     */
    private final float       radius;

    public RectCutout(float left, float top, float right, float bottom, float radius) {
        super(null);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }

    @Override
    public void draw(Context context, Canvas canvas) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint backgroundPaint = new Paint(1);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.tutorial_background));
        // Converts using the system display metrics rather than the context's resources.
        float borderWidth = BitmapUtils.dpToPx(Resources.getSystem(), 2f);
        // Example: edges 10, 20, 110, 70 and a 6px border (2dp at density 3) give an outer
        // rectangle of 4, 14, 116, 76, so a 6px band frames the hole.
        canvas.drawRoundRect(left - borderWidth, top - borderWidth, right + borderWidth, bottom + borderWidth,  radius, radius, backgroundPaint);
        Paint rectPaint = new Paint(1);
        rectPaint.setStyle(Paint.Style.FILL);
        // -1 is ARGB 0xFFFFFFFF, white; the colour has no effect once CLEAR is set.
        rectPaint.setColor(-1);
        rectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Must come after the border shape; CLEAR makes every pixel inside the exact rectangle
        // transparent, which leaves only the band drawn above.
        canvas.drawRoundRect(left, top, right, bottom,  radius, radius, rectPaint);
    }

    @Override
    public float getBottom() {
        // Returns the edge without the 2dp border, the same as getLeft and getTop.
        return bottom;
    }

    @Override
    public float getLeft() {
        return left;
    }

    @Override
    public float getTop() {
        return top;
    }

    @Override
    public java.lang.String toString() {
        return "RectCutout(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", radius=" + this.radius + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five floats with multiplier 31 in field order; floatToIntBits agrees with the
        // Float.compare checks in equals.
        return (((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom)) * 31 + Float.floatToIntBits(this.radius);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this ==  other) {
            return true;
        }
        if (!(other instanceof RectCutout)) {
            return false;
        }
        RectCutout otherCutout = (RectCutout) other;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.left, otherCutout.left) == 0) {
            if (Float.compare(this.top, otherCutout.top) == 0) {
                if (Float.compare(this.right, otherCutout.right) == 0) {
                    if (Float.compare(this.bottom, otherCutout.bottom) == 0) {
                        return Float.compare(this.radius, otherCutout.radius) == 0;
                    }
                    return false;
                }
                return false;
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
        // This write order is the contract that createFromParcel relies on; changing one side
        // without the other swaps values.
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
        dest.writeFloat(this.radius);
    }

    public static final class Creator implements Parcelable.Creator<RectCutout> {

        @Override
        public final RectCutout createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the five reads map to left, top, right,
            // bottom and radius in the order they were written.
            return new RectCutout(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final RectCutout[] newArray(int n) {
            return new RectCutout[n];
        }
    }
}
