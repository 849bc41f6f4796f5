/*
 * Data-source footer. initViews underlines the source text and makes it clickable through a
 * ClickListener with code 14. setWeatherData does nothing, so the card looks the same for every
 * city.
 */
package app.holder;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import app.dispatch.ClickListener;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;

import com.fenvaro.weather.databinding.LayoutMainHolderDataSourceBinding;

public class DataSourceHolder extends BaseHolder<LayoutMainHolderDataSourceBinding> {

    public DataSourceHolder(@NonNull View itemView) {
        super(itemView);

    }

    @Override
    public void initViews() {
        // setPaintFlags replaces all paint flags, leaving only the underline flag set.
        binding.tvDataSourceContent.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvDataSourceContent.setOnClickListener(new ClickListener(14, this));
    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {

    }


}
