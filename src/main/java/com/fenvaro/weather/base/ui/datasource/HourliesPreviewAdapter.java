/*
 * List adapter that shows one cell per hourly forecast: an icon, then either a slice of a shared
 * curve or a text temperature, then a time label. setData must be called before the first bind,
 * because it supplies both time formats, the optional curve config and the items, then redraws
 * every cell. Each bound cell gets a click listener built from its view holder.
 */
package com.fenvaro.weather.base.ui.datasource;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.LayoutDatasourcePreviewHourliesItemBinding;
import com.fenvaro.weather.view.curve.SingleCurveView;

import app.chart.CurveConfig;
import app.dispatch.SecondaryClickListener;
import app.model2.HourlyForecasts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.util2.UnitFormatter;

import weather.radar.R;

public final class HourliesPreviewAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setData; bound positions index straight into it.
     */
    public final ArrayList<HourlyForecasts> items = new ArrayList<>();

    /**
     * When non-null, cells draw curve slices instead of temperature text.
     */
    public CurveConfig curveData;

    public final ActivitySwitchDatasourceDetailBase.RetryCallback clickCallback;
    /**
     * Both are set only by setData and used on every bind, so binding before setData has nothing
     * to format with.
     */
    public SimpleDateFormat hourFormat,hourFormat12;

    public HourliesPreviewAdapter(ActivitySwitchDatasourceDetailBase.RetryCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDatasourcePreviewHourliesItemBinding binding;

        public HourlyViewHolder(View v) {
            super(v);
            binding = LayoutDatasourcePreviewHourliesItemBinding.bind(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = m_2.b(parent, R.layout.layout_datasource_preview_hourlies_item, parent, false);
        return new HourlyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourlyViewHolder vh = (HourlyViewHolder) holder;
        HourlyForecasts forecasts = items.get(position);
        // The iconRes field is used directly as a drawable resource id.
        vh.binding.iconView.setImageResource(forecasts.iconRes);

        // Each cell's curve view gets its own position plus the shared point arrays, so it draws
        // only its slice of one continuous curve.
        if (curveData != null) {
            SingleCurveView curveView = vh.binding.curveView;
            curveView.setVisibility(View.VISIBLE);
            vh.binding.tempTv.setVisibility(View.GONE);
            curveView.index = position;
            curveView.primaryCurvePoints = curveData.highPoints;
            curveView.primaryDotPoints = curveData.highChartPoints;
            curveView.postInvalidate();
            vh.binding.curveView.setCurveSteps(6);
        } else {
            vh.binding.curveView.setVisibility(View.GONE);
            vh.binding.tempTv.setText(UnitFormatter.formatTemperatureDegrees(forecasts.temperature));
            vh.binding.tempTv.setVisibility(View.VISIBLE);
        }

        // Hours whose format equals one of the three midnight strings ("00:00", "12 AM", "0:00")
        // take their label from hourFormat12. Any other hour, such as "13:00", keeps the
        // hourFormat output.
        String time = hourFormat.format(new Date(forecasts.updateTime));
        if ("00:00".equals(time) ||"12 AM".equals(time)||"0:00".equals(time)) {
            vh.binding.timeTv.setText(hourFormat12.format(new Date(forecasts.updateTime)));
        } else {
            vh.binding.timeTv.setText(hourFormat.format(new Date(forecasts.updateTime)));
        }
        vh.itemView.setOnClickListener(new SecondaryClickListener(7, vh));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items are copied into this adapter's own list (clear then addAll), so later changes to the
     * caller's list do not show until setData is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setData(SimpleDateFormat hourFormat, SimpleDateFormat hourFormat12, ArrayList<HourlyForecasts> forecasts, CurveConfig curveData) {
        this.hourFormat = hourFormat;
        this.hourFormat12 = hourFormat12;
        this.curveData = curveData;
        items.clear();
        items.addAll(forecasts);
        notifyDataSetChanged();
    }
}
