/*
 * Draws a given bitmap centered on top of the location outline marker drawable and returns the
 * result as a new bitmap sized like that marker.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.obromex.dravora.R;

public class BitmapOverlay {
    public static Bitmap compositeCentered(Context context, Bitmap overlayBitmap) {
        final int MARKER_RES = R.drawable.ic_location_outline;

        Bitmap background = BitmapUtils.toBitmap(ContextCompat.getDrawable(context, MARKER_RES));
        Matrix matrix = new Matrix();

        int backWidth = background.getWidth();
        int backHeight = background.getHeight();
        int overWidth = overlayBitmap.getWidth();
        int overHeight = overlayBitmap.getHeight();
        // The offset is half the size difference: a 48-pixel-wide marker and a 20-pixel-wide
        // overlay give 24 - 10 = 14; an overlay larger than the marker gets a negative offset and
        // is clipped at the edges.
        float centerWidth = (float)(backWidth * 0.5 - overWidth * 0.5);
        float centerHeight = (float)(backHeight * 0.5 - overHeight * 0.5);

        Bitmap result = Bitmap.createBitmap(backWidth, backHeight, background.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, matrix, null);
        canvas.drawBitmap(overlayBitmap, centerWidth, centerHeight, null);

        return result;
    }
}
