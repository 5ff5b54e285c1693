package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeLayout library's row layout, which Maven does not serve: the root view
 * type of a swipe row binding; it lays its children out as a FrameLayout (no swipe gesture).
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
