/*
 * Lists daily forecasts in rows of date, summary, icon and a low/high temperature pair. setData
 * replaces the list and rebuilds the shared date format from the settings pattern and the city's
 * time zone before notifying, so every date drawn after that uses the new pattern.
 */
package app.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.CommonUtils;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import weather.radar.R;

public final class ForecastAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final SimpleDateFormat dateFormat;

    public ForecastAdapter() {
        this.items = new ArrayList();
        this.dateFormat = CommonUtils.createDateFormat();
    }

    @Override
    public final int getItemCount() {
        // Always three rows, whatever items holds; binding copes with a shorter list by leaving
        // the extra rows untouched.
        return 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DailyForecasts item;
        AppCompatTextView dateView;
        ForecastViewHolder holder = (ForecastViewHolder) viewHolder;
        ArrayList list = this.items;
        DailyForecasts forecast = null;
        // A missing list entry leaves forecast null, so that row keeps its inflated or recycled
        // content.
        if (list != null && list.size() != 0) {
            if (position < list.size()) {
                forecast = (DailyForecasts) list.get(position);
            }
        }

        item = forecast;
        if (item != null) {
            dateView = holder.dateView;
            // The first row shows the today tab title instead of a date.
            if (position == 0) {
                dateView.setText((CharSequence) dateView.getContext().getString(R.string.Wech_bb_today_tab_title));
            } else {
                dateView.setText((CharSequence) this.dateFormat.format(new Date(item.updateTime)));
            }

            holder.descView.setText((CharSequence) item.summary);
            // The icon resource id is read from dayIconRes on this type.
            holder.icon.setImageResource(item.dayIconRes);
            // Low comes first, then high, joined by a spaced slash.
            CharSequence temperatures = UnitFormatter.formatTemperatureDegrees(item.lowTemperature) + " / " + UnitFormatter.formatTemperatureDegrees(item.highTemperature);
            holder.tempView.setText(temperatures);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = androidx.fragment.app.m_2.b(parent, R.layout.layout_push_daily_item, parent, false);
        return new ForecastViewHolder(itemView);
    }

    /**
     * A null or empty list changes nothing, so the old items, pattern and time zone all stay. data
     * is read only when the list has entries, and it must then be non-null.
     */
    public final void setData(CityData data, List<DailyForecasts> forecastList) {
        if (forecastList != null && forecastList.size() != 0) {
            // Day and month only, without the year
            String dateFmt = WeatherSettings.getDateFormat();
            // Strips the year with its separator: yyyy/MM/dd becomes MM/dd, dd/MM/yyyy becomes
            // dd/MM and yyyy-MM-dd becomes MM-dd. A pattern ending in -yyyy keeps its year, since
            // that form is not removed.
            String fixDateFormat = dateFmt.replace("yyyy/", "").replace("/yyyy", "").replace("yyyy-", "");
            this.dateFormat.applyPattern(fixDateFormat);
            // A null zone keeps whatever zone the format had before.
            if (data.timeZone != null) {
                this.dateFormat.setTimeZone(data.timeZone);
            }

            this.items.clear();
            this.items.addAll(forecastList);
            // Full refresh, because every row's date may change with the new pattern.
            notifyDataSetChanged();
        }
    }

    public final class ForecastViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final AppCompatTextView dateView;
        public final AppCompatTextView descView;
        public final AppCompatTextView tempView;

        public ForecastViewHolder(View itemView) {
            super(itemView);

            this.icon = (AppCompatImageView) itemView.findViewById(R.id.item_weather_icon);
            this.dateView = (AppCompatTextView) itemView.findViewById(R.id.item_date_tv);
            this.descView = (AppCompatTextView) itemView.findViewById(R.id.item_weather_desc_tv);
            this.tempView = (AppCompatTextView) itemView.findViewById(R.id.item_weather_temp_tv);
        }
    }
}
