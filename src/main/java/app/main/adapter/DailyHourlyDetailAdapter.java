/*
 * Shows one detail row for each CityInfoBase record that HourlyPageAdapter builds from a
 * ForecastCondition. cityId holds the condition's primaryValue and is used as the icon's drawable
 * id. name is the title, timeZone is the value text (shown as "--" when empty), and countryCode is
 * the unit text. After the fields are set, each bind posts an ActivityTaskRunnable to the value
 * layout.
 */
package app.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import java.util.ArrayList;

import app.dispatch.ActivityTaskRunnable;
import app.main.data.CityInfoBase;

import weather.radar.R;

public final class DailyHourlyDetailAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherHourlyBase activity;
    public final ArrayList items;

    public DailyHourlyDetailAdapter(ActivityWeatherHourlyBase activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutDaliyHourlyDetailItem1Binding binding;

        public DetailViewHolder(View itemView) {
            super(itemView);
            binding = BaseLayoutDaliyHourlyDetailItem1Binding.bind(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailBinding = (DetailViewHolder) holder;
        CityInfoBase item = (CityInfoBase) items.get(position);
        if (item != null) {
            // cityId is passed as a drawable resource id, not used as a city number.
            detailBinding.binding.ivIcon.setImageResource(item.cityId);
            detailBinding.binding.tvTitle.setText(item.name);

            String timeZone = item.timeZone;
            // TextUtils.isEmpty is true for both null and "", so either one shows "--".
            if (TextUtils.isEmpty(timeZone)) {
                detailBinding.binding.tvValue.setText("--");
            } else {
                detailBinding.binding.tvValue.setText(timeZone);
            }

            detailBinding.binding.tvValueUnit.setText(item.countryCode);
            // View.post queues the task on the UI thread's message queue, so it runs after this
            // bind returns, not during it.
            detailBinding.binding.layoutValue.post(new ActivityTaskRunnable(9, detailBinding));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself; parent
        // is given only so the layout params are resolved.
        View rootView = LayoutInflater
                .from(activity)
                .inflate(
                        R.layout.base_layout_daliy_hourly_detail_item_1,
                        parent,
                        false
                );
        return new DetailViewHolder(rootView);
    }
}
