/*
 * A ViewPager that ignores user swipes until setSwipeEnabled(true) is called; pages can still be
 * changed from code.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    private boolean swipeEnabled = false;

    public ViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While swiping is off, returning false here leaves touches to the children, so taps
        // inside pages keep working.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that reach the pager itself are also refused. Both overrides must return false to
        // block dragging.
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
