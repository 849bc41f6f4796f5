package fenvaro.lib.weather.remote_view.app_widgets;

/**
 * Provider base of the 5x2 theme widgets: the application gives every provider of this kind a
 * weather.widget.Widget5x2Provider, which draws it.
 */
public class BaseWidget5x2Styles extends BaseWidget {
}
