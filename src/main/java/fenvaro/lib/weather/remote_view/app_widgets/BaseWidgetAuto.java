package fenvaro.lib.weather.remote_view.app_widgets;

/**
 * Provider base of the auto-size widgets: the application gives every provider of this kind a
 * weather.widget.WidgetAutoProvider, which draws it.
 */
public class BaseWidgetAuto extends BaseWidget {
}
