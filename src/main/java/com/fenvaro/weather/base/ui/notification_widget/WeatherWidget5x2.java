/*
 * Declares an empty subclass; all widget behaviour comes from BaseWidget5x2Styles.
 */
package com.fenvaro.weather.base.ui.notification_widget;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;

public class WeatherWidget5x2 extends BaseWidget5x2Styles {
}
