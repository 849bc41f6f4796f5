/*
 * Shows current-weather detail tiles in a RecyclerView: callers fill the public items list with
 * ForecastCondition entries, and each bind puts one entry's icon, name, value and unit into a row.
 * The grid row layout is wrapped in the linear item binding class, so both layouts must share the
 * view ids that binding looks up.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutWeatherCurrentRvItemLinearBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;

import java.util.ArrayList;

import app.model2.ForecastCondition;
import app.util2.UnitFormatter;
import weather.radar.R;

public final class CurrentGridAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherCurrentBase activity;
    /**
     * Raw list of ForecastCondition entries that callers change directly; nothing in this adapter
     * calls a notify method after such changes.
     */
    public final ArrayList items;

    public CurrentGridAdapter(ActivityWeatherCurrentBase activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseLayoutWeatherCurrentRvItemLinearBinding binding;
        ForecastCondition item;
        CurrentGridViewHolder holder = (CurrentGridViewHolder) viewHolder;
        // An out-of-range position or a null entry leaves the recycled row showing whatever it
        // held before.
        if (0 <= position && position < this.items.size()) {
            item = (ForecastCondition) this.items.get(position);
            if (item != null) {
                binding = holder.binding;
                binding.detailIconIv.setImageResource(item.primaryValue);
                binding.detailNameTv.setText(item.secondaryValue);
                // The number and its unit go to separate views, so the formatter is asked twice
                // about the same item.
                binding.detailValueTv.setText(UnitFormatter.formatValueWithoutUnit(item));
                binding.detailValueUnitTv.setText(UnitFormatter.getUnitSymbol(item));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new CurrentGridViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.base_layout_weather_current_rv_item_grid, group, false));
    }

    public final class CurrentGridViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutWeatherCurrentRvItemLinearBinding binding;

        public CurrentGridViewHolder(View itemView) {
            super(itemView);
            this.binding = BaseLayoutWeatherCurrentRvItemLinearBinding.bind(itemView);
        }
    }
}
