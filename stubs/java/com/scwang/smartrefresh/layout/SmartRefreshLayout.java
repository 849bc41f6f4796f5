/*
 * Stand-in for the refresh-layout library's SmartRefreshLayout (1.x package
 * com.scwang.smartrefresh.layout), which no registry serves (the 2.x kernel has another package
 * and API). A small working container with only the members the app calls: dragging the content
 * up past its end starts a load-more through the OnLoadMoreListener, and finishLoadMore lets it
 * spring back. The static a/b/d are the steps the app's shared dispatch classes name: a starts
 * the load-more, b ends it, d moves the content to an animator's value.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public OnLoadMoreListener loadMoreListener;
    public boolean enableRefresh = true;
    public boolean loading;
    /** Offset of the content in px; negative while pulled up for load-more. */
    public int spinner;
    public final int footerHeight;
    public float lastY;
    public boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No footer view is drawn in this gap, unlike the library, which shows its footer there
        // while loading.
        footerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        // Only stored and never read: unlike the library's layout, a pull-down here never starts a
        // refresh.
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // success is ignored here; the library passes it to the footer to show a finished or
        // failed state.
        post(() -> b(this));
        return this;
    }

    /** Starts the load-more: the listener is told once per pull. */
    public static void a(SmartRefreshLayout layout) {
        if (layout.loading || layout.loadMoreListener == null) {
            return;
        }
        layout.loading = true;
        layout.loadMoreListener.onLoadMore(layout);
    }

    /** Ends the load-more and springs the content back. */
    public static void b(SmartRefreshLayout layout) {
        layout.loading = false;
        layout.animateSpinner(0);
    }

    /** One animation step: moves the content to the animator's value. */
    public static void d(SmartRefreshLayout layout, ValueAnimator animation) {
        layout.moveSpinner((Integer) animation.getAnimatedValue());
    }

    public final void moveSpinner(int offset) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader)) {
                child.setTranslationY(offset);
            }
        }
    }

    public final void animateSpinner(int target) {
        ValueAnimator animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> d(this, animation));
        animator.start();
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                // Only an upward drag on content that is already at its end is taken.
                if (ev.getY() < lastY && loadMoreListener != null && !loading
                        && (content == null || !content.canScrollVertically(1))) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger travel, never below zero.
                moveSpinner(Math.min(0, spinner + (int) ((ev.getY() - lastY) / 2)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-spinner >= footerHeight) {
                    animateSpinner(-footerHeight);
                    a(this);
                } else {
                    animateSpinner(0);
                }
                return true;
        }
        return true;
    }
}
