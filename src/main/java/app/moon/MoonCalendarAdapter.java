/*
 * Binds pages of a moon-phase month calendar. Each item is a Long passed to
 * DateFormatHelper.getMonthDays for that month's days. A page borrows one of five shared
 * LinearLayouts from the MoonCalendarViews singleton, chosen by position modulo 5, instead of
 * inflating its own grid. It moves that layout into llList and fills six week rows of seven days
 * each, so pages five positions apart share the same view.
 */
package app.moon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.adapter.ItemSource;
import app.moonphase.MoonCalendarViews;
import app.moonphase.MoonDayBean;
import app.weather.util.DateFormatHelper;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoon7DayListBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonCalendarPageLayoutBinding;

import java.util.ArrayList;

public final class MoonCalendarAdapter extends ItemSource<Long, BaseCpItemMoonCalendarPageLayoutBinding> {
    public final DateFormatHelper helper = new DateFormatHelper();

    @NonNull
    @Override
    public ViewBinding createBinding(Context context, ViewGroup viewGroup) {
        return BaseCpItemMoonCalendarPageLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    @Override
    public void onBindItem(@NonNull BaseCpItemMoonCalendarPageLayoutBinding holder, int i, Long aLong) {
        System.currentTimeMillis();

        MoonCalendarViews moonCalendarViews = MoonCalendarViews.Holder.INSTANCE;
        ViewGroup llList = holder.llList;
        ArrayList<MoonDayBean> days = helper.getMonthDays(aLong);
        // Pages reuse one of five prebuilt month views
        LinearLayout linearLayout;
        // For example, position 7 gives 7 % 5 = 2 and uses thirdRow. The default label falls into
        // case 4, so any other remainder uses fifthRow.
        switch (i % 5) {
            case 0:
                linearLayout = moonCalendarViews.firstRow;
                break;
            case 1:
                linearLayout = moonCalendarViews.secondRow;
                break;
            case 2:
                linearLayout = moonCalendarViews.thirdRow;
                break;
            case 3:
                linearLayout = moonCalendarViews.fourthRow;
                break;
            default:
            case 4:
                linearLayout = moonCalendarViews.fifthRow;
                break;
        }
        if (linearLayout != null) {
            // A view can have only one parent, and adding it while still attached elsewhere throws
            // IllegalStateException.
            if (linearLayout.getParent() != null) {
                ((ViewGroup) linearLayout.getParent()).removeView(linearLayout);
            }
            llList.removeAllViews();
            // -1 is MATCH_PARENT, so the borrowed grid fills the page in both directions.
            llList.addView(linearLayout, new LinearLayout.LayoutParams(-1, -1));
            linearLayout.toString();
            linearLayout.hashCode();
            int row = linearLayout.getChildCount();
            // Days are bound only when the grid has exactly six rows, and then days must hold at
            // least 42 entries: row w reads indexes w*7 to w*7+6, so row 5 reads 35 to 41.
            if (row == 6) {
                for (int w = 0; w < row; w++) {
                    // bind wraps the existing row view without inflating a new one.
                    BaseCpItemMoon7DayListBinding binding = BaseCpItemMoon7DayListBinding.bind(linearLayout.getChildAt(w));
                    MoonCalendarViews.bindMoonDay(binding.day1, days.get(w * 7));
                    MoonCalendarViews.bindMoonDay(binding.day2, days.get(w * 7 + 1));
                    MoonCalendarViews.bindMoonDay(binding.day3, days.get(w * 7 + 2));
                    MoonCalendarViews.bindMoonDay(binding.day4, days.get(w * 7 + 3));
                    MoonCalendarViews.bindMoonDay(binding.day5, days.get(w * 7 + 4));
                    MoonCalendarViews.bindMoonDay(binding.day6, days.get(w * 7 + 5));
                    MoonCalendarViews.bindMoonDay(binding.day7, days.get(w * 7 + 6));
                }
            }
        }

        System.currentTimeMillis();
    }
}
