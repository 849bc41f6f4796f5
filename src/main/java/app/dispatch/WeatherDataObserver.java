/*
 * Routes LiveData emissions to one of four screens by kind. Kind 0 delays a SwitchRunnable on the
 * volcano screen, 1 fills the news adapter with ad slots, 2 sets a window background from a
 * resource id, and any other value shows the windy radar alert for a city. Each branch casts both
 * the emitted object and the host activity, so they must match the kind given at construction.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherWindyRadar;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.main.adapter.MsnNewsAdapter;
import radar.AlertAnimator;
import app.util2.WeatherSettings;

import java.util.ArrayList;
import java.util.Objects;

// kind selects which activity's observer this instance acts as.
public final class WeatherDataObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public WeatherDataObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        if(kind==0){
            WeatherDataManager weatherDataManager = (WeatherDataManager) o;
            // The volcano branch waits 500 ms on the root view before running SwitchRunnable with
            // the emitted manager.
            ActivityJmaVolcanoBase activityJmaVolcanoBase = (ActivityJmaVolcanoBase) activity;
            ((ActivityJmaVolcanoBaseBinding)activityJmaVolcanoBase.viewBinding).activityRoot.postDelayed(new SwitchRunnable(activityJmaVolcanoBase,0 , weatherDataManager), 500);
        }else if(kind==1){
            ArrayList msnNewsResponses = (ArrayList) o;
            ActivityMsnNewsBase activityMsnNewsBase = (ActivityMsnNewsBase) activity;
            MsnNewsAdapter newsAdapter = activityMsnNewsBase.newsAdapter;
            Objects.requireNonNull(newsAdapter);
            // Ad slots are inserted into a copy, leaving the emitted list unchanged.
            ArrayList tmpDatas = new ArrayList(msnNewsResponses);
            boolean isSimpleAdsList = true;
            newsAdapter.isSimpleAdsList = isSimpleAdsList;
            newsAdapter.dataList.clear();
            // Insert a null slot (ad placeholder) after each block of adInterval items.
            int maxAdsCount = tmpDatas.size() / newsAdapter.adInterval;
            for (int i = 0; i < maxAdsCount; i++) {
                // The + i offset counts the slots already inserted. With adInterval 5,
                // adStartIndex 2 and 12 items, maxAdsCount is 2: a null goes in at 2, then at 5 +
                // 3 = 8, leaving five items between slots. Positions past the list end are
                // skipped.
                int adsPosition = (i * newsAdapter.adInterval) + (newsAdapter.adStartIndex + i);
                if (adsPosition < tmpDatas.size()) {
                    tmpDatas.add(adsPosition, null);
                }
            }
            newsAdapter.dataList.addAll(tmpDatas);
            // After the adapter refresh, the news spinner is hidden 1.5 s later through
            // DeferredUiTask kind 1.
            newsAdapter.notifyDataSetChanged();
            ((ActivityMsnNewsBaseBinding)activityMsnNewsBase.viewBinding).recyclerNews.postDelayed(new DeferredUiTask(1,activityMsnNewsBase), 1500);
        }else if(kind==2){
            Integer resId = (Integer) o;
            ActivitySwitchDatasourceDetailBase activitySwitchDatasourceDetailBase = (ActivitySwitchDatasourceDetailBase) activity;
            Objects.requireNonNull(activitySwitchDatasourceDetailBase);
            // -1 stands for no resource and leaves the window background as it is.
            if (resId != -1) {
                activitySwitchDatasourceDetailBase.getWindow().setBackgroundDrawableResource(resId);
            }
        }else{
            WeatherDataManager weatherDataManager = (WeatherDataManager) o;
            ActivityWeatherWindyRadar activityWeatherWindyRadar = (ActivityWeatherWindyRadar) activity;
            Objects.requireNonNull(activityWeatherWindyRadar);
            // Without an emitted manager, the current city from WeatherSettings is used; if that
            // lookup also fails, no radar is shown.
            if (weatherDataManager == null) {
                if ((weatherDataManager = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId())) != null) {
                    AlertAnimator.WINDY_RADAR.show(((ActivityWeatherRadarBaseBinding)activityWeatherWindyRadar.viewBinding).radarLayout, weatherDataManager.settings.cityId);
                }
            } else {
                AlertAnimator.WINDY_RADAR.show(((ActivityWeatherRadarBaseBinding)activityWeatherWindyRadar.viewBinding).radarLayout, weatherDataManager.settings.cityId);
            }
        }
    }
}
