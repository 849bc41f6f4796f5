/*
 * A horizontal scroll row that reveals a menu when it is swiped. On finger-up, a runnable on the
 * view's handler samples scrollX every 28 ms until it stops changing. It then snaps open to
 * menuWidth or closed to 0 and records menuOpen. On each scroll change with a listener set, the
 * owning row's content and menu views are resized and translated, and its weather icon is scaled.
 * All snapping and listener work depends on scrollEnabled, which setScrollEnable sets;
 * setShowDelete picks the menu's maximum width.
 */
package com.fenvaro.weather.view.widget.swipe;

import app.dispatch.CallbackAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.f_2;

import display.DensityUtils;

import app.main.impl.LocationManageAdapter;

import scroll.ScrollEndListener;

import weather.radar.R;

public class SwipeItemViewLayout extends HorizontalScrollView {

    /**
     * These are looked up in addView; deleteTmpButton is only assigned in setShowDelete.
     */
    public View confirmDeleteButton;
    public AppCompatImageView remindButton, deleteButton, deleteTmpButton;
    /**
     * The interface declares nothing; onScrollChanged casts the listener to CallbackAdapter and
     * its target to LocationViewHolder, so any other listener type throws ClassCastException.
     */
    public ScrollViewListener scrollViewListener = null;
    /**
     * The open snap target, and the base of the open threshold: with menuWidth 280, anything past
     * about 127.3 opens.
     */
    public int menuWidth;
    /**
     * Starts at 140dp; setShowDelete sets it to 80dp when delete is hidden.
     */
    public int maxMenuWidth;
    /**
     * The offset seen at the previous sample; the scroll counts as stopped when two samples match.
     */
    public int lastScrollX = 0;
    /**
     * Read by SwipeRecyclerView to find the open row.
     */
    public boolean menuOpen;
    public static final int NO_POSITION = 0;
    public boolean scrollEnabled;

    public interface ScrollViewListener {
    }

    public SwipeItemViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        maxMenuWidth = (int) DensityUtils.dpToPx(140.0F);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Lookups repeat after every child is added, so the fields always point at the latest
        // matching views; they are skipped in the layout editor.
        super.addView(child, index, params);
        if (isInEditMode()) {
            return;
        }
        remindButton = (AppCompatImageView) findViewById(R.id.btn_remind);
        deleteButton = (AppCompatImageView) findViewById(R.id.btn_delete);
        confirmDeleteButton = findViewById(R.id.btn_confirm_delete);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // While open, a down inside the content view's drawing rect closes the menu, and
            // returning false keeps this gesture from reaching the children.
            if (menuOpen) {
                // 菜单已打开时点击内容区则关闭菜单,并且不再分发该事件
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                if (contains(getContentView(), x, y)) {
                    animateScrollTo(0);
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Finger-up starts stop detection.
                onScrollStopListener(SwipeItemViewLayout.this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isFocused()) {
                    requestFocus();
                }
                // Each move cancels a pending check, so no snap fires while the finger is still
                // dragging.
                if (handler != null) {
                    handler.removeCallbacks(scrollStopRunnable);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 停止滑动后的位置判断
     */
    public final Runnable scrollStopRunnable = new Runnable() {
        @Override
        public void run() {
            int scrollX = getScrollX();
            // For example, with menuWidth 280, a resting offset of 130 exceeds 280/2.2 ≈ 127.3 and
            // opens the menu, while 120 closes it.
            if (scrollX == lastScrollX) {

                // While the confirm-delete button is visible, the row does not snap and polling
                // stops, because the runnable is not posted again.
                if (confirmDeleteButton.getVisibility() != VISIBLE) {
                    //手指停止移动
                    if (scrollEnabled) {
                        s0_2.k(new StringBuilder().append(menuWidth).append("——————————"), lastScrollX,
                                "onScrollStopped: ");
                        if (Math.abs(lastScrollX) > menuWidth / 2.2) {
                            // 显示菜单
                            menuOpen = true;
                            animateScrollTo(menuWidth);
                        } else {
                            // 关闭菜单
                            menuOpen = false;
                            clearFocus();
                            animateScrollTo(0);
                        }
                        // Drops any other queued copies of this runnable.
                        handler.removeCallbacks(this);
                    }
                }
            } else {
                lastScrollX = getScrollX();
                // Still moving: save this sample and check again 28 ms later.
                handler.postDelayed(this, 28);
            }
        }
    };

    private void onScrollStopListener(SwipeItemViewLayout swipeViewLayout) {
        if (handler != null) {
            handler.post(scrollStopRunnable);
        }
    }

    public final void animateScrollTo(int destination) {
        // Disabled rows ignore every snap, including closes requested by SwipeRecyclerView.
        if (!scrollEnabled) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // Animates scrollX from its current value to the destination; the ScrollEndListener
        // receives the same destination.
        ObjectAnimator animatorScrollX = ObjectAnimator.ofInt(this, "scrollX", destination);
        set.playTogether(animatorScrollX);
        set.addListener(new ScrollEndListener(this, destination));
        set.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.d("SwipeItemLayout", "ViewHolder: " + l + "  ");
        if (!scrollEnabled) {
            return;
        }

        if (scrollViewListener != null) {
            LocationManageAdapter.LocationViewHolder callbackAdapter =
                    (LocationManageAdapter.LocationViewHolder) ((CallbackAdapter) scrollViewListener).target;
            // The row's adapter holds the full content width (headerCount) and the delete width.
            LocationManageAdapter adapter = (LocationManageAdapter) callbackAdapter.getBindingAdapter();
            // l is the scroll offset in pixels. For example, with headerCount 1000 and l 200, the
            // content shifts 200 and narrows to 800, and the menu shifts 200 and widens to 200.
            callbackAdapter.binding.viewContent.setTranslationX(l);
            ViewGroup.LayoutParams params = callbackAdapter.binding.viewContent.getLayoutParams();
            params.width = adapter.headerCount - l;
            callbackAdapter.binding.viewContent.setLayoutParams(params);
            callbackAdapter.binding.viewMenu.setTranslationX(l);
            ViewGroup.LayoutParams params1 = callbackAdapter.binding.viewMenu.getLayoutParams();
            params1.width = l;
            callbackAdapter.binding.viewMenu.setLayoutParams(params1);
            // For example, with getMenuWidthWithoutMargin 230 and l 115, scale is 0.5, the menu
            // scales to 0.49 and the icon scales to 0.5.
            float scale = (l * 1f) / callbackAdapter.binding.itemSwipe.getMenuWidthWithoutMargin();
            float scale0 = scale * 0.98f;
            callbackAdapter.binding.viewMenu.setScaleX(scale0);
            callbackAdapter.binding.viewMenu.setScaleY(scale0);

            float animateScale = 1 - scale;
            // Icon scales below 0.1 snap to 0. The width below uses a floor of 0.1, so with
            // deleteWidth 200 and scale 0.95 the icon is hidden and its width becomes 20.
            if (animateScale < 0.1f) {
                animateScale = 0;
            }
            callbackAdapter.binding.itemWeatherIcon.setScaleX(animateScale);
            callbackAdapter.binding.itemWeatherIcon.setScaleY(animateScale);

            float minScale = animateScale;
            if (animateScale < 0.1) {
                minScale = 0.1f;
            }

            callbackAdapter.binding.itemWeatherIcon.getLayoutParams().width = (int) (adapter.deleteWidth  * minScale);
        }
    }

    /**
     * Tests the point against v's drawing rect, which getDrawingRect fills in v's own coordinates.
     */
    private boolean contains(View v, int x, int y) {
        if (v == null) {
            return false;
        }
        Rect r = new Rect();
        v.getDrawingRect(r);
        return r.contains(x, y);
    }

    public View getContentView() {
        return findViewById(R.id.view_content);
    }

    public View getConfirmDeleteView() {
        return findViewById(R.id.btn_confirm_delete);
    }

    public void setScrollViewListener(ScrollViewListener l) {
        this.scrollViewListener = l;
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    /**
     * With the 140dp maximum, this gives 115dp in pixels.
     */
    public int getMenuWidthWithoutMargin() {
        return (int) (maxMenuWidth - DensityUtils.dpToPx(25.0F));
    }

    public void setScrollEnable(boolean enable) {
        scrollEnabled = enable;
        View menu = findViewById(R.id.view_menu);
        View menuHolder = findViewById(R.id.view_menu_holder);
        // Disabled hides both views. Enabled shows the menu and keeps the holder INVISIBLE, so it
        // still takes up space.
        if (!enable) {
            menu.setVisibility(GONE);
            menuHolder.setVisibility(GONE);
        } else {
            menu.setVisibility(VISIBLE);
            menuHolder.setVisibility(INVISIBLE);
        }
    }

    public boolean showDelete = true;

    public void setShowDelete(boolean state) {
        showDelete = state;
        View menuHolder = findViewById(R.id.view_menu_holder);
        View confirmDeleteButtonTmp = findViewById(R.id.btn_confirm_delete_tmp);
        confirmDeleteButtonTmp.setVisibility(INVISIBLE);
        // deleteButton is assigned in addView, so this needs the children to be added first or it
        // throws a NullPointerException.
        deleteButton.setVisibility(VISIBLE);
        deleteTmpButton = (AppCompatImageView) findViewById(R.id.btn_delete_tmp);
        if (showDelete) {
            deleteTmpButton.setVisibility(VISIBLE);
            deleteButton.setVisibility(VISIBLE);
            maxMenuWidth = (int) DensityUtils.dpToPx(140.0F);
        } else {
            deleteButton.setVisibility(GONE);
            deleteTmpButton.setVisibility(GONE);
            maxMenuWidth = (int) DensityUtils.dpToPx(80.0F);
        }
        // The f_2 task is queued on the menu holder's message queue rather than run now.
        menuHolder.post(new f_2(this, confirmDeleteButtonTmp));
    }

}
