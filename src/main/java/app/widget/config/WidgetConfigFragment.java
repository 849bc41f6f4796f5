/*
 * Lets the user pick a style for one app widget, identified by the appWidgetId fragment argument.
 * Styles are listed only when the host activity is a _BaseWidgetConfigurationActivity, because the
 * widget type comes from it. Applying a style stores it for the widget, queues a refresh of that
 * widget and closes the activity with a success result.
 */
package app.widget.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.themelist.ThemeListFragment;

import fenvaro.lib.weather.remote_view.ui.configuration._BaseWidgetConfigurationActivity;

import java.util.ArrayList;

import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import weather.widget.BaseWidget;
import weather.widget.SingleWidgetUpdateTask;

public class WidgetConfigFragment extends ThemeListFragment {
    /**
     * -1 marks no widget; applyTheme does nothing while the field holds this value.
     */
    public int appWidgetId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            appWidgetId = arguments.getInt("appWidgetId", -1);
            if (appWidgetId != -1) {
                return;
            }
        }
        // Reached when the arguments are absent or hold no id; the host activity is closed.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final WidgetStyle getCurrentTheme() {
        return BaseWidget.getThemeData(appWidgetId);
    }

    @Override
    public final ArrayList<WidgetStyle>[] getThemeLists() {
        FragmentActivity activity = getActivity();
        if (activity instanceof _BaseWidgetConfigurationActivity) {
            return new ArrayList[]{WidgetStyle.stylesByType.get(((_BaseWidgetConfigurationActivity) activity).getWidgetType())};
        }
        // Outside the expected activity, this method and getThemeTitles both return empty arrays,
        // so lists and titles keep the same length.
        return new ArrayList[0];
    }

    @Override
    public final String[] getThemeTitles() {
        FragmentActivity activity = getActivity();
        if (activity instanceof _BaseWidgetConfigurationActivity) {
            return new String[]{WidgetStyle.groupTitle(((_BaseWidgetConfigurationActivity) activity).getWidgetType())};
        }
        return new String[0];
    }

    @Override
    public final void applyTheme(WidgetStyle theme) {
        if (appWidgetId == -1) {
            return;
        }
        // The style is stored before the update task is built, and the refresh runs only when a
        // widget object is found for the id.
        BaseWidget.saveThemeName(appWidgetId, theme);
        int id = appWidgetId;
        BaseWidget widget = BaseWidget.findWidget(id);
        if (widget != null) {
            WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, id, true));
        }
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            // -1 is Activity.RESULT_OK, returned with the launching intent so the host sees the
            // configuration as accepted.
            activity.setResult(-1, activity.getIntent());
            activity.finish();
        }
        ThemeRegistry.AppCallback provider = WidgetHelper.weatherState;
        String key = theme.key;
        provider.getClass();
    }
}
