/*
 * Binds CityInfoBase entries into detail rows with an icon, title, value and optional unit.
 * Entries that are WeatherDataWrapper get a tip icon after the value. Every bound value view gets
 * a TipClickListener, which opens a dialog only for those wrapper entries, and the holder keeps
 * its adapter so that the listener can reach the activity.
 */
package app.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem2Binding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import java.util.ArrayList;

import app.main.data.CityInfoBase;
import app.main.data.WeatherDataWrapper;
import weather.radar.R;

public final class HourlyAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherHourlyBase activity;
    public final ArrayList items;

    public HourlyAdapter(ActivityWeatherHourlyBase activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from hashCode, so two entries with equal hash codes share an id.
        return (long) ((CityInfoBase) this.items.get(position)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseLayoutDaliyHourlyDetailItem2Binding binding;
        HourlyViewHolder holder = (HourlyViewHolder) viewHolder;
        CityInfoBase item = (CityInfoBase) this.items.get(position);
        if (item != null) {
            binding = holder.binding;
            // cityId is used as the icon's drawable resource id.
            binding.ivIcon.setImageResource(item.cityId);
            binding.tvTitle.setText(item.name);
            String value = item.timeZone;
            // A null or empty value shows a -- placeholder.
            if (TextUtils.isEmpty(value)) {
                binding.tvValue.setText("--");
            } else {
                binding.tvValue.setText(value);
            }
            String unit = item.countryCode;
            if (TextUtils.isEmpty(unit)) {
                binding.detailValueUnitTv.setText("");
                // 8 is View.GONE, so an empty unit takes no space; the 0 below is View.VISIBLE.
                binding.detailValueUnitTv.setVisibility(8);
            } else {
                binding.detailValueUnitTv.setText(unit);
                binding.detailValueUnitTv.setVisibility(0);
            }
            if (item instanceof WeatherDataWrapper) {
                // Tip icon drawn after the value
                Drawable tipIcon = this.activity.getResources().getDrawable(R.drawable.ic_tips);
                // setCompoundDrawables draws nothing until bounds are set, so they come from the
                // drawable's minimum size.
                tipIcon.setBounds(0, 0, tipIcon.getMinimumWidth(), tipIcon.getMinimumHeight());
                binding.tvValue.setCompoundDrawables(null, null, tipIcon, null);
                binding.tvValue.setCompoundDrawablePadding(10);
            } else {
                // A recycled row must drop the tip icon and its padding when the new item is not a
                // wrapper.
                binding.tvValue.setCompoundDrawables(null, null, null, null);
                binding.tvValue.setCompoundDrawablePadding(0);
            }
            // Set on every row; the listener checks the item's type before doing anything.
            binding.tvValue.setOnClickListener(new TipClickListener(holder, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HourlyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.base_layout_daliy_hourly_detail_item_2, parent, false));
    }

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutDaliyHourlyDetailItem2Binding binding;
        // Outer adapter, read by TipClickListener
        public final HourlyAdapter adapter;

        public HourlyViewHolder(View itemView) {
            super(itemView);
            this.adapter = HourlyAdapter.this;
            this.binding = BaseLayoutDaliyHourlyDetailItem2Binding.bind(itemView);
        }
    }
}
