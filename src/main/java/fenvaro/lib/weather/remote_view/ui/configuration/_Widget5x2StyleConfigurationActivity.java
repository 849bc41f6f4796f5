/*
 * Configuration entry that reports widget type code 2 to the shared base.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

public class _Widget5x2StyleConfigurationActivity extends _BaseWidgetConfigurationActivity {

    @Override
    public final int getWidgetType() {
        return 2;
    }
}
