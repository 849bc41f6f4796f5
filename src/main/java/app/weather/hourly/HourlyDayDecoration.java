/*
 * Draws a horizontal rule and a sticky day label across the top of the hourly RecyclerView. It
 * reads the visible range from the activity's layout manager and looks up each position's label in
 * dayList. When two days are on screen, the first day's label is pushed left by the boundary of
 * the next day. The next day's label is drawn half-faded starting at that boundary. The boundary x
 * is computed as position times a fixed cell width minus the scroll offset, so every item must be
 * exactly that wide.
 */
package app.weather.hourly;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DensityUtils;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

import java.util.ArrayList;

public final class HourlyDayDecoration extends RecyclerView.ItemDecoration {

    /**
     * Expected width of one hourly item in pixels; the boundary maths in onDraw depends on it
     * matching the real item width.
     */
    public final float mCellWidth;
    public final Rect mRect;
    public final int mTextTop;
    public final int mTextStartMargin;
    public final int mChartTopMargin;
    public final ActivityWeatherHourly hourlyActivity;
    public final Paint linePaint;
    public final ArrayList dayList;
    public final Paint textPaint;

    /**
     * Constructor.
     *
     * @param activityHourly The activity that hosts the hourly weather view.
     * @param linePaint      Paint used to draw the separator line.
     * @param dayList        List of day labels corresponding to each hourly item.
     * @param textPaint      Paint used to draw day text.
     */
    public HourlyDayDecoration(ActivityWeatherHourly activityHourly, Paint linePaint, ArrayList dayList, Paint textPaint) {
        mCellWidth = DensityUtils.dpToPx(76);
        mChartTopMargin = (int) DensityUtils.dpToPx(25);
        mTextTop = (int) DensityUtils.dpToPx(15);
        mTextStartMargin = (int) DensityUtils.dpToPx(16);
        mRect = new Rect();
        this.hourlyActivity = activityHourly;
        this.linePaint = linePaint;
        this.dayList = dayList;
        this.textPaint = textPaint;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the same top band above every item, so the rule and labels drawn in onDraw
        // never overlap the chart content.
        outRect.set(0, mChartTopMargin, 0, 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.drawLine(0, mChartTopMargin, parent.getWidth(), mChartTopMargin, linePaint);
        int first = hourlyActivity.layoutManager.findFirstVisibleItemPosition();
        int last = hourlyActivity.layoutManager.findLastVisibleItemPosition();
        // dayList needs one label per adapter position, including every visible position.
        String firstDate = (String) dayList.get(first);
        int index = first + 1;
        String secondDate = null;
        // When the first and last visible items carry the same label, the search is skipped and
        // secondDate stays null, so only one label is drawn.
        boolean isSingleDay = (first == last || firstDate.equals(dayList.get(last)));
        if (!isSingleDay) {
            // Leaves index at the first visible item whose day differs from the first one
            for (; index <= last; index++) {
                secondDate = (String) dayList.get(index);
                if (!secondDate.equals(firstDate)) {
                    break;
                }
            }
        }

        if (secondDate == null) {
            textPaint.setAlpha(255);
            canvas.drawText(firstDate, (float) mTextStartMargin, (float) mTextTop, textPaint);
        } else {
            // Screen x where the next day's first item starts, plus the start margin. For example,
            // with a 228 px cell, index 3, a scroll offset of 500 and a 48 px margin, this gives
            // 3*228-500+48 = 232.
            float offset =
                    ((float) index * mCellWidth - (float) parent.computeHorizontalScrollOffset())
                            + (float) mTextStartMargin;
            // The boundary is close enough to the left edge that the first label may collide with
            // it; further right, the label stays at its fixed start.
            if (index <= first + 2) {
                textPaint.setAlpha(255);
                textPaint.getTextBounds(firstDate, 0, firstDate.length(), mRect);
                // If the first day occupies only item 0 and its label is wider than one cell, the
                // label is cut to its first four characters. This needs a label of at least four
                // characters.
                if (first == 0 && index == 1 && (float) mRect.width() > mCellWidth) {
                    String tempDate = firstDate.substring(0, 4);
                    textPaint.getTextBounds(tempDate, 0, tempDate.length(), mRect);
                    firstDate = tempDate;
                }
                // If the label plus both margins fits left of the boundary, it stays fixed.
                // Otherwise it is right-aligned one margin before the boundary, so it slides left
                // as the list scrolls.
                if ((float) (mRect.width() + mTextStartMargin * 2) < offset) {
                    canvas.drawText(firstDate, (float) mTextStartMargin, (float) mTextTop, textPaint);
                } else {
                    canvas.drawText(
                            firstDate,
                            offset - (float) mRect.width() - (float) mTextStartMargin,
                            (float) mTextTop,
                            textPaint
                    );
                }
            } else {
                textPaint.setAlpha(255);
                canvas.drawText(firstDate, (float) mTextStartMargin, (float) mTextTop, textPaint);
            }
            // The paint is shared, so alpha is set again before every draw; 150 fades the incoming
            // day's label.
            textPaint.setAlpha(150);
            canvas.drawText(secondDate, offset, (float) mTextTop, textPaint);
        }
    }
}
