/*
 * Goes through a snapshot array of the widget registry and, for each widget class, every app
 * widget id the system reports for its component. getCurrentTheme returns the first stored style
 * it meets. applyTheme saves the new style for each id whose stored style has the same type and
 * queues a SingleWidgetUpdateTask for that id.
 */
package themelists;

import app.theme.WidgetHelper;
import app.theme.WidgetStyle;
import app.themelist.ThemeListFragment;
import weather.widget.BaseWidget;
import weather.widget.SingleWidgetUpdateTask;

/**
 * The widget tab of the themes page: every style of the auto-size and 5x2 widgets. A theme is
 * applied to each placed widget that shows a style of the same group, which is then redrawn.
 */
public final class WidgetThemeListFragment extends ThemeListFragment {

    /** The style of the first placed widget, or null while none is placed. */
    @Override
    public WidgetStyle getCurrentTheme() {
        for (BaseWidget widget : BaseWidget.widgetRegistry.toArray(new BaseWidget[0])) {
            for (int id : widget.appWidgetManager.getAppWidgetIds(widget.componentName)) {
                WidgetStyle style = BaseWidget.getThemeData(id);
                if (style != null) {
                    return style;
                }
            }
        }
        return null;
    }

    @Override
    public void applyTheme(WidgetStyle newTheme) {
        for (BaseWidget widget : BaseWidget.widgetRegistry.toArray(new BaseWidget[0])) {
            for (int id : widget.appWidgetManager.getAppWidgetIds(widget.componentName)) {
                WidgetStyle style = BaseWidget.getThemeData(id);
                // Ids with no stored style are skipped, and so are styles of another type, so a
                // theme never replaces a style of a different type.
                if (style != null && style.type == newTheme.type) {
                    BaseWidget.saveThemeName(id, newTheme);
                    WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, id, true));
                }
            }
        }
    }
}
