/*
 * Configuration entry that reports widget type code 1 to the shared base.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

public class _WidgetAutoConfigurationActivity extends _BaseWidgetConfigurationActivity {

    @Override
    public final int getWidgetType() {
        return 1;
    }
}
