/*
 * One click listener class that serves two kinds of row, fixed by the constructor used. Kind 0
 * comes from an hourly row holding a sun or moon time and opens the sun info screen for that city.
 * Kind 1 comes from a health item row and fills the health activity's detail panel with that item,
 * hides the list, animates the panel in and loads a banner. Each constructor pairs its holder type
 * with a matching payload type, and onClick casts both according to kind, so the two must stay
 * paired.
 */
package app.main.impl;

import app.dispatch.TrendCallback;
import app.model2.CityData;
import app.model2.HealthItem;
import app.util2.ScaleSpringListener;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import app.main.adapter.HealthAdapter;
import ads.AdsHolder;
import app.timeline.LocationTime;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 selects the sun info path; any other value takes the health detail path.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public MultiClickListener(HealthAdapter.HealthViewHolder healthViewHolder, int i, HealthItem healthItem) {
        this.kind = 1;
        this.holder = healthViewHolder;
        this.payload = healthItem;
    }

    public MultiClickListener(WeatherHourlyAdapter.HourlyViewHolder weatherItemHolder, LocationTime sunMoon) {
        this.kind = 0;
        this.holder = weatherItemHolder;
        this.payload = sunMoon;
    }

    @Override 
    public final void onClick(View view) {
        Object obj = this.payload;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.kind) {
            case 0:
                // The context comes from the clicked row's view, which is attached to the hosting
                // screen.
                Context context = ((WeatherHourlyAdapter.HourlyViewHolder) viewHolder).itemView.getContext();
                LocationTime locationTime = (LocationTime) obj;
                // The city is looked up by id at click time; if it has been removed since the row
                // was bound, the click does nothing.
                WeatherDataManager findCityById = WeatherDataManager2.findCityById(locationTime.cityId);
                if (findCityById != null) {
                    CityData cityData = findCityById.settings;
                    SunInfoActivity.startAction(context, cityData.displayName, cityData.latitude, cityData.longitude, locationTime.time, cityData.timeZone);
                    return;
                }
                return;
            default:
                // The callback lives on the health adapter that owns this holder; if none is set,
                // the click is ignored.
                TrendCallback trendCallback = ((HealthAdapter.HealthViewHolder) viewHolder).outer.listener;
                if (trendCallback != null) {
                    ActivityWeatherHealthBase activityWeatherHealthBase = (ActivityWeatherHealthBase) trendCallback.target;
                    // The flag is set before the views are swapped, so the activity knows the
                    // detail panel is open.
                    activityWeatherHealthBase.showingDetail = true;
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).tvLifeText.setText(((HealthItem) obj).content);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).iconLife.setImageResource(((HealthItem) obj).iconRes);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).tvLifeName.setText(((HealthItem) obj).name);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).recyclerHealth.setVisibility(8);
                    NestedScrollView nestedScrollView = ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).viewHealthDetail;
                    // The panel only animates in when it is not already visible. A second click
                    // while it is open just replaces the text and icon without replaying the
                    // spring.
                    if (nestedScrollView != null && nestedScrollView.getVisibility() != 0) {
                        nestedScrollView.setVisibility(0);
                        // A spring animates the detail view in: it starts at half size and
                        // bounces (bounciness 8, speed 6) to full size. The listener is added
                        // after the start value is set, so it does not hear that first update.
                        Spring spring = SpringSystem.create().createSpring();
                        spring.setCurrentValue(0.5d);
                        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(8.0d, 6.0d));
                        spring.addListener(new ScaleSpringListener(nestedScrollView));
                        spring.setEndValue(1.0d);
                    }
                    FrameLayout frameLayout = activityWeatherHealthBase.bannerLayout;
                    AdsHolder adsHolder = activityWeatherHealthBase.adManager;
                    // The banner only loads when the activity has a banner container; the ad
                    // holder's state is set to 5 before the load starts.
                    if (frameLayout != null) {
                        adsHolder.state = 5;
                        AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).loadBannerAd(activityWeatherHealthBase, frameLayout, "", 0, false, null);
                        return;
                    }
                    adsHolder.getClass();
                    return;
                }
                return;
        }
    }
}
