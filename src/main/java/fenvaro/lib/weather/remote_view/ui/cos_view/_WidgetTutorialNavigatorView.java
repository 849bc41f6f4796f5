/*
 * Page indicator that draws one filled dot per page in a centered row. As the pager scrolls, the
 * current dot fades out while the next one fades in. Dots are sized as if the row held at least
 * twenty slots, which keeps small page counts compact. Nothing is drawn when there are no items.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import indicator.PageIndicator;

public class _WidgetTutorialNavigatorView extends PageIndicator {
    public Paint paint;
    public _WidgetTutorialNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xffffffff);
            paint.setStyle(Paint.Style.STROKE);
        }


        // Calculate parameters
        long startTime = System.nanoTime();
        int paddingChildren = 20;
        // The slot count's parity is matched to itemCount so the dots can sit centered. For
        // example, 5 pages give 20 slots, which is bumped to 21, and xOffset (21-5)/2 = 8 leaves
        // eight empty slots on each side.
        int nDots = Math.max(itemCount, paddingChildren);
        if (nDots % 2 != itemCount % 2) {
            nDots++;
        }

        // Calculate sizes
        float hTot = getHeight();
        float wTot = getWidth();
        float wDot = wTot / (float) nDots;
        // The dot diameter is the slot width, capped at the view height.
        float hDot = Math.min(hTot, wDot);

        // Calculate offsets
        int xOffset = (nDots - itemCount) / 2;
        float dRadius = hDot / 8.f;

        paint.setStrokeWidth(dRadius);

        // Draw dots
        for (int i = 0; i < itemCount; i++) {
            float position = (float) (i + xOffset) * wDot + wDot / 2;

            float cx = position, cy = hTot / 2;

            float alpha;

            // The current dot fades out and the next one fades in with the page offset
            if (currentPosition != i && (currentPosition != i - 1)) {
                alpha = 0.2f;
            } else {
                boolean forward = currentPosition == i;
                float delta = forward ? 1.f - positionOffset : positionOffset;
                alpha = 0.2f + 0.8f * delta;
            }

            // Draw item
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorUtils.blendARGB(0x7fffffff, 0xffffffff, alpha));
            canvas.drawCircle(cx, cy, hDot / 2, paint);
        }
    }
}
