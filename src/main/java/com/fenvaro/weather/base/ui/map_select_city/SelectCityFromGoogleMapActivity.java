/*
 * Hosts the map-based city picker. Both static entry points refuse to open it once ten or more
 * cities are saved, and otherwise start it for a result. onCreate applies the theme, inflates an
 * empty container and places a CityMapFragment into it. startAction also stores its result code in
 * the static RESULT_CODE, which the add-city task later passes to setResult after a city is added.
 */
package com.fenvaro.weather.base.ui.map_select_city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.x_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.util2.ToastCompat;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import citymap.CityMapFragment;

import androidx.activity.result.ActivityResultLauncher;

import theme.ThemeHelper;

import weather.radar.R;

public class SelectCityFromGoogleMapActivity extends AppCompatActivity {
    /**
     * Shared across launches. It starts at -1, the platform's RESULT_OK value, and only
     * startAction changes it, so launchActivity reuses whatever value was stored last.
     */
    public static int RESULT_CODE = -1;

    public static void launchActivity(Context context, ActivityResultLauncher<Intent> resultLauncher) {
        // The check is size > 9, so with 9 saved cities the picker opens and with 10 only the
        // toast appears.
        if (WeatherDataManager2.getCityListCopy().size() > 9) {
            ToastCompat.showToast(context, context.getResources().getString(R.string.Yahoo_location_limit_hit));
        } else {
            Intent intent = new Intent(context, SelectCityFromGoogleMapActivity.class);
            resultLauncher.launch(intent);
        }
    }

    /**
     * context must be an Activity, because the result request is started on it directly.
     */
    public static void startAction(Context context, int requestCode, int resultCode) {
        if (WeatherDataManager2.getCityListCopy().size() > 9) {
            ToastCompat.showToast(context, context.getResources().getString(R.string.Yahoo_location_limit_hit));
            return;
        }
        // Stored before launching so the value is in place by the time a city is added.
        RESULT_CODE = resultCode;
        Intent intent = new Intent(context, SelectCityFromGoogleMapActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_common_empty_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x_2.b(getWindow());
        }
        CityMapFragment fragment = new CityMapFragment();
        try {
            // The fragment is not added if the activity is already destroyed, and any failure
            // while adding it is only printed, which leaves the screen empty.
            if (!isDestroyed()) {
                FragmentManager fm = getSupportFragmentManager();
                a_2 f = new a_2(fm);
                f.e(R.id.fragment_layout, fragment, null);
                f.g(true);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
