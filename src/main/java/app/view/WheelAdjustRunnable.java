/*
 * Smooth-scrolls the WheelView to initialY minus start plus one item height, then sets
 * selectedIndex to offset + 1 + delta and calls onSelected so the wheel reports the new selection.
 */
package app.view;

import com.fenvaro.weather.view.widget.view.WheelView;

public final class WheelAdjustRunnable implements Runnable {
    public final WheelView wheel;
    public final int start;
    public final int delta;

    public WheelAdjustRunnable(WheelView wheel, int start, int delta) {
        this.wheel = wheel;
        this.start = start;
        this.delta = delta;
    }

    @Override
    public final void run() {
        WheelView wheel = this.wheel;
        wheel.smoothScrollTo(0, wheel.initialY - start + wheel.itemHeight);
        wheel.selectedIndex = wheel.offset + 1 + delta;
        wheel.onSelected();
    }
}
