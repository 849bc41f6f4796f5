/*
 * Keeps a horizontal RecyclerView strip of fixed-width items and a GradientLineBgView indicator in
 * step with a ViewPager2. The indicator's translationX is the selected position times the item
 * width minus the strip's scroll offset, mirrored for right-to-left locales. Page-change callbacks
 * track a drag through pendingPosition and isDragging; onPageSelected then scrolls the strip,
 * moves the indicator, or both, with 200 ms animations. selectItem jumps straight to a page. The
 * paired RecyclerScrollListener moves the indicator while the user drags the strip, unless
 * isScrolling marks the motion as driven from here.
 */
package app.scroll;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.widgets.GradientLineBgView;

import display.DensityUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class LinkedPageScrollHelper extends ViewPager2.OnPageChangeCallback {
    public int currentPosition;
    public final boolean isRtl;
    public final int itemCount;
    /**
     * Fixed item width of 76 dp rounded to whole pixels; every position-to-pixel conversion here
     * multiplies by it.
     */
    public final float itemWidth;
    public final LinearLayoutManager layoutManager;
    public long lastUpdateTime;
    /**
     * Largest scroll offset the strip can reach: item count times item width minus the visible
     * width, never below zero. With 10 items of 152 px and a 1080 px visible width this is 1520 -
     * 1080 = 440.
     */
    public int maxOffset;
    /**
     * Page that was current when a drag began, or -1 when no drag is in progress.
     */
    public int pendingPosition;
    public final RecyclerView recyclerView;
    public SelectionCallback selectionCallback;
    /**
     * True while the strip moves because of this helper, which stops the scroll listener from also
     * moving the indicator.
     */
    public boolean isScrolling = false;
    public boolean isDragging = false;
    /**
     * Width from DensityUtils.getScreenWidth, used as the width of the visible part of the strip.
     */
    public final int padding;
    public final GradientLineBgView gradientView;
    public final ViewPager2 viewPager;

    public LinkedPageScrollHelper(ViewPager2 viewPager, RecyclerView recyclerView, GradientLineBgView gradientLineBgView, int itemCount) {
        this.itemWidth = Math.round(DensityUtils.dpToPx(76.0f));
        this.pendingPosition = -1;
        this.currentPosition = 0;
        this.maxOffset = 0;
        this.isDragging = false;
        // Direction value 1 is the right-to-left layout direction; scroll distances and
        // translations are negated in that case.
        this.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.gradientView = gradientLineBgView;
        this.itemCount = itemCount;
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.padding = DensityUtils.getScreenWidth(gradientLineBgView.getContext());
        int offset = (int) ((itemCount * this.itemWidth) - this.padding);
        this.maxOffset = offset;
        this.maxOffset = Math.max(offset, 0);
        viewPager.registerOnPageChangeCallback(this);
        // Removes every existing scroll listener on the strip so only this helper's listener
        // drives the indicator from strip scrolls.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // ViewPager2 scroll states: 1 is dragging, 2 is settling and 0 is idle.
        if (state == 1) {
            this.isDragging = true;
            this.isScrolling = true;
            // pendingPosition is recorded only on the first drag event of a gesture, because it
            // stays set until the idle state resets it to -1.
            if (this.pendingPosition == -1) {
                this.pendingPosition = this.viewPager.getCurrentItem();
                int pending = this.pendingPosition;
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                // bring the current item back into view when it is off screen
                if (linearLayoutManager.findFirstVisibleItemPosition() > pending || linearLayoutManager.findLastVisibleItemPosition() < pending) {
                    selectItem(pending, true, true);
                }
            }
        } else if (state == 2) {
            // While settling, the last known current position becomes the reference that
            // onPageSelected compares against.
            this.pendingPosition = this.currentPosition;
        } else if (state != 0) {
            Log.i("dbg-scroll-viewpager", s0_2.h(state, "state = ", " ,cur position = ").append(this.currentPosition).toString());
            return;
        } else {
            this.isDragging = false;
            this.pendingPosition = -1;
        }
        Log.i("dbg-scroll-viewpager", s0_2.h(state, "state = ", " ,cur position = ").append(this.currentPosition).toString());
    }

    @Override
    public final void onPageSelected(int position) {
        // Selections outside a drag are ignored here; selectItem positions the strip and indicator
        // on its own.
        if (!this.isDragging) {
            return;
        }
        this.currentPosition = this.viewPager.getCurrentItem();
        int pending = this.pendingPosition;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        float width = this.itemWidth;
        // Moving forward, the strip scrolls toward its end only when the new page nears the right
        // edge of the visible items.
        if (this.currentPosition > pending) {
            int direction = this.isRtl ? -1 : 1;
            if (this.recyclerView.canScrollHorizontally(direction)) {
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // When the final item is already visible, the strip scrolls straight to maxOffset
                // and the indicator is placed relative to that end.
                if (lastVisible == this.itemCount - 1) {
                    smoothScrollBy(this.maxOffset - getScrollOffset());
                    animateTranslation((this.currentPosition * width) - this.maxOffset);
                    return;
                }
                int pendingPos = this.pendingPosition;
                // A pending page more than three items before the last visible one still leaves
                // room, so only the indicator moves.
                if (pendingPos < lastVisible - 2) {
                    if (pendingPos < lastVisible - 3) {
                        animateTranslation((this.currentPosition * width) - getScrollOffset());
                        return;
                    }
                    int visibleWidth = this.padding;
                    // Exactly three before: scroll so the last visible item ends at the right
                    // edge. With last visible 7, width 152, visible width 1080 and offset 100,
                    // that is 1216 - 1080 - 100 = 36 px, and the indicator settles three item
                    // widths from the right edge at 1080 - 456 = 624.
                    smoothScrollBy(((lastVisible + 1) * width) - visibleWidth - getScrollOffset());
                    animateTranslation(visibleWidth - (3.0f * width));
                    return;
                }
                // Within two items of the last visible one, the strip advances by one item width
                // and this branch does not animate the indicator.
                smoothScrollBy(width);
                return;
            }
            // The strip is already at its end, so the indicator is measured against maxOffset.
            animateTranslation((this.currentPosition * width) - this.maxOffset);
            return;
        }
        // Moving backward mirrors the forward case toward the start of the strip.
        int direction = this.isRtl ? 1 : -1;
        if (this.recyclerView.canScrollHorizontally(direction)) {
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisible != 0) {
                int pendingPos = this.pendingPosition;
                // Within two items of the first visible one, the strip steps back by one item
                // width.
                if (pendingPos <= firstVisible + 2) {
                    smoothScrollBy(-width);
                    return;
                } else if (pendingPos >= firstVisible + 3) {
                    animateTranslation((this.currentPosition * width) - getScrollOffset());
                    return;
                } else {
                    smoothScrollBy(getScrollOffset() - ((firstVisible + 1) * width));
                    animateTranslation((this.currentPosition * width) - getScrollOffset());
                    return;
                }
            }
            // The first item is visible, so the strip returns to offset zero and the indicator
            // sits at position times item width.
            smoothScrollBy(-getScrollOffset());
            animateTranslation(this.currentPosition * width);
            return;
        }
        animateTranslation(this.currentPosition * width);
    }

    /**
     * Reads the strip's raw horizontal offset and caps it at maxOffset. In right-to-left layouts
     * it measures from the other end, so with maxOffset 440 a raw offset of 100 becomes 340.
     */
    public final int getScrollOffset() {
        int computeHorizontalScrollOffset = this.recyclerView.computeHorizontalScrollOffset();
        int max = this.maxOffset;
        if (computeHorizontalScrollOffset > max) {
            computeHorizontalScrollOffset = max;
        }
        return this.isRtl ? max - computeHorizontalScrollOffset : computeHorizontalScrollOffset;
    }

    /**
     * Distance is in pixels along the reading direction and is negated for right-to-left. The 200
     * ms linear scroll matches the indicator animation, so both move together.
     */
    public final void smoothScrollBy(float distance) {
        if (this.recyclerView == null) {
            return;
        }
        this.recyclerView.smoothScrollBy((int) (this.isRtl ? -distance : distance), 0, new LinearInterpolator(), 200);
    }

    /**
     * Does nothing when the indicator is already at the target. Otherwise it animates from the
     * current translation, so an interrupted move carries on from where it stopped.
     */
    public final void animateTranslation(float translationX) {
        float target = this.isRtl ? -translationX : translationX;
        if (this.gradientView.getTranslationX() == target) {
            return;
        }
        this.gradientView.clearAnimation();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.gradientView, "translationX", this.gradientView.getTranslationX(), target);
        ofFloat.setDuration(200L);
        ofFloat.start();
    }

    /**
     * Scrolls the strip so the item two places before position comes first, moves the indicator
     * onto the item and switches the pager. force reapplies this even when position is already
     * current.
     */
    public final void selectItem(int position, boolean force, boolean smoothScroll) {
        if (this.currentPosition == position && !force) {
            return;
        }
        this.viewPager.getCurrentItem();
        SelectionCallback selectionCallback = this.selectionCallback;
        if (selectionCallback != null) {
            selectionCallback.onBeforeSelect();
        }
        this.isScrolling = true;
        this.currentPosition = position;
        this.recyclerView.stopScroll();
        // Two items are kept before the selection where possible; positions 0 and 1 pin the strip
        // to its start.
        int max = Math.max(position - 2, 0);
        this.layoutManager.scrollToPositionWithOffset(max, 0);
        // The strip cannot scroll past maxOffset, so the offset is capped. Position 5 with width
        // 152 wants 456 px, which is capped at 440, giving a translation of 760 - 440 = 320.
        float min = Math.min(this.maxOffset, max * this.itemWidth);
        int translationX = (int) ((this.currentPosition * this.itemWidth) + (-min));
        Log.i("dbg-viewpager_scroll", "updateSelectItem tranX = " + translationX);
        animateTranslation(translationX);
        this.viewPager.setCurrentItem(position, smoothScroll);
    }

    /**
     * Invoked from selectItem before currentPosition, the strip or the pager change.
     */
    public interface SelectionCallback {
        void onBeforeSelect();
    }

}
