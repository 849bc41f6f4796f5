package app.view;

import com.fenvaro.weather.view.widget.view.WheelView;

/**
 * Scrolls the wheel so the given item index sits at the top, one item height per index, and
 * reports that item as the selection.
 */
public final class WheelSnapRunnable implements Runnable {
    public final WheelView wheel;
    public final int position;

    public WheelSnapRunnable(WheelView wheel, int position) {
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public final void run() {
        WheelView wheel = this.wheel;
        wheel.smoothScrollTo(0, wheel.itemHeight * position);
        wheel.selectedIndex = wheel.offset + position;
        wheel.onSelected();
    }
}
