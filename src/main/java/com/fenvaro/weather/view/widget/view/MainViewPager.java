/*
 * Extends the right-to-left aware pager with two lists of listeners, which one internal page
 * change listener fans out to. Page selection goes to both lists. Scroll offsets and scroll state
 * changes go only to the NoOpPageListener list, and each scroll event is also logged. Touch
 * interception catches IllegalArgumentException from the base pager and then declines to
 * intercept.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LogUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class MainViewPager extends RtlViewPager {

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    /**
     * Both lists are filled only from outside this class, and they are notified in insertion
     * order.
     */
    public final ArrayList<OnPageSelectListener> selectListeners;
    public final ArrayList<NoOpPageListener> pageChangeListeners;

    public MainViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectListeners = new ArrayList<>();
        pageChangeListeners = new ArrayList<>();
        // This listener is registered through the inherited addOnPageChangeListener, so in a
        // right-to-left layout it receives positions that are already mirrored into logical order.
        ViewPager.OnPageChangeListener iPageListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Select listeners are notified before the NoOpPageListener list, and each
                // receives the same position.
                if ((selectListeners != null) && (!selectListeners.isEmpty())) {
                    for (MainViewPager.OnPageSelectListener listener : selectListeners) {
                        listener.onPageSelected(position);
                    }
                }
                if ((pageChangeListeners != null) && (!pageChangeListeners.isEmpty())) {
                    for (MainViewPager.NoOpPageListener l : pageChangeListeners) {
                        l.onPageSelected(position);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each scroll frame builds a log line with the position, the offset ratio and the
                // pixel offset, tagged with the class name.
                LogUtil.appendAndLog(new StringBuilder("onPageScrolled: ").append(position).append("   ")
                        .append(positionOffset).append("    "), positionOffsetPixels, "MainViewPager");
                if ((selectListeners != null) && (!selectListeners.isEmpty())) {
                    for (MainViewPager.OnPageSelectListener listener : selectListeners) {
                        if ((positionOffset >= 0) && (positionOffset <= 1)) {
                            // scroll progress is not forwarded to page select listeners
                        }
                    }
                }
                if ((pageChangeListeners != null) && (!pageChangeListeners.isEmpty())) {
                    for (MainViewPager.NoOpPageListener l : pageChangeListeners) {
                        l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int stateFlag) {
                if ((pageChangeListeners != null) && (!pageChangeListeners.isEmpty())) {
                    for (MainViewPager.NoOpPageListener l : pageChangeListeners) {
                        l.onPageScrollStateChanged(stateFlag);
                    }
                }
            }
        };
        addOnPageChangeListener(iPageListener);
    }

    /**
     * Every callback here returns without doing anything, including the early return for state 0
     * in onPageScrollStateChanged.
     */
    public static final class NoOpPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {
            if (i == 0) {
                return;
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // If the base pager throws IllegalArgumentException while deciding whether to intercept,
        // the stack trace is printed and false is returned, so the touch stays with the child
        // views.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
