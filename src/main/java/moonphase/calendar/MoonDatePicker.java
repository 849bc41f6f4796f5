/*
 * Holds the state behind the moon calendar's month pager and its month and year popups.
 * buildTimestamps fills an ascending list of month starts, and findPageIndex maps a time onto that
 * list. PageListener calls showDate whenever a page is selected, which updates the month and year
 * texts, currentYear and selectedTime. showPopup presents either list and routes the pick to
 * DatePopupItemListener, which reads selectedTime and moves the pager.
 */
package moonphase.calendar;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.l0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.common.support.AdInflaterStore;
import app.adapter.ItemSource;
import app.moon.MoonCalendarAdapter;
import app.moon.TimeSelectAdapter;
import app.weather.util.DateFormatHelper;

import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import weather.radar.R;

public final class MoonDatePicker {
    public static AdInflaterStore configStore;
    public DateFormatHelper formatHelper;
    /**
     * Ascending month-start times; findPageIndex builds the list on first use when it is empty.
     */
    public ArrayList timestamps;
    public SimpleDateFormat dateFormat;
    /**
     * Base time that popup picks edit; set by showDate.
     */
    public long selectedTime;
    public int currentYear;
    public BaseCpMoonCalendarLayoutBinding calendarBinding;
    public MoonCalendarAdapter dateAdapter;
    public PageListener pageListener;

    /**
     * Syncs the header with the pager: the page's item from dateAdapter is passed to showDate, and
     * the call is skipped when the adapter or the item is null.
     */
    public static final class PageListener extends ViewPager2.OnPageChangeCallback {
        public final MoonDatePicker picker;

        public PageListener(final MoonDatePicker picker) {
            this.picker = picker;
        }

        @Override
        public final void onPageSelected(final int position) {
            final MoonDatePicker picker = this.picker;
            final ItemSource dateAdapter = picker.dateAdapter;
            if (dateAdapter == null) {
                return;
            }
            final Long value = (Long) dateAdapter.getItem(position);
            if (value == null) {
                return;
            }
            picker.showDate(value);
        }
    }

    public final int findPageIndex(final long time) {
        if (timestamps.isEmpty()) {
            buildTimestamps();
        }
        final Iterator iterator = timestamps.iterator();
        int count = 0;
        // Counts entries at or before time; the && stops at the first later entry, which is
        // correct only because the list is ascending.
        while (iterator.hasNext() && (long) iterator.next() <= time) {
            ++count;
        }
        // E.g. a time in mid-March 1970 counts 3 entries and gives page 2; a time before January
        // 1970 counts 0 and is clamped to 0; a time after the last entry gives 947.
        final int index = count - 1;
        if (index < 0) {
            return 0;
        }
        return index;
    }

    // One entry per month, from January 1970 through December 2048.
    public final void buildTimestamps(){
        formatHelper.getClass();
        final ArrayList timestamps = new ArrayList();
        final Calendar instance = Calendar.getInstance();
        instance.set(1, 1970);
        instance.set(5, 1);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 1);
        // 79 years times 12 months gives 948 entries, each with hour 0, minute 0 and second 1 on
        // the 1st, in the default time zone.
        for (int yearOffset = 0; yearOffset < 79; ++yearOffset) {
            instance.set(1, yearOffset + 1970);
            for (int i = 0; i < 12; ++i) {
                instance.set(2, i);
                final long timeInMillis2 = instance.getTimeInMillis();
                timestamps.add(timeInMillis2);
            }
        }
        this.timestamps = timestamps;
    }

    public final void showPopup(final View view, final ArrayList list, final boolean isMonthMode) {
        final l0_2 popup = new l0_2(view.getContext());

        final Context context = view.getContext();
        TimeSelectAdapter adapter = new TimeSelectAdapter();
        adapter.context=context;
        adapter.items=list;
        popup.o(adapter);
        // The listener gets the same list, so the clicked position maps back to its TimeOption.
        popup.p=new DatePopupItemListener(this,popup,list,isMonthMode);
        popup.e = -2;
        popup.d = -2;
        popup.o = view;
        popup.l=8388691;
        popup.h(view.getContext().getDrawable(R.drawable.ic_base_shape_rect_popup_list_black));
        popup.r();
        popup.show();
        // Year mode passes the current year's position, matching YearPickerClickListener's list,
        // where index i holds year 1970 + i; month mode skips this.
        if (!isMonthMode) {
            // The year list starts at 1970.
            popup.s(this.currentYear - 1970);
        }
    }

    public final void showDate(final long selectedTime) {
        final String s = this.dateFormat.format(Long.valueOf(selectedTime));
        // Month and year, separated by '-'.
        final String[] separator = s.split("-");
        // Only a result of exactly two parts updates the texts; parseInt throws
        // NumberFormatException if the second part is not an integer.
        if (separator != null && separator.length == 2) {
            final BaseCpMoonCalendarLayoutBinding calendarBinding = this.calendarBinding;
            if (calendarBinding != null) {
                calendarBinding.tvDateMonth.setText(separator[0]);
                this.calendarBinding.tvDateYear.setText(separator[1]);
                this.currentYear = Integer.parseInt(separator[1]);
            }
        }
        // Stored even when the texts are not updated, so later popup picks start from this time.
        this.selectedTime = selectedTime;
    }
}
