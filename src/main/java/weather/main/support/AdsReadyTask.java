/*
 * When run, sets the ready flag on the AdsHelper instance obtained for the current Application;
 * the city id and holder it reads are not used afterwards.
 */
package weather.main.support;

import android.app.Application;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.promotion.ads.helper.AdsHelper;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import app.livedata.AdLoadHolder;

public final class AdsReadyTask implements Runnable {
    @Override
    public void run() {
        int currentCityId = ActivityWeatherMain.currentCityId;
        Application application = AbstractApplication.getApplication();
        AdLoadHolder<AdsHelper, Application> holder = AdsHelper.holder;
        AdsHelper.Companion.getInstance(application).ready = true;
    }
}
