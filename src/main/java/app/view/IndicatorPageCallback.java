/*
 * Forwards ViewPager2 page events to a ViewPagerIndicator, with the indicator's trackScroll flag
 * choosing the mode. When tracking, onPageScrolled works out the scroll direction from changes in
 * the pixel offset and passes the fraction and the wrapped page index. Otherwise onPageSelected
 * snaps the indicator to the selected page with no fraction.
 */
package app.view;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;

public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPagerIndicator indicator;
    /**
     * Pixel offset seen by the previous onPageScrolled call, or -1 before the first one.
     */
    public int lastPosition = -1;

    public IndicatorPageCallback(ViewPagerIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPagerIndicator indicator = this.indicator;
        if (!indicator.trackScroll) {
            return;
        }
        boolean next = indicator.forward;
        // Compares pixel offsets in 10-pixel buckets: lastPosition 25 is group 2 and a new offset
        // of 41 is group 4, so next becomes true; inside one bucket the indicator's own forward
        // flag is kept.
        int preGroup = lastPosition / 10;
        int currentGroup = positionOffsetPixels / 10;
        if (preGroup > currentGroup) {
            next = false;
        } else if (preGroup < currentGroup) {
            next = true;
        }
        // The guard avoids a modulo by zero while the indicator has no pages; for example,
        // position 7 with 5 pages maps to index 2.
        if (indicator.pageCount > 0) {
            indicator.updateIndicator(positionOffset, position % indicator.pageCount, next);
        }
        lastPosition = positionOffsetPixels;
    }

    @Override
    public final void onPageSelected(int position) {
        ViewPagerIndicator indicator = this.indicator;
        if (indicator.trackScroll) {
            return;
        }
        if (indicator.pageCount > 0) {
            indicator.updateIndicator(0, position % indicator.pageCount, false);
        } else if (indicator.pageCount > 0) {
            indicator.updateIndicator(0, position == 0 ? indicator.pageCount - 1 : (position == indicator.pageCount + 1 ? 0 : position - 1), false);
        }
    }
}
