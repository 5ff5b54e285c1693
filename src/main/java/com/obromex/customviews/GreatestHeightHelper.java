/*
 * Gives every view this ConstraintLayout helper references the same height. Before each layout
 * pass it finds the largest measured height among them and raises any smaller layout height to
 * that value. It reads measured heights from the previous measure pass, and a view that has not
 * yet been measured reports 0.
 */
package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GreatestHeightHelper extends ConstraintHelper {
    /**
     * Applies default arguments by bitmask: bit 2 replaces attrs with null and bit 4 replaces the
     * style with 0. For example, the two-argument constructor passes mask 4, so its attrs are kept
     * and the style becomes 0.
     */
    public /* synthetic */ GreatestHeightHelper(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    public GreatestHeightHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public GreatestHeightHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        int[] referencedIds = getReferencedIds();
        List<View> views;
        if (referencedIds != null) {
            // An id that resolves to no view, or a null container, adds a null entry. Such entries
            // count as height 0 in the first loop and are skipped when resizing.
            Collection<View> collection = new ArrayList<>(referencedIds.length);
            for (int id : referencedIds) {
                collection.add(container != null ? container.getViewById(id) : null);
            }
            views = (List<View>) collection;
        } else {
            views = CollectionsKt.emptyList();
        }
        int greatestHeight = 0;
        for (View v : views) {
            int i;
            if (v != null) {
                i = v.getMeasuredHeight();
            } else {
                i = 0;
            }
            if (greatestHeight < i) {
                greatestHeight = i;
            }
        }
        // Heights are only ever raised, never lowered. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
        // below any positive maximum, so those views get a fixed pixel height. For example,
        // measured heights 40 and 120 give a maximum of 120: a view with layout height 40 or wrap
        // becomes 120, and one already at 120 is left alone.
        for (View v2 : views) {
            if (v2 != null) {
                ViewGroup.LayoutParams lp = v2.getLayoutParams();
                if (lp.height < greatestHeight) {
                    lp.height = greatestHeight;
                    v2.setLayoutParams(lp);
                }
            }
        }
    }
}
