package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Unit and size helpers: distances are kept in kilometres and shown in miles where the locale's
 * country measures in miles; sizes in dp become pixels.
 */
public final class BitmapUtils {
    private static final double MILES_PER_KM = 0.621371;

    private BitmapUtils() {
    }

    /** False in the countries that measure road distances in miles. */
    public static boolean usesMetricUnits() {
        String country = Locale.getDefault().getCountry();
        return !("US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country));
    }

    public static double convertDistance(double km) {
        return km * MILES_PER_KM;
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /** Draws the drawable at its intrinsic size (1 px where it has none), e.g. for a map marker. */
    public static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
