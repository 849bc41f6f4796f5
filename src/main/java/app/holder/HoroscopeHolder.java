/*
 * Horoscope card with click wiring only. The "more" view gets a SwitchClickListener2 with code 11
 * and the card body a BackButtonListener with code 14, both holding this holder. setWeatherData is
 * empty, so city changes leave the card as it is.
 */
package app.holder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import app.dispatch.BackButtonListener;
import app.dispatch.SwitchClickListener2;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;

import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding;

public class HoroscopeHolder extends BaseHolder<LayoutMainHolderHoroscopeBinding> {

    public HoroscopeHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void initViews() {

        binding.viewMore.setOnClickListener(new SwitchClickListener2(11, this));
        binding.conHoroscopeHolder.setOnClickListener(new BackButtonListener(14, this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {

    }

}
