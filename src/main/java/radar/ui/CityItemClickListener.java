/*
 * Dialog item click handler that turns the chosen index into a weather data request. It looks up
 * the WeatherDataManager for the selection's cityId and reads its settings.visible flag. It then
 * passes the picked city, the whole list, that flag and the id to WeatherDataManager2.requestCity.
 */
package radar.ui;

import android.content.DialogInterface;

import app.dispatch.Helpers;
import app.model2.CityData;
import app.model2.CityInfo2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

public final class CityItemClickListener implements DialogInterface.OnClickListener {
	public final Helpers listener;
	public final CityData selection;
	public final ArrayList cities;

	public CityItemClickListener(CityData selection, ArrayList cities, Helpers listener) {
		this.selection = selection;
		this.cities = cities;
		this.listener = listener;
	}

	/**
	 * Requests data for the city at index which, stored under the selection's cityId and using
	 * that city's located mark. The callbacks read the listener but do nothing else.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int id = selection.cityId;
		ArrayList cityList = cities;
		// which must be a valid index into cities, or get throws IndexOutOfBoundsException.
		CityInfo2 city = (CityInfo2) cityList.get(which);
		WeatherDataManager2.RequestListener callback = new WeatherDataManager2.RequestListener() {
			@Override
			public void onCancel(CityInfo2 city) {
				Helpers pick = CityItemClickListener.this.listener;
			}

			@Override
			public void onFailed(CityInfo2 city) {
				Helpers pick = CityItemClickListener.this.listener;
			}

			@Override
			public void onSucceed(CityInfo2 city, WeatherDataManager data) {
				Helpers pick = CityItemClickListener.this.listener;
			}
		};
		WeatherDataManager manager = WeatherDataManager2.findCityById(id);
		// If no manager exists for the id, no request is made and the callback is never handed
		// off.
		if (manager == null) return;
		WeatherDataManager2.RequestListener listener = callback;
		// The whole list goes along with the single picked city, and the fixed true argument
		// precedes the visibility flag.
		WeatherDataManager2.requestCity(city, cityList, true, manager.settings.visible, id, listener);
	}
}
