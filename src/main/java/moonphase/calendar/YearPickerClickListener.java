/*
 * Opens the year popup for MoonDatePicker, anchored on tvDateYear, with 79 TimeOption entries for
 * the years 1970 to 2048. Each entry's value is the year and its label is null. Index i holds year
 * 1970 + i, matching the currentYear - 1970 offset that showPopup passes in year mode.
 */
package moonphase.calendar;

import android.view.View;
import android.widget.TextView;

import app.moon.TimeOption;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

import java.util.ArrayList;

public final class YearPickerClickListener implements View.OnClickListener {
    public final BaseCpMoonCalendarLayoutBinding binding;
    public final MoonDatePicker owner;

    public YearPickerClickListener(final MoonDatePicker owner, final BaseCpMoonCalendarLayoutBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View anchorView) {
        final TextView tvDateYear = this.binding.tvDateYear;
        final MoonDatePicker owner = this.owner;
        // Throws NullPointerException if formatHelper is null.
        owner.formatHelper.getClass();
        final ArrayList list = new ArrayList();
        for (int i = 0; i < 79; ++i) {
            list.add(new TimeOption(null, i + 1970));
        }
        owner.showPopup(tvDateYear, list, false);
    }
}
