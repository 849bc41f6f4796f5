/*
 * Shared entry activity for configuring one widget instance. It reads the widget id from the
 * launching intent and falls back to the app's own screens when there is none. Otherwise it hosts
 * a configuration fragment that receives the id as an argument. If the intent names a style
 * archive to update, the matching style is queued for download when its theme info has status 0.
 * The activity finishes on stop, so a configuration session lasts only while the activity is
 * visible.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.download.ThemeDownloader;
import app.widget.config.WidgetConfigFragment;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import weather.radar.R;

public abstract class _BaseWidgetConfigurationActivity extends AppCompatActivity {
    /**
     * Each subclass returns a fixed type code; this base class does not read the code itself.
     */
    public abstract int getWidgetType();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent and a missing id are handled the same way: the widget intents for index
        // 0 open, and the activity finishes before any layout is set.
        if (intent == null) {
            // No widget to configure: open the app instead
            startActivities(WidgetHelper.weatherState.getWidgetIntents(0));
            finish();
            return;
        }

        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // -1 is the getIntExtra default, so it means the intent carried no widget id.
        if (appWidgetId == -1) {
            // No widget to configure: open the app instead
            startActivities(WidgetHelper.weatherState.getWidgetIntents(0));
            finish();
            return;
        }

        setContentView(R.layout.wrv_activity_widget_configuration);

        // hand off widget id to the configuration fragment
        FragmentManager manager = getSupportFragmentManager();

        Fragment fragment = new WidgetConfigFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        fragment.setArguments(bundle);

        a_2 t = new a_2(manager);
        t.e(R.id.wrv_ac_config_div_fragment, fragment, null);
        t.g(false);


        String updateZip = intent.getStringExtra("update_zip");

        if(!TextUtils.isEmpty(updateZip)){
            //有需要更新的zip包名，开始下载zip包
            WidgetStyle curStyle = WidgetStyle.stylesByName.get(updateZip);

            if(curStyle!=null){
                WidgetStyle.ThemeInfo downloadInfo = curStyle.themeInfo;
                // Only styles whose theme info has status 0 are queued. Any other status, or a
                // style with no theme info, is only logged.
                if(downloadInfo!=null && downloadInfo.status== 0){
                    ThemeDownloader.enqueue(curStyle);
                }
            }

            // The log shows the theme status, or "null" when the style or its theme info is
            // missing.
            StringBuilder builder=new StringBuilder("onCreate: update_zip:")
                    .append("name=").append(updateZip)
                    .append(", DownloadState=").append(curStyle != null && curStyle.themeInfo != null ? curStyle.themeInfo.status + "" : "null");
            Log.d("_BaseWidgetConfigurationActivity", builder.toString());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Finish configuration on stop
        finish();
    }
}
