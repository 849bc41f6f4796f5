/*
 * Builds moon calendar views. bindMoonDay fills one day cell from a MoonDayBean: the moon drawing,
 * the date, an overlay shown when month is -1, and a status label for two moon types.
 * createMonthLayout stacks six inflated row layouts vertically. When MoonDatePicker.configStore is
 * set, clicking a day hides the calendar in the MoonPhaseActivity held by that store and moves its
 * moon view to the day's time.
 */
package app.moonphase;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoon7DayListBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonDayListBinding;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import java.text.Format;
import java.text.SimpleDateFormat;

import moonphase.calendar.MoonDatePicker;

import app.common.support.AdInflaterStore;

import weather.radar.R;

public final class MoonCalendarViews {
    /**
     * INSTANCE is created only when Holder is first accessed, because the JVM initializes a nested
     * class lazily and thread-safely.
     */
    public static final class Holder {
        public static final MoonCalendarViews INSTANCE = new MoonCalendarViews();
    }

    public boolean selected;
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    public LinearLayout fourthRow;
    public LinearLayout fifthRow;

    public static void bindMoonDay(final BaseCpItemMoonDayListBinding binding, final MoonDayBean bean) {
        binding.divMoon.setBackground(false);
        binding.divMoon.setMoonTime(bean.time, false, false);
        binding.tvDate.setText(String.valueOf(bean.day));

        if (bean.month == -1) {
            binding.viewForeground.setVisibility(View.VISIBLE);
        } else {
            binding.viewForeground.setVisibility(View.GONE);
        }
        // Only moonType 5 (full-moon string, black text) and moonType 1 (new-moon string, white
        // text) show a label; every other type hides it.
        if (bean.moonType == 5) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setTextColor(Color.BLACK);
            binding.tvStatus.setText(R.string.weather_library_moon_full);
        } else if (bean.moonType == 1) {
            binding.tvStatus.setText(R.string.weather_library_moon_new);
            binding.tvStatus.setTextColor(Color.WHITE);
            binding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // configStore is read when the cell is clicked, not when it is bound, so a store
                // set or cleared after binding still decides what the click does.
                AdInflaterStore delegate = MoonDatePicker.configStore;
                if (delegate != null) {
                    long time = bean.time;
                    // The cast requires the store's target to be a MoonPhaseActivity; any other
                    // target throws ClassCastException on click.
                    MoonPhaseActivity activity = (MoonPhaseActivity) delegate.target;
                    activity.binding.divCalendar.getRoot().setVisibility(View.GONE);
                    activity.binding.divMoon.setMoonTime(time, true, true);
                    Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    format.format(bean.time);
                }
            }
        });
    }

    public static LinearLayout createMonthLayout(Context ctx) {
        LinearLayout monthLayout = new LinearLayout(ctx);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        monthLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        for (int i = 0; i < 6; i++) {
            // Each row is inflated with no parent and then added to monthLayout; the binding
            // object is not kept, so the row cells can be reached only through the returned
            // layout.
            final BaseCpItemMoon7DayListBinding weakRowBinding = BaseCpItemMoon7DayListBinding.inflate(
                    LayoutInflater.from(ctx),
                    null,
                    false
            );
            monthLayout.addView(weakRowBinding.getRoot());
        }
        return monthLayout;
    }
}
