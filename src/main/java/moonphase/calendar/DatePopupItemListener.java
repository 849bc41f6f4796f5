/*
 * Handles a pick in the month or year popup of MoonDatePicker. The chosen TimeOption's value
 * replaces either the month or the year of the picker's selectedTime. findPageIndex turns the
 * result into a page of viewpageDateSelect, and the pager jumps there without animation.
 */
package moonphase.calendar;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.l0_2;

import app.moon.TimeOption;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;

public final class DatePopupItemListener implements AdapterView.OnItemClickListener {
    public final boolean isMonthMode;
    public final ArrayList items;
    public final l0_2 popup;
    public final MoonDatePicker owner;

    public DatePopupItemListener(final MoonDatePicker owner, final l0_2 popup, final ArrayList items, final boolean isMonthMode) {
        this.owner = owner;
        this.popup = popup;
        this.items = items;
        this.isMonthMode = isMonthMode;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Dismissed first, so the popup closes even when the binding below is null.
        this.popup.dismiss();
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(this.owner.selectedTime);
        final TimeOption option = (TimeOption) this.items.get(position);
        if (this.isMonthMode) {
            // Field 2 is Calendar.MONTH (0-based) and field 1 is YEAR; other fields keep
            // selectedTime's values, e.g. 10 May 2020 with month value 0 becomes 10 January 2020,
            // which is page 600.
            instance.set(2, option.value);
        }
        else {
            instance.set(1, option.value);
        }
        final int pageIndex = this.owner.findPageIndex(instance.getTimeInMillis());
        final BaseCpMoonCalendarLayoutBinding calendarBinding = this.owner.calendarBinding;
        if (calendarBinding == null) {
            return;
        }
        calendarBinding.viewpageDateSelect.setCurrentItem(pageIndex, false);
    }
}
