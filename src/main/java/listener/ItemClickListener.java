/*
 * Routes a row tap by kind. Kind 1 passes the holder's current adapter position to the adapter's
 * item click listener. Kind 3 opens the hourly screen for the tapped hour. Any other kind does
 * nothing.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

import app.main.adapter.BaseWeatherAdapter;
import app.model2.HourlyForecasts;

/**
 * Tap on a list row. kind 1: a saved city of the manage list goes to the list's click listener;
 * kind 3: an hour of the main screen's hourly strip opens the hourly page at that hour.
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
        if (kind == 1) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
            BaseWeatherAdapter adapter = (BaseWeatherAdapter) holder.getBindingAdapter();
            // The position is read at tap time, so a row shifted by inserts or removals reports
            // where it is now. NO_POSITION, while a layout is pending, is dropped.
            int position = holder.getBindingAdapterPosition();
            if (adapter != null && adapter.onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener.onItemClick(position);
            }
        } else if (kind == 3) {
            HourlyForecasts hour = (HourlyForecasts) item;
            // Here the item must be an HourlyForecasts and the owner a view holder that supplies
            // the context.
            ActivityWeatherHourly.startAction(((RecyclerView.ViewHolder) owner).itemView.getContext(), hour.cacheKey, 0L);
        }
    }
}
