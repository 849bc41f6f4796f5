/*
 * Opens the month popup for MoonDatePicker, anchored on tvDateMonth. It builds twelve TimeOption
 * entries whose labels come from formatHelper.monthFormat and whose values 0–11 match
 * Calendar.MONTH. DatePopupItemListener later writes the picked value back into the selected time.
 */
package moonphase.calendar;

import android.view.View;
import android.widget.TextView;

import app.moon.TimeOption;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class MonthPickerClickListener implements View.OnClickListener {
    public final BaseCpMoonCalendarLayoutBinding binding;
    public final MoonDatePicker owner;

    public MonthPickerClickListener(final MoonDatePicker owner, final BaseCpMoonCalendarLayoutBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View anchorView) {
        final TextView tvDateMonth = this.binding.tvDateMonth;
        final MoonDatePicker owner = this.owner;
        // Throws NullPointerException if formatHelper is null, before any work.
        owner.formatHelper.getClass();
        final Calendar instance = Calendar.getInstance();
        // The year comes from the current time; the stored values are only the month indexes.
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.set(Calendar.DAY_OF_MONTH, 1);
        final ArrayList list = new ArrayList();
        // Keeps the current time on the first day and changes only the month, so no month
        // rolls over into the next under lenient Calendar.
        for (int i = 0; i < 12; ++i) {
            instance.set(2, i);
            final long timeInMillis = instance.getTimeInMillis();
            list.add(new TimeOption(((SimpleDateFormat) owner.formatHelper.monthFormat).format(timeInMillis), i));
        }
        // true selects month mode for both the popup and its item listener.
        owner.showPopup(tvDateMonth, list, true);
    }
}
