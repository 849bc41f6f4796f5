package fragment;

import app.theme.WidgetHelper;
import app.theme.WidgetStyle;
import app.themelist.ThemeListFragment;

import java.util.ArrayList;

import weather.widget.BaseWidget;
import weather.widget.SingleWidgetUpdateTask;

/**
 * The widgets screen: the auto and 5x2 widget themes to download and apply. Applying a theme sets
 * it on every placed widget of the same kind and redraws those widgets; no single theme is the
 * current one here.
 */
public class WidgetFragment extends ThemeListFragment {

    @Override
    public WidgetStyle getCurrentTheme() {
        return null;
    }

    @Override
    public void applyTheme(WidgetStyle theme) {
        for (BaseWidget widget : new ArrayList<>(BaseWidget.widgetRegistry)) {
            for (int appWidgetId : widget.appWidgetManager.getAppWidgetIds(widget.componentName)) {
                WidgetStyle current = BaseWidget.getThemeData(appWidgetId);
                if (current != null && current.type == theme.type) {
                    BaseWidget.saveThemeName(appWidgetId, theme);
                    WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, appWidgetId, false));
                }
            }
        }
    }
}
