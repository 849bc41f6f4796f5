package widget.base;

import base.BaseWidget;

public final class WeatherWidgetBase extends BaseWidget
{
}
