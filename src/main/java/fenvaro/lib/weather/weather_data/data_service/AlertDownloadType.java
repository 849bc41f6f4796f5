/*
 * Gson type token for an ArrayList of _JsonAlertBean, used when decoding a freshly downloaded
 * alert file.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonAlertBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AlertDownloadType extends TypeToken<ArrayList<_JsonAlertBean>> {}
