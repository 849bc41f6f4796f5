/*
 * Handles a tap in one of two ways, picked by kind. Kind 1 expects a view holder as owner and a
 * city as item; kind 3 expects a view holder as item. Any other kind does nothing.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

import app.main.adapter.BaseWeatherAdapter;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

/**
 * Tap on a row's button. kind 1: the delete button of a saved city removes the city; kind 3: a
 * tab of a tab strip shows its page.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public DeleteClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
            BaseWeatherAdapter adapter = (BaseWeatherAdapter) holder.getBindingAdapter();
            WeatherDataManager city = (WeatherDataManager) item;
            // Finds the city in the adapter's list instead of trusting the holder's position, and
            // stops once the city is gone, so a second quick tap deletes nothing.
            int position = adapter.items.indexOf(city);
            if (position < 0) {
                return;
            }
            // Order of steps: storage first, then the shared city list under its lock, then the
            // adapter list and its removal animation. Listeners are told last, so they see the
            // updated state.
            WeatherDataManager2.deleteCity(city.settings);
            synchronized (WeatherDataManager2.cities) {
                WeatherDataManager2.cities.remove(city);
            }
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            CityListenerRegistry.notifyChanged();
        } else if (kind == 3) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
            // The parent is the tab strip only while the holder is attached; a detached holder
            // gives null, which the check below catches.
            TabRecyclerView tabs = (TabRecyclerView) holder.itemView.getParent();
            int position = holder.getBindingAdapterPosition();
            if (tabs != null && tabs.viewPager != null && position != RecyclerView.NO_POSITION) {
                tabs.viewPager.setCurrentItem(position);
            }
        }
    }
}
