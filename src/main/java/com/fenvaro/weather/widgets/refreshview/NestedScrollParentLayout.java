/*
 * Turns over-scroll of a child list into a vertical drag of that list, on behalf of
 * MyScrollRefreshView. Every handler goes through callback, which must be a RefreshScrollCallback
 * whose owner holds dragOffset, the limits and the animator. A gesture runs onStartNestedScroll,
 * which cancels any return animation and re-arms the refresh. Then onNestedPreScroll consumes dy
 * on each move and updates the offset. Finally onStopNestedScroll animates the offset back to 0
 * and may trigger the refresh. With no callback, starts are accepted, the scroll handlers do
 * nothing and flings go to the superclass.
 */
package com.fenvaro.weather.widgets.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;

public class NestedScrollParentLayout extends ConstraintLayout implements NestedScrollingParent3 {
    /**
     * Records the axes of the accepted scroll, which getNestedScrollAxes reports back.
     */
    public final NestedScrollingParentHelper nestedScrollHelper = new NestedScrollingParentHelper(this);
    public ScrollCallback callback;

    public NestedScrollParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollHelper.getNestedScrollAxes();
    }

    // Nested scroll reported by the child, with a consumed output array
    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (callback == null) {
            return;
        }
        // The cast throws ClassCastException for any ScrollCallback that is not a
        // RefreshScrollCallback.
        MyScrollRefreshView.RefreshScrollCallback refreshCallback = (MyScrollRefreshView.RefreshScrollCallback) callback;
        ViewGroup view = (ViewGroup) target;
        MyScrollRefreshView myRefreshView = refreshCallback.owner;
        if (view == myRefreshView.recyclerView) {
            // type 1 is a non-touch (fling) scroll
            if (dyUnconsumed < 0 && type != 1) {
                MyScrollRefreshView.getMaxDragDown(myRefreshView);
            }
        }
    }

    // Nested scroll reported by the child
    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (callback == null) {
            return;
        }
        MyScrollRefreshView.RefreshScrollCallback refreshCallback = (MyScrollRefreshView.RefreshScrollCallback) callback;
        ViewGroup view = (ViewGroup) target;
        MyScrollRefreshView myRefreshView = refreshCallback.owner;
        if (view == myRefreshView.recyclerView) {
            if (dyUnconsumed < 0 && type != 1) {
                MyScrollRefreshView.getMaxDragDown(myRefreshView);
            }
        }
    }

    // Start of a nested scroll; only the refresh view's list is accepted
    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        if (callback == null) {
            // With no callback, every nested scroll is accepted.
            return true;
        }
        MyScrollRefreshView myScrollRefreshView = ((MyScrollRefreshView.RefreshScrollCallback) callback).owner;
        // Scrolls from any other descendant are refused, so only the owner's recyclerView drives
        // the drag.
        if (target != myScrollRefreshView.recyclerView) {
            return false;
        }
        // Stops a running return animation so it cannot overwrite dragOffset while the finger
        // moves. animator must already be set here.
        myScrollRefreshView.animator.cancel();
        myScrollRefreshView.refreshPending = true;
        return true;
    }

    // Nested scroll accepted; remembers the axes per input type
    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    // End of a nested scroll; animates the offset back and triggers refresh
    @Override
    public final void onStopNestedScroll(View target, int type) {
        if (callback == null) {
            return;
        }
        MyScrollRefreshView myRefreshView = ((MyScrollRefreshView.RefreshScrollCallback) callback).owner;
        // Runs from the current offset to 0 over 350 ms; this is skipped when the list is already
        // in place.
        if (myRefreshView.dragOffset != 0) {
            myRefreshView.animator.setDuration(350);
            myRefreshView.animator.setIntValues(myRefreshView.dragOffset, 0);
            myRefreshView.animator.start();
        }
        // A downward pull ends the gesture here; triggerRefresh decides whether the pull went far
        // enough.
        if (myRefreshView.dragOffset > 0) {
            MyScrollRefreshView.triggerRefresh(myRefreshView);
            return;
        }
        if (myRefreshView.loadMoreEnabled) {
            MyScrollRefreshView.getTriggeringDragUp(myRefreshView);
        }
    }

    // Pre-scroll from the child; consumes distance to drag the list
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (callback == null) {
            return;
        }
        MyScrollRefreshView myRefreshView = ((MyScrollRefreshView.RefreshScrollCallback) callback).owner;
        // type 0 is a touch scroll
        if (target == myRefreshView.recyclerView && type == 0) {
            // Positive dy is the finger moving up.
            if (dy > 0) {
                int dragDistance = myRefreshView.dragOffset;
                // An upward move first undoes a downward pull. At offset 30 with dy 50, dy is
                // clamped to 30, the offset returns to 0 and the remaining 20 px are left for the
                // list to scroll.
                if (dragDistance > 0) {
                    if ((dragDistance - dy) < 0) {
                        dy = dragDistance;
                    }
                    consumed[1] = consumed[1] + dy;
                    myRefreshView.dragOffset = dragDistance - dy;
                    myRefreshView.applyDragOffset();
                    return;
                } else if (myRefreshView.loadMoreEnabled && myRefreshView.recyclerView != null && !myRefreshView.recyclerView.canScrollVertically(1)) {
                    // All of dy is consumed, so the list itself does not scroll while being
                    // dragged.
                    consumed[1] = consumed[1] + dy;
                    float moveAmount = (dy * MyScrollRefreshView.getDragUpInterpolator(myRefreshView));
                    if (moveAmount < 1) {
                        moveAmount = 1;
                    }
                    myRefreshView.dragOffset = (int) (myRefreshView.dragOffset - moveAmount);
                    if (myRefreshView.dragOffset <= -MyScrollRefreshView.getMaxDragUp(myRefreshView)) {
                        myRefreshView.dragOffset = -MyScrollRefreshView.getMaxDragUp(myRefreshView);
                    }
                    if (myRefreshView.refreshListener != null) {
                        MyScrollRefreshView.getTriggeringDragUp(myRefreshView);
                    }
                    myRefreshView.applyDragOffset();
                    return;
                } else {
                    return;
                }
            } else {
                // This branch handles a finger moving down, where dy is 0 or negative.
                int maxDragDownDistance = MyScrollRefreshView.getMaxDragDown(myRefreshView);

                // At the top of the list and below the limit, the pull grows by -dy times the down
                // factor. At offset 0 with dy -40, the factor is 1, so the offset becomes 40.
                if (myRefreshView.recyclerView != null && !myRefreshView.recyclerView.canScrollVertically(-1) && myRefreshView.dragOffset < maxDragDownDistance) {
                    int newDy = dy;
                    // newDy is clamped so the undamped step cannot pass the limit, and since the
                    // factor is at most 1 the offset stays within it.
                    if ((myRefreshView.dragOffset - newDy) > maxDragDownDistance) {
                        newDy = myRefreshView.dragOffset - maxDragDownDistance;
                    }
                    // The whole dy is consumed even when newDy was clamped, so the list does not
                    // scroll during the pull.
                    consumed[1] = consumed[1] + dy;

                    myRefreshView.dragOffset = (int) (myRefreshView.dragOffset - newDy * MyScrollRefreshView.getDragDownInterpolator(myRefreshView));

                    myRefreshView.applyDragOffset();
                    return;
                }

                // Otherwise, only a list already dragged up (negative offset) is eased back down,
                // and only when a refresh listener is set.
                if (myRefreshView.refreshListener == null || myRefreshView.dragOffset >= 0) {
                    return;
                }
                // The factor runs from 0 to 0.21 because the up factor lies between 0.04 and 0.25;
                // the move is at least 2 px. At offset -48 of 96 with dy -40: 0.1875 * -40 = -7.5,
                // so the offset becomes -40 after truncation.
                float moveAmount = (0.25f - MyScrollRefreshView.getDragUpInterpolator(myRefreshView)) * dy;

                if (moveAmount > -2) {
                    moveAmount = -2;
                }
                myRefreshView.dragOffset = (int) (myRefreshView.dragOffset - moveAmount);

                consumed[1] = consumed[1] + dy;
                myRefreshView.applyDragOffset();
                MyScrollRefreshView.getTriggeringDragUp(myRefreshView);

                myRefreshView.refreshListener.getClass();
            }
        }
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // With a callback set, flings are reported as not consumed, which leaves them to the
        // child.
        if (callback != null) {
            callback.getClass();
            return false;
        }
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (callback != null) {
            callback.getClass();
            return false;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * Every handler casts this to RefreshScrollCallback, so only that type works here.
     */
    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public interface ScrollCallback {

    }
}
