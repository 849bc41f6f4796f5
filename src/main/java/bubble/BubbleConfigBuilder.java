/*
 * A set of plain public fields for a BubbleSeekBar; nothing reaches the bar until apply passes
 * this whole builder to the bar's config method.
 */
package bubble;

import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

/**
 * The settings of a BubbleSeekBar: read from the bar by getConfigBuilder, changed, then put back
 * with apply.
 */
public final class BubbleConfigBuilder {
    public final BubbleSeekBar seekBar;
    public float min;
    public float max;
    public float progress;
    public boolean rtl;
    public int trackColor;
    public int secondTrackColor;
    public int thumbColor;
    public int thumbTextColor;
    public int bubbleColor;
    public int sectionTextColor;

    public BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void apply() {
        seekBar.config(this);
    }
}
