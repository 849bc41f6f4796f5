/*
 * Handles clicks for two unrelated screens, choosing the branch from the action code fixed at
 * construction. Action 0 treats the target as a WeatherFragment and asks its host activity to
 * switch to the ConstellationBean payload. Any other code treats the target as a search-result
 * view holder, takes the item-click callback from its bound adapter, and adds the CityInfo2
 * payload as a city through the activity that callback holds.
 */
package app.constellation;

import app.dispatch.CallbackAdapter;

import android.view.View;

import app.main.adapter.SearchLocationAdapter;
import app.model2.CityInfo2;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target, payload;

    public ClickActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View _view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0: {
                WeatherFragment self = (WeatherFragment) target;
                // A detached fragment has no activity, so the click is dropped instead of failing
                // on the cast.
                if (self.getActivity() != null) {
                    ((ActivityConstellationBase) self.getActivity()).switchConstellation((ConstellationBean) payload);
                }
                return;
            }
            default: {
                CallbackAdapter listener = ((SearchLocationAdapter) ((SearchLocationAdapter.SearchLocationViewHolder) target).getBindingAdapter()).onItemClickListener;
                listener.getClass();
                int currentIndex = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;
                CityInfo2 location = (CityInfo2) payload;
                ((ActivityCitiesSearchBase) listener.target).addCity(location);
            }
        }
    }
}
