/*
 * Binds weekday header cells for the moon calendar. Each MoonDayBean's time is formatted with
 * pattern "E", the short weekday name, for example "Mon" in English.
 */
package app.moon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.adapter.ItemSource;
import app.moonphase.MoonDayBean;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonWeekTitleBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MoonWeekTitleAdapter extends ItemSource<MoonDayBean, BaseCpItemMoonWeekTitleBinding> {
    /**
     * The locale is captured when the adapter is created, so a later locale change is not
     * reflected by this instance.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("E", Locale.getDefault());

    @NonNull
    @Override
    public ViewBinding createBinding(Context context, ViewGroup parent) {
        return BaseCpItemMoonWeekTitleBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
    }

    @Override
    public void onBindItem(@NonNull BaseCpItemMoonWeekTitleBinding binding, int i, MoonDayBean bean) {
        binding.tvWeek.setText(dateFormat.format(bean.time));
    }
}
