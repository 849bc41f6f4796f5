/*
 * Shows the alerts for the city given by the "cityId" argument. It observes that city's alert
 * LiveData through a CityAlertHandler bound to the view lifecycle. A back-press callback is added
 * to the activity in onCreateView and removed in onDestroy. It starts disabled, and once enabled
 * it closes the alert detail panel and returns to the list.
 */
package app.soldenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.alert.SoldeNorHelper
import cityhandlers.CityAlertHandler
import com.fenvaro.weather.smart.databinding.SoldeNorRemindLayoutBinding
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import radar.ui.NoOpClickListener

class SoldeNorFragment : Fragment() {
  val backPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(false) {
      override fun handleOnBackPressed() {
        // With the detail hidden, the press is ignored. Disabling itself lets the next back press
        // reach the activity's other handlers.
        if (mViewBinding.divAlertDetail.visibility == View.VISIBLE) {
          mViewBinding.divAlertDetail.visibility = View.GONE
          mViewBinding.rvList.visibility = View.VISIBLE
          isEnabled = false
        }
      }
    }

  lateinit var mViewBinding: SoldeNorRemindLayoutBinding

  var cityId: Int = -1

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    mViewBinding = SoldeNorRemindLayoutBinding.inflate(inflater)
    // Giving the panel a click listener makes it clickable, so taps on it are consumed instead of
    // reaching the list underneath.
    mViewBinding.divAlertDetail.setOnClickListener(NoOpClickListener())
    requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    return mViewBinding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    backPressedCallback.remove()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument or a negative id skips observing, and so does an id with no known city.
    cityId = arguments?.getInt("cityId", -1) ?: -1
    if (cityId >= 0) {
      val city = WeatherDataManager2.findCityById(cityId)
      if (city != null) {
        val cityID = cityId
        val liveData =
          SoldeNorHelper.getAlertLiveData(cityID)
        val observer = CityAlertHandler(city = city, fromType = 2, fragment = this)
        // Using viewLifecycleOwner stops updates once the fragment's view is destroyed.
        liveData.observe(viewLifecycleOwner, observer)
      }
    }
  }
}
