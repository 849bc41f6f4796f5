/*
 * Adds no members to BaseWidget.
 */
package widget.base;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget;

public final class WeatherWidgetBase extends BaseWidget
{
}
