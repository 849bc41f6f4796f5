package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

import app.model2.HourlyForecasts;

/**
 * Tap on a list row. kind 3: an hour of the main screen's hourly strip opens the hourly page at
 * that hour.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ItemClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HourlyForecasts hour = (HourlyForecasts) item;
            ActivityWeatherHourly.startAction(((RecyclerView.ViewHolder) owner).itemView.getContext(), hour.cacheKey, 0L);
        }
    }
}
