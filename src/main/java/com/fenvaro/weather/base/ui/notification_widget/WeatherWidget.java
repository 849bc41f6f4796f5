/*
 * Declares an empty subclass; all widget behaviour comes from BaseWidgetAuto.
 */
package com.fenvaro.weather.base.ui.notification_widget;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

public class WeatherWidget extends BaseWidgetAuto {
}
