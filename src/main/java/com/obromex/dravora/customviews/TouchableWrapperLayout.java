/*
 * A LinearLayout that setMoveCamera(false) can make swallow all touch input meant for itself and
 * its children.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class TouchableWrapperLayout extends LinearLayout {
    public interface TouchListener {

    }
    private boolean moveCamera = true;

    public TouchableWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The listener is accepted but not used.
    public void setOnTouchListener(TouchListener listener) {
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // With moveCamera false, the event is never dispatched and false is returned, so neither
        // this layout nor any child sees it. The default true passes events on as usual.
        return moveCamera && super.dispatchTouchEvent(ev);
    }

    public void setMoveCamera(boolean moveCamera) {
        this.moveCamera = moveCamera;
    }
}
