/*
 * Adapter for linear current-weather rows. Each view holder inflates the linear row layout with
 * the parent's context and keeps that view's binding for later binds, and callers assign the
 * hourly forecast data through a public field.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutWeatherCurrentRvItemLinearBinding;

import app.model2.HourlyForecasts;
import weather.radar.R;

public final class CurrentLinearAdapter extends RecyclerView.Adapter {
    /**
     * Public and never assigned inside this adapter; callers set it.
     */
    public HourlyForecasts data;

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CurrentLinearViewHolder holder = (CurrentLinearViewHolder) viewHolder;
        if (0 <= position) {
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Takes the context from the parent group because this adapter keeps no activity.
        return new CurrentLinearViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.base_layout_weather_current_rv_item_linear, group, false));
    }

    public final class CurrentLinearViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutWeatherCurrentRvItemLinearBinding binding;

        public CurrentLinearViewHolder(View itemView) {
            super(itemView);
            this.binding = BaseLayoutWeatherCurrentRvItemLinearBinding.bind(itemView);
        }
    }
}
