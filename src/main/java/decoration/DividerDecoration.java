/*
 * Reserves a gap under each row except the adapter's last and paints a divider rectangle into that
 * gap. The dp sizes are converted to pixels once, in the constructor.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height (dp) under each row but the last, inset by the margin
 * (dp) on both sides.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float height;
    private final float margin;

    public DividerDecoration(Context context, int color, float heightDp, int marginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        height = heightDp * density;
        margin = marginDp * density;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        // The gap is rounded up to whole pixels, so a 2.75 px line gets a 3 px gap that fits it
        // fully. The last row gets no gap.
        outRect.set(0, 0, 0, last ? 0 : (int) Math.ceil(height));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The same last-position test as in getItemOffsets, so the last row gets neither gap
            // nor line.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            float top = child.getBottom();
            // The line starts at the child's bottom edge, inside the gap. It spans the list's
            // width inside its padding, less the margin on each side.
            c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + height, paint);
        }
    }
}
