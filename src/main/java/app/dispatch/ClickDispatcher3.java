/*
 * Routes clicks from many screens through one View.OnClickListener: the action code picks a case,
 * which casts target to the type that case expects and calls into it. A mismatched action and
 * target therefore fails with a ClassCastException only when the click happens. The cases cover
 * back navigation, the constellation type dialog, resetting the UV trend strip, forwarding taps to
 * datasource cards, radar reload and layer reset, the AQI child back stack, night view, animators,
 * a terms dialog and the earthquake screen.
 */
package app.dispatch;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.view.widget.UvIndexLineView;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.core.AirDataRepository;
import app.aqi.BaseAqiFragment;
import app.holder.EarthQuakeHolder;
import app.main.base.MainRadarHolder;
import app.model2.CityData;
import app.ui.dispatch.WeatherDatasourceDetailFragment;
import app.util.SettingsCallbacks;
import app.vip.billing.VipBillingFragment2;
import navigation.ActivityStarter;
import radar.ui.ConstellationDialogFragment;
import weather.daily.DailyDetailFragment;

import weather.radar.R;

public final class ClickDispatcher3 implements View.OnClickListener {
   /**
    * Fixed at construction; codes 6, 8 and any other value not listed below reach the default
    * case.
    */
   public final int action;
   /**
    * The object the chosen case acts on; its runtime type must match the cast that action
    * performs.
    */
   public final Object target;

   public ClickDispatcher3(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   // action selects which kind of target handles the click
   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            int addNewLocation = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;
            ((ActivityCitiesSearchBase)this.target).onBackPressed();
            break;
         case 1:
            String constellationType = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
            // The change button is made unclickable before the dialog opens, and nothing in this
            // case makes it clickable again.
            ActivityConstellationBase constellationActivity = (ActivityConstellationBase)this.target;
            ((ActivityConstellationBaseBinding)constellationActivity.viewBinding).itemChangeBtn.setClickable(false);
            Reference activityReference = new WeakReference(constellationActivity);
            // The holder becomes the dialog's host, so the dialog reaches the activity through it.
            ActivityConstellationBase.ActivityHolder activityHolder = new ActivityConstellationBase.ActivityHolder(constellationActivity);
            ConstellationDialogFragment typeDialog = new ConstellationDialogFragment();
            AppCompatActivity hostActivity = (AppCompatActivity)((Reference)activityReference).get();
            // The dialog is shown only while the host activity is not destroyed; otherwise the
            // click only disables the button.
            if (!hostActivity.isDestroyed()) {
               FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
               // The transaction comes from the support fragment manager and gets its transition
               // value before show commits it under the tag DialogConstellationType.
               androidx.fragment.app.a_2 transaction = SettingsCallbacks.createTransaction(supportFragmentManager, supportFragmentManager);
               transaction.f = 4099;
               typeDialog.host = activityHolder;
               typeDialog.show(transaction, "DialogConstellationType");
            }
            break;
         case 2:
            int hourlyDefault = ActivityWeatherHourlyBase.DEFAULT_VALUE;
            ((ActivityWeatherHourlyBase)this.target).onBackPressed();
            break;
         case 3:
            int feelLikePosition = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
            // Scrolls the UV strip back to its start and tints the info icon with the colour for
            // the first UV value truncated to int, e.g. 5.8 gives getUvColor(5).
            ActivityWeatherTrendBase trendActivity = (ActivityWeatherTrendBase)this.target;
            ((ActivityWeatherTrendBaseBinding)trendActivity.viewBinding).uvIndexScroll.smoothScrollTo(0, 0);
            float[] uvIndexValues = trendActivity.uvIndexValues;
            // With a null or empty UV array the icon keeps its current tint.
            if (uvIndexValues != null && uvIndexValues.length > 0) {
               int firstUvIndex = (int)uvIndexValues[0];
               ((ActivityWeatherTrendBaseBinding)trendActivity.viewBinding).uvIndexInfo.setColorFilter(trendActivity.getUvColor(firstUvIndex));
            }
            break;
         case 4:
            // Simulates a tap on the OW card so the card's own click listener does the work.
            int datasourceFlag = ActivitySwitchDatasourceBase.DEFAULT_FLAG;
            ((ActivityDatasourceSwitchBaseBinding)((ActivitySwitchDatasourceBase)this.target).viewBinding).owCard.callOnClick();
            break;
         case 5:
            WeatherDatasourceDetailFragment datasourceFragment = (WeatherDatasourceDetailFragment)this.target;
            // While the WWO source has not failed, the WWO layout's own click listener runs; after
            // a failure the card goes to onSourceTapped instead.
            if (!datasourceFragment.host.isFailedWWO) {
               datasourceFragment.binding.wwoLayout.callOnClick();
            } else {
               datasourceFragment.onSourceTapped(datasourceFragment.binding.wwoCard);
            }
            break;
         case 7:
            ((MainRadarHolder)this.target).loadRadar();
            break;
         case 9:
            BaseAqiFragment aqiFragment = (BaseAqiFragment)this.target;

            try {
               int backStackSize = aqiFragment.getChildFragmentManager().getBackStackEntryCount();

               // More than one child back stack entry means a nested page is open: pop it, restore
               // the city title and show the cities button again. With one entry or none, back is
               // passed to the activity, e.g. 2 entries pops to 1, while 1 entry leaves the
               // screen.
               if (backStackSize > 1) {
                  FragmentManager childFragmentManager = aqiFragment.getChildFragmentManager();
                  childFragmentManager.popBackStack();
                  // The title changes only when the repository listener returns data for the
                  // fragment's cityId.
                  CityData cityData = AirDataRepository.listener.getCityData(aqiFragment.cityId);
                  if (cityData != null) {
                     aqiFragment.titleText.setText(cityData.displayName);
                  }

                  aqiFragment.toggleCitiesButton(true);
               } else if (aqiFragment.getActivity() != null) {
                  aqiFragment.getActivity().onBackPressed();
               }
            } catch (Exception exception) {
               exception.printStackTrace();
            }
            break;
         case 10:
            DailyDetailFragment dailyFragment = (DailyDetailFragment)this.target;
            dailyFragment.showNightView(true);
            break;
         case 11:
            int defaultLayer = GoWeatherRadarLayout.DEFAULT_LAYER;
            // The layer menu flag is cleared after the layer change and control reset so the
            // layout treats the menu as closed.
            GoWeatherRadarLayout radarLayout = (GoWeatherRadarLayout)this.target;
            radarLayout.selectLayer(6);
            radarLayout.resetMapControls();
            radarLayout.layerMenuOpen = false;
            break;
         case 12:
            ((UvIndexLineView)this.target).animator.start();
            break;
         case 13:
            // Shows the terms title and article in a plain AlertDialog; requireActivity throws if
            // the fragment is not attached.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(((VipBillingFragment2)this.target).requireActivity());
            builder.setTitle(R.string.quavitia_iab_vip_TermsAndService);
            builder.setMessage(R.string.quavitia_iab_vip_TermsAndServiceArticle);
            builder.show();
            break;
         case 14:
            ActivityStarter.start(((EarthQuakeHolder)this.target).itemView.getContext(), ActivityWeatherEarthquake.class);
            break;
         default:
            // Every code not matched above lands here, so a target that is not a SingleSunMoonView
            // fails on this cast.
            SingleSunMoonView sunMoonView = (SingleSunMoonView)this.target;
            sunMoonView.animator.start();
      }

   }
}
