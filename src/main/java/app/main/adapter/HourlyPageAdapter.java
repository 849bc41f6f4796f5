/*
 * Renders one page per HourlyForecasts entry. Each page has a header with the temperature, an icon
 * or animation, the summary, the relative hour and the formatted update time, above a nested
 * RecyclerView that lists the entry's conditions. Each bind turns validItems into CityInfoBase
 * records and gives them to a newly created inner adapter: DailyHourlyDetailAdapter on a grid of
 * spanCount columns, or HourlyAdapter in a vertical list when linearLayout is true. A non-zero
 * backgroundRes also gives the inner list a background and equal margins. The activity theme is
 * applied to the item view at the end.
 */
package app.main.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutHourlyPageItemBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import app.common.CommonUtils;
import display.DensityUtils;
import app.main.data.CityInfoBase;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import theme.ThemeUtils;
import app.util2.UnitFormatter;
import app.weather.WeatherIconHelper;

import weather.radar.R;

public final class HourlyPageAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherHourlyBase activity;
    public final ArrayList items;
    public final boolean linearLayout;
    public boolean useTextIcons;
    public final int backgroundRes;
    public final SimpleDateFormat timeFormat;
    public int spanCount;

    public HourlyPageAdapter(
            ActivityWeatherHourlyBase activity, boolean linearLayout, int spanCount,
            boolean useTextIcons, int backgroundRes
    ) {
        // These defaults are replaced below by the constructor arguments, so they never survive
        // construction.
        this.spanCount = 2;
        this.useTextIcons = false;
        this.activity = activity;
        this.items = new ArrayList();
        this.timeFormat = CommonUtils.createDateFormat();
        this.spanCount = spanCount;
        this.linearLayout = linearLayout;
        this.useTextIcons = useTextIcons;
        this.backgroundRes = backgroundRes;
    }

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutHourlyPageItemBinding binding;

        public HourlyViewHolder(View itemView) {
            super(itemView);
            binding = BaseLayoutHourlyPageItemBinding.bind(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList dataList;
        RecyclerView.Adapter adapter;
        HourlyViewHolder holder = (HourlyViewHolder) viewHolder;
        HourlyForecasts item = (HourlyForecasts) items.get(position);
        if (item == null) return;

        // The main temperature text is built from temperature.
        holder.binding.viewHeader.tvMainTemp.setText(UnitFormatter.formatTemperatureDegrees(item.temperature));
        // Text icon mode plays an animation picked from weatherCode; otherwise iconRes is used as a
        // drawable id.
        if (useTextIcons) {
            String animationFile = WeatherIconHelper.getAnimationFile(item.weatherCode);
            WeatherIconHelper.playWeatherAnimation(holder.binding.viewHeader.ivMainIcon, animationFile);
        } else {
            holder.binding.viewHeader.ivMainIcon.setImageResource(item.iconRes);
        }

        holder.binding.viewHeader.tvMainDescribe.setText(item.summary);
        // Position 0 shows the now string; a later position, say 3, replaces every "100" in the
        // co_after_hours text with "3".
        if (position > 0) {
            String hour = this.activity.getString(R.string.co_after_hours).replace("100", position + "");
            holder.binding.viewHeader.tvHowHour.setText(hour);
        } else {
            holder.binding.viewHeader.tvHowHour.setText(R.string.now);
        }

        holder.binding.viewHeader.tvDate.setText(timeFormat.format(item.updateTime));
        dataList = new ArrayList();
        // The loop runs over a copy of validItems, so the records come from a snapshot taken at
        // bind time.
        Iterator iterator = (new ArrayList(item.validItems)).iterator();
        while (iterator.hasNext()) {
            ForecastCondition condition = (ForecastCondition) iterator.next();
            int id = condition.primaryValue;
            String name = this.activity.getString(condition.secondaryValue);
            String timeZone = UnitFormatter.formatValueWithoutUnit(condition);
            String code = UnitFormatter.formatValue(condition);
            // Each condition is packed into a CityInfoBase for DailyHourlyDetailAdapter: cityId
            // gets primaryValue, name gets the string for secondaryValue, timeZone gets the
            // formatValueWithoutUnit text, and countryCode gets the formatValue text.
            CityInfoBase info = new CityInfoBase();
            info.cityId = id;
            info.name = name;
            info.timeZone = timeZone;
            info.countryCode = code;
            dataList.add(info);
        }

        // A new layout manager and a new adapter are built on every bind, so a recycled page never
        // keeps the rows of the hour it showed before.
        if (!this.linearLayout) {
            holder.binding.viewHourWeatherRv.setLayoutManager(new GridLayoutManager(this.activity, spanCount));
            DailyHourlyDetailAdapter detailAdapter = new DailyHourlyDetailAdapter(this.activity);
            adapter = detailAdapter;
            ArrayList data = detailAdapter.items;
            data.clear();
            data.addAll(dataList);
            adapter.notifyItemRangeInserted(0, data.size());
        } else {
            holder.binding.viewHourWeatherRv.setLayoutManager(new LinearLayoutManager(this.activity));
            HourlyAdapter hourlyAdapter = new HourlyAdapter(this.activity);
            adapter = hourlyAdapter;
            ArrayList data = hourlyAdapter.items;
            data.clear();
            data.addAll(dataList);
        }

        holder.binding.viewHourWeatherRv.setAdapter(adapter);
        if (backgroundRes != 0) {
            holder.binding.viewHourWeatherRv.setBackgroundResource(backgroundRes);
            int i = (int) DensityUtils.dp(10.0F);
            // The cast requires the inner list to sit directly in a LinearLayout; any other parent
            // type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.viewHourWeatherRv.getLayoutParams();
            // The same margin, DensityUtils.dp(10.0F) truncated to an int, is applied to all four
            // sides.
            layoutParams.setMargins(i, i, i, i);
            holder.binding.viewHourWeatherRv.setLayoutParams(layoutParams);
        }

        Resources.Theme theme = this.activity.getTheme();
        View itemView = holder.itemView;
        ThemeUtils.applyTheme(itemView, theme);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity)
                .inflate(R.layout.base_layout_hourly_page_item, parent, false);
        return new HourlyViewHolder(rootView);
    }
}
