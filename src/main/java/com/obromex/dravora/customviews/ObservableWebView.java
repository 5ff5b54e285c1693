/*
 * Tells a registered ScrollCallback when the user scrolls the page to its bottom edge, at most
 * once per arrival. onOverScrolled reports the bottom clamp and sets scrollEndReached, and
 * onScrollChanged clears it on any upward move, so the next arrival at the bottom fires again.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    private ScrollCallback callback;
    /**
     * Set when the bottom is first reported and cleared on upward scrolling, which keeps repeated
     * clamp events at the bottom from firing the callback.
     */
    private boolean scrollEndReached;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeVerticalScrollRange() {
        super.computeVerticalScrollRange();
        return super.computeVerticalScrollRange();
    }

    public ScrollCallback getOnScrollChangedCallback() {
        return callback;
    }

    // Notifies the callback once when the bottom is reached; scrolling back up re-arms it.
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // scrollY greater than 0 excludes the clamp at the top, so only the bottom edge counts;
        // the callback may be null, and the flag is still set.
        if (scrollY > 0 && clampedY && !scrollEndReached) {
            scrollEndReached = true;
            if (callback != null) {
                callback.onScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int l, int top, int oldl, int oldTop) {
        super.onScrollChanged(l, top, oldl, oldTop);
        // Any move toward the top, even one pixel, re-arms the bottom notification.
        if (top < oldTop) {
            scrollEndReached = false;
        }
    }

    public void setOnScrollChangedCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public interface ScrollCallback {
        void onScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }
}
