/*
 * Opens a DatePickerDialog preset to the city's local date. Once a date is picked, it moves the
 * city to that date and rebinds the sun info. One Calendar serves both the dialog and its
 * callback, so the picked day keeps the earlier hour, minute and second.
 */
package solar;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The calendar button of the sun page: picks a day and shows the sun for that day at the same
 * time of day, in the city's zone.
 */
public final class CalendarSelectListener implements View.OnClickListener {
    public final SunInfoActivity activity;

    public CalendarSelectListener(SunInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Like SunCalculator, falls back to the device zone when the city has none.
        TimeZone zone = activity.cityInfo.mTimeZone == null ? TimeZone.getDefault() : activity.cityInfo.mTimeZone;
        final Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(activity.cityInfo.localTime);
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Only year, month and day change: 14:30 on 3 May, picked as 10 June, gives 14:30
                // on 10 June in the same zone. The month is 0-based in both DatePicker and
                // Calendar.
                calendar.set(year, month, dayOfMonth);
                activity.initCityInfo(calendar.getTimeInMillis());
                activity.bindSunInfo();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
