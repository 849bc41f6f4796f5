/*
 * A horizontal scroll view that hosts a trend chart. While drawing, it passes its scroll position
 * to that chart, and it reports scroll state changes to a listener. Touch dispatch lets the parent
 * take over a gesture only when the content is at its left or right edge. After a listener is set,
 * a drag reports TOUCH_SCROLL. Lifting the finger starts a runnable that polls getScrollX every
 * scrollInterval milliseconds, reporting FLING while the position changes and IDLE once two polls
 * match.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import display.DensityUtils;

public class TrendHorizontalScrollView extends HorizontalScrollView {
    /**
     * Set by either setLineChartView overload; onDraw only acts when this is a TrendLineChartView
     * or a LineChartView.
     */
    public ChartView chartView;

    /**
     * Last horizontal offset sent to the chart, so onDraw skips frames in which the offset has not
     * changed.
     */
    public float scrollOffset;
    /**
     * -1 means unset, and in that case onDraw uses 50dp as the spacing.
     */
    public int margin = -1;

    public TrendHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // Disallow is true only when the last child's right edge lies past the visible right edge
        // and the view is scrolled away from zero, so at either end the parent may intercept and
        // an outer scroller can take the swipe.
        parent.requestDisallowInterceptTouchEvent(getChildAt(getChildCount() - 1).getRight() != getScrollX() + getWidth() && getScrollX() != 0);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartView != null) {
            if (scrollOffset == computeHorizontalScrollOffset()) {
                return;
            }
            scrollOffset = computeHorizontalScrollOffset();
            // Example: with margin 150, a chart width of 2000px and a screen width of 1080px, the
            // chart receives 2000 - 1080 + 150 = 1070 along with the current offset.
            float spacing = margin != -1 ? margin : DensityUtils.dpToPx(50F);
            if (chartView instanceof TrendLineChartView) {
                ((TrendLineChartView) chartView).setScrollOffset(((TrendLineChartView) chartView).getViewWidth() - DensityUtils.getScreenWidth(this.getContext()) + spacing, scrollOffset);
            } else if (chartView instanceof LineChartView) {
                ((LineChartView) chartView).setScrollOffset(((LineChartView) chartView).getViewWidth() - DensityUtils.getScreenWidth(this.getContext()) + spacing, scrollOffset);
            }
        }
    }

    //检测是否滑动停止
    public ScrollStateListener listener;
    public Handler handler;
    /**
     * Position seen by the previous poll. The large negative start means the first poll sees a
     * change unless scrollX equals it, so it reports FLING and polls again.
     */
    public int lastScrollX = -9999999;
    public int scrollState = 1;      //滚动状态 静止OFF， 已停止STOP， 正在滚动SCROLL
    public int scrollInterval = 40;  //检测滚动停止的间隔

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        // The handler is created here, so onTouchEvent tracks nothing until a listener is set. new
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the UI thread.
        this.handler = new Handler();
        this.listener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (handler != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.listener != null) {
                        scrollState = 2;
                        listener.onScrollStateChanged(ScrollState.of(scrollState));
                        // Dragging cancels any pending stop check. A new check starts only on
                        // ACTION_UP or ACTION_CANCEL.
                        handler.removeCallbacks(scrollCheckRunnable);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (handler != null)
                        handler.post(scrollCheckRunnable);
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }


    public final ScrollCheckRunnable scrollCheckRunnable = new ScrollCheckRunnable();

    class ScrollCheckRunnable implements Runnable {

        @Override
        public void run() {
            // Two polls scrollInterval apart with the same X mean scrolling has stopped: X 300
            // then 300 reports IDLE, while 300 then 340 reports FLING and polls again in 40 ms.
            if (getScrollX() == lastScrollX) {
                Log.d("", "停止滚动");
                scrollState = 1;
                if (listener != null)
                    listener.onScrollStateChanged(ScrollState.of(scrollState));
                handler.removeCallbacks(this);
            } else {
                scrollState = 3;
                if (listener != null)
                    listener.onScrollStateChanged(ScrollState.of(scrollState));
                lastScrollX = getScrollX();
                handler.postDelayed(this, scrollInterval);
            }

        }
    }

    public void setLineChartView(TrendLineChartView chartView) {
        this.chartView = chartView;
    }

    public void setLineChartView(LineChartView chartView) {
        this.chartView = chartView;
    }

    public void setMargin(int leftMargin) {
        this.margin = leftMargin;

    }

    public void setCanIntercept(boolean b) {

    }

    public void setMinDataType(boolean b) {

    }

    public interface ScrollStateListener {
        void onScrollStateChanged(ScrollState state);
    }

    /** The scrollState values 1, 2 and 3: stopped, dragged by the finger, still moving after it. */
    public enum ScrollState {
        IDLE, TOUCH_SCROLL, FLING;

        public static ScrollState of(int scrollState) {
            // Maps 1, 2 and 3 to IDLE, TOUCH_SCROLL and FLING by ordinal; any other value throws
            // ArrayIndexOutOfBoundsException.
            return values()[scrollState - 1];
        }
    }
}
