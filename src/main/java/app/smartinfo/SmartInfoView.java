/*
 * Builds the smart-info settings list in code, one row for each index of the parallel KEYS and
 * NAMES arrays, stacked vertically in array order. Each row shows its name and takes its starting
 * check state from SmartSettingHelper.isEnabled. Every later change is written back to
 * SmartSettingHelper.preferences under the same key.
 */
package app.smartinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenvaro.weather.smart.databinding.SmartComprehensiveSettingListItemBinding;

import smartsetting.SmartSettingHelper;

import weather.radar.R;

/**
 * The list of the smart-info setting screen: one row per smart tip that can be turned off, its
 * check box showing and storing the tip's setting in the smart settings (SmartSettingHelper).
 */
public final class SmartInfoView extends LinearLayout {
    /** The setting key of each tip, and its name on the row. */
    public static final String[] KEYS = {"setting_moon"};
    /**
     * NAMES must stay index-aligned with KEYS and be at least as long, or the constructor throws
     * ArrayIndexOutOfBoundsException at NAMES[i].
     */
    public static final int[] NAMES = {R.string.co_moon_phase};

    public SmartInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < KEYS.length; i++) {
            final String key = KEYS[i];
            // The row is inflated with attachToParent false so that addView below can attach it
            // with explicit full-width layout params.
            final SmartComprehensiveSettingListItemBinding row = SmartComprehensiveSettingListItemBinding.inflate(inflater, this, false);
            row.tvSettingName.setText(NAMES[i]);
            // The state is read once, at construction; a preference changed elsewhere afterwards
            // does not reach this box.
            row.settingCheckbox.setChecked(SmartSettingHelper.isEnabled(key));
            // key is a new final on each pass, so each row writes its own key. The row tap below
            // also lands here, because toggle fires this listener. Without preferences the box
            // still flips but nothing is stored.
            row.settingCheckbox.setOnCheckedChangeListener((button, checked) -> {
                if (SmartSettingHelper.preferences != null) {
                    SmartSettingHelper.preferences.edit().putBoolean(key, checked).apply();
                }
            });
            // A tap anywhere on the row flips its check box.
            row.getRoot().setOnClickListener(view -> row.settingCheckbox.toggle());
            addView(row.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
