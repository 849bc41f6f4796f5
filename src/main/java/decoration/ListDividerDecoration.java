/*
 * Item decoration that paints a one-pixel line below each attached row except the last. The line
 * spans the list width minus its padding and the inset.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel divider of the given colour under every row but the last, inset by the given pixels
 * on both sides.
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int inset;

    public ListDividerDecoration(int color, int inset) {
        this.paint.setColor(color);
        this.inset = inset;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Both ends respect the list's padding and then move in by inset on each side. For
        // example, width 1080, padding 0 and inset 16 draw from x 16 to x 1064.
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        // The loop stops one short of the child count, so the last attached child, the lowest row
        // on screen, gets no line.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line attached to its row while the row slides during
            // an item animation.
            float bottom = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, bottom, right, bottom + 1, paint);
        }
    }
}
