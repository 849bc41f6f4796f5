package app.main.impl;

import app.dispatch.TrendCallback;
import app.model2.CityData;
import app.model2.HealthItem;
import app.util2.ScaleSpringListener;

import android.content.Context;
import android.view.Choreographer;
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.main.adapter.HealthAdapter;
import ads.AdsHolder;
import app.timeline.LocationTime;

/**
 * One listener class serving two rows: kind 0 opens sun info for a weather item, and any other
 * kind opens a health detail.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    /**
     * The int argument is ignored; this constructor always sets kind 1.
     */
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
                Context context = ((WeatherHourlyAdapter.HourlyViewHolder) viewHolder).itemView.getContext();
                LocationTime locationTime = (LocationTime) obj;
                WeatherDataManager findCityById = WeatherDataManager2.findCityById(locationTime.cityId);
                if (findCityById != null) {
                    CityData cityData = findCityById.settings;
                    SunInfoActivity.startAction(context, cityData.displayName, cityData.latitude, cityData.longitude, locationTime.time, cityData.timeZone);
                    return;
                }
                return;
            default:
                // Without a callback the click is ignored.
                TrendCallback trendCallback = ((HealthAdapter.HealthViewHolder) viewHolder).outer.listener;
                if (trendCallback != null) {
                    ActivityWeatherHealthBase activityWeatherHealthBase = (ActivityWeatherHealthBase) trendCallback.target;
                    // Marks the detail as showing, so the activity can react to it, such as going
                    // back to the list.
                    activityWeatherHealthBase.showingDetail = true;
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).tvLifeText.setText(((HealthItem) obj).content);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).iconLife.setImageResource(((HealthItem) obj).iconRes);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).tvLifeName.setText(((HealthItem) obj).name);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).recyclerHealth.setVisibility(8);
                    NestedScrollView nestedScrollView = ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.viewBinding).viewHealthDetail;
                    // The spring runs only when the detail view was hidden, so repeat clicks do
                    // not start it again.
                    if (nestedScrollView != null && nestedScrollView.getVisibility() != 0) {
                        nestedScrollView.setVisibility(0);
                        // register a spring that animates the detail view in
                        com.facebook.rebound.f_2 springSystem = new com.facebook.rebound.f_2(new com.facebook.rebound.a_2(Choreographer.getInstance()));
                        com.facebook.rebound.b_2 spring = new com.facebook.rebound.b_2(springSystem);
                        CopyOnWriteArraySet copyOnWriteArraySet = spring.h;
                        HashMap hashMap = (HashMap) springSystem.b;
                        String str = spring.b;
                        // Each spring id may be registered only once in its system; a second time
                        // throws.
                        if (!hashMap.containsKey(str)) {
                            hashMap.put(str, spring);
                            com.facebook.rebound.b_2.a_2 currentState = spring.c;
                            // Start value 0.5, so the scale springs from half size.
                            currentState.a = 0.5d;
                            com.facebook.rebound.f_2 owningSystem = spring.j;
                            owningSystem.b(str);
                            Iterator it = copyOnWriteArraySet.iterator();
                            while (it.hasNext()) {
                                ((com.facebook.rebound.d_2) it.next()).a(spring);
                            }
                            // Sets the current and start values to 0.5 and the velocity to zero,
                            // so the spring is at rest before its target is set.
                            double d = currentState.a;
                            spring.f = d;
                            spring.e.a = d;
                            currentState.b = 0.0d;
                            // Tension and friction come from fixed constants, giving one set
                            // bounce for this reveal.
                            spring.a = com.facebook.rebound.c_2.a(35.705882352941174d, ((Math.pow(35.705882352941174d, 3.0d) * 4.4E-5d) - (Math.pow(35.705882352941174d, 2.0d) * 0.006d) + 12.854117647058823d + 2.0d) * 0.5847750865051903d + 0.004152249134948097d);
                            // The listener is added after the start state is set, so it does not
                            // hear that initial update.
                            copyOnWriteArraySet.add(new ScaleSpringListener(nestedScrollView));
                            // Setting the end value to 1.0 starts the spring toward full size
                            // unless it is already at rest there.
                            if (spring.f == 1.0d && spring.a()) {
                            } else {
                                spring.f = 1.0d;
                                owningSystem.b(str);
                                Iterator it2 = copyOnWriteArraySet.iterator();
                                while (it2.hasNext()) {
                                    ((com.facebook.rebound.d_2) it2.next()).getClass();
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("spring is already registered");
                        }
                    }
                    FrameLayout frameLayout = activityWeatherHealthBase.bannerLayout;
                    AdsHolder adsHolder = activityWeatherHealthBase.adManager;
                    // The banner is only loaded when the layout holds a banner container; state 5
                    // is set before the load starts.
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
