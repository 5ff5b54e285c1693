package app.tutorial;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A shape cut out of the tutorial's fade overlay. Its box (left, top, bottom) positions the
 * tutorial's icon next to the spotlight.
 */
public abstract class Cutout {

    protected Cutout(Object marker) {
    }

    public abstract void draw(Context context, Canvas canvas);

    public abstract float getBottom();

    public abstract float getLeft();

    public abstract float getTop();
}
