/*
 * A full-screen dialog fragment where the user picks radar display units (wind, temperature, rain,
 * snow, pressure, height and visibility), the clock format and the starting map layer, each from a
 * row of tabs. onCreate applies the dialog theme, and onCreateView widens the window to 95% of the
 * display width and inflates the layout. onViewCreated then binds the views, fills each TabLayout,
 * selects the saved value, and only after that attaches one listener object per row, each given
 * this fragment. onDismiss checks radarListener and dismissPending after the base dismissal has
 * run.
 */
package radar.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.view.databinding.DialogRadarSettingBinding;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.tabs.TabLayout;

import app.util2.PreferenceCache;
import app.util2.WeatherSettings;

import java.util.Objects;

import weather.radar.R;

public class RadarSettingsDialog extends DialogFragment {
    /**
     * Set in onViewCreated, so it is null until the view exists; every tab row below is reached
     * through it.
     */
    public DialogRadarSettingBinding binding;
    /**
     * Assigned from outside this class; while it is null, onDismiss does nothing beyond the base
     * dismissal.
     */
    public GoWeatherRadarLayout.RadarJsBridge radarListener;

    /**
     * onDismiss acts only when this is true and radarListener is also set; it starts out false.
     */
    public boolean dismissPending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the call only throws IllegalStateException if the fragment
        // is not attached to a context.
        requireContext();
        // The style must be set here, before DialogFragment builds its dialog, because it is read
        // when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, and in that case the
        // window setup is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // These flags let the content lay out behind the system bars, while the insets
                // stay stable as the bars show or hide.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);

                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is truncated to an int, so a 1080 px wide display gives 1026 px; only
                // the width is changed, and the height stays as the theme sets it.
                int width = (int) (defaultDisplay.getWidth() * 0.95);
                layoutParams.width = width;
                window.setAttributes(layoutParams);
            }
        }
        // Passing false for attachToRoot leaves attaching the view to the fragment, and container
        // only supplies layout params.
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_radar_setting, container, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        GoWeatherRadarLayout.RadarJsBridge listener = this.radarListener;
        boolean dismissPending = this.dismissPending;
        if (listener != null && dismissPending) {
            // only a null check on the enclosing radar layout remains here
            listener.outer.getClass();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding has to exist before any tab row is touched below.
        this.binding = DialogRadarSettingBinding.bind(view);
        this.binding.windTabLayout.addTab(this.binding.windTabLayout.newTab().setText("kmh"));
        this.binding.windTabLayout.addTab(this.binding.windTabLayout.newTab().setText("mph"));
        this.binding.windTabLayout.addTab(this.binding.windTabLayout.newTab().setText("ms"));
        this.binding.windTabLayout.addTab(this.binding.windTabLayout.newTab().setText("kt"));
        this.binding.windTabLayout.addTab(this.binding.windTabLayout.newTab().setText("bft"));
        // A stored wind unit is a tab position in the order kmh, mph, ms, kt, bft; a stored 2
        // selects "ms". An index outside 0 to 4 makes getTabAt return null, and requireNonNull
        // then throws.
        TabLayout.Tab windTabAt = this.binding.windTabLayout.getTabAt(WeatherSettings.getWindUnit());
        Objects.requireNonNull(windTabAt);
        windTabAt.select();

        this.binding.tempTabLayout.addTab(this.binding.tempTabLayout.newTab().setText("\u2103"));
        this.binding.tempTabLayout.addTab(this.binding.tempTabLayout.newTab().setText("\u2109"));
        // Position 0 is Celsius and 1 is Fahrenheit, so the stored temperature unit must be 0 or
        // 1.
        TabLayout.Tab temperatureTabAt = this.binding.tempTabLayout.getTabAt(WeatherSettings.getTemperatureUnit());
        Objects.requireNonNull(temperatureTabAt);
        temperatureTabAt.select();

        this.binding.rainTabLayout.addTab(this.binding.rainTabLayout.newTab().setText("in"));
        this.binding.rainTabLayout.addTab(this.binding.rainTabLayout.newTab().setText("mm"));
        ApplicationWeatherBase rainContext = WeatherSettings.appContext;
        // Unlike the wind and temperature rows, the rain unit is read through PreferenceCache
        // under "setting_rain_unit"; the int is the tab position, where 0 is "in" and 1 is "mm".
        TabLayout.Tab rainTabAt = this.binding.rainTabLayout.getTabAt(PreferenceCache.InstanceHolder.instance.getOrLoadInt(rainContext, 0, "setting_rain_unit"));
        Objects.requireNonNull(rainTabAt);
        rainTabAt.select();


        this.binding.snowTabLayout.addTab(this.binding.snowTabLayout.newTab().setText("in"));
        this.binding.snowTabLayout.addTab(this.binding.snowTabLayout.newTab().setText("cm"));
        ApplicationWeatherBase snowContext = WeatherSettings.appContext;
        // The snow unit is read the same way under "setting_snow_unit"; 0 is "in" and 1 is "cm".
        TabLayout.Tab snowTabAt = this.binding.snowTabLayout.getTabAt(PreferenceCache.InstanceHolder.instance.getOrLoadInt(snowContext, 0, "setting_snow_unit"));
        Objects.requireNonNull(snowTabAt);
        snowTabAt.select();

        this.binding.pressureTabLayout.addTab(this.binding.pressureTabLayout.newTab().setText("hPa"));
        this.binding.pressureTabLayout.addTab(this.binding.pressureTabLayout.newTab().setText("inHg"));
        this.binding.pressureTabLayout.addTab(this.binding.pressureTabLayout.newTab().setText("mmHg"));

        // Pressure positions are 0 for hPa, 1 for inHg and 2 for mmHg.
        TabLayout.Tab pressureTabAt = this.binding.pressureTabLayout.getTabAt(WeatherSettings.getPressureUnit());
        Objects.requireNonNull(pressureTabAt);
        pressureTabAt.select();

        this.binding.heightTabLayout.addTab(this.binding.heightTabLayout.newTab().setText("m"));
        this.binding.heightTabLayout.addTab(this.binding.heightTabLayout.newTab().setText("ft"));

        // saved height unit, "m" by default
        String string = z_2.v(WeatherSettings.appContext, "go_height", "m");
        // The height unit is stored as a string, not an index. Any value other than "m" or "ft"
        // selects nothing here and leaves the selection the TabLayout made while tabs were added.
        if ("m".equals(string)) {
            TabLayout.Tab heightTabAt = this.binding.heightTabLayout.getTabAt(0);
            Objects.requireNonNull(heightTabAt);
            heightTabAt.select();
        } else if ("ft".equals(string)) {
            TabLayout.Tab heightTabAt2 = this.binding.heightTabLayout.getTabAt(1);
            Objects.requireNonNull(heightTabAt2);
            heightTabAt2.select();
        }

        this.binding.visibilityTabLayout.addTab(this.binding.visibilityTabLayout.newTab().setText("km"));
        this.binding.visibilityTabLayout.addTab(this.binding.visibilityTabLayout.newTab().setText("mi"));
        TabLayout.Tab visibilityTabAt = this.binding.visibilityTabLayout.getTabAt(WeatherSettings.getVisibilityUnit());
        Objects.requireNonNull(visibilityTabAt);
        visibilityTabAt.select();

        this.binding.timeTabLayout.addTab(this.binding.timeTabLayout.newTab().setText("12h"));
        this.binding.timeTabLayout.addTab(this.binding.timeTabLayout.newTab().setText("24h"));
        // A 24-hour setting maps to position 1 and a 12-hour setting to position 0.
        TabLayout.Tab timeTabAt = this.binding.timeTabLayout.getTabAt(!WeatherSettings.is24HourFormat() ? 0 : 1);
        Objects.requireNonNull(timeTabAt);
        timeTabAt.select();



        // The icon order fixes the layer positions: rain 0, snow 1, wind 2, pressure 3,
        // temperature 4, humidity 5, clouds 6. layoutIndexOf must return positions in this same
        // order.
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_rain));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_snow));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_wind));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_pressure));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_temp));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_hum));
        this.binding.layerTabLayout.addTab(this.binding.layerTabLayout.newTab().setIcon(R.mipmap.ic_cloud_clouds));

        int checkLayer = WeatherSettings.layoutIndexOf(WeatherSettings.getStartLayer());
        TabLayout.Tab checkLayerTab = this.binding.layerTabLayout.getTabAt(checkLayer);
        // Unlike the unit rows, a layer index with no tab is tolerated here instead of throwing,
        // and no layer tab is then selected.
        if (checkLayerTab != null) {
            checkLayerTab.select();
            Drawable icon = checkLayerTab.getIcon();
            if (icon != null) {
                // -1 is the ARGB int 0xFFFFFFFF, which tints the selected layer icon opaque white.
                icon.setTint(-1);
            }
        }

        // The subtitle uses checkLayer even when no tab matched, giving text such as "<radar name>
        // (<layer title>)".
        String subtitle = getString(R.string.Accu_Radar) + " (" + getString(WeatherSettings.layoutTitleRes(checkLayer)) + ")";
        this.binding.layerTitle.setText(subtitle);

        // The listeners are added only after every row has made its initial select() call, so
        // setting up the saved values does not fire them.
        this.binding.timeTabLayout.addOnTabSelectedListener(new TimeFormatTabListener(this));
        this.binding.layerTabLayout.addOnTabSelectedListener(new LayerTabListener(this));
        this.binding.windTabLayout.addOnTabSelectedListener(new WindUnitTabListener(this));
        this.binding.tempTabLayout.addOnTabSelectedListener(new TemperatureUnitTabListener(this));
        this.binding.rainTabLayout.addOnTabSelectedListener(new RainUnitTabListener(this));
        this.binding.snowTabLayout.addOnTabSelectedListener(new SnowUnitTabListener(this));
        this.binding.pressureTabLayout.addOnTabSelectedListener(new PressureUnitTabListener(this));

        this.binding.heightTabLayout.addOnTabSelectedListener(new HeightTabListener(this));
        this.binding.visibilityTabLayout.addOnTabSelectedListener(new VisibilityUnitTabListener(this));
    }
}
