/*
 * Shows sunrise, sunset, twilight, golden-hour and blue-hour times for one place and moment.
 * startAction packs the time, time-zone ID, latitude, longitude and city name into an intent, and
 * onCreate reads them back. initCityInfo builds a CityInfo in that zone and sets both formatters
 * to it. bindSunInfo then passes the result of SunCalculator.calculate to the path view and the
 * text fields. The formatters get their zone before bindSunInfo runs because onCreate calls
 * initCityInfo first.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.x_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.dispatch.AdLoadCallback;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.databinding.BaseCpActivityLibrarySunInfoBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpFragmentSunInfoBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import solar.CalendarSelectListener;
import solar.SunCalculator;
import solar.SunPathClickListener;
import solar.SunRiseSetData;

import weather.radar.R;

public class SunInfoActivity extends AppCompatActivity {

    public BaseCpActivityLibrarySunInfoBinding binding;

    public CityInfo cityInfo;
    /**
     * The am/pm marker comes first, then the 12-hour time; the marker text depends on the default
     * locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("a: hh:mm", Locale.getDefault());
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
    public static final String KEY_TIME_ZONE = "key_zone";
    public static final String KEY_TIME = "key_time";
    public static final String KEY_CITY_NAME = "city_name";
    public static final String KEY_LAT = "key_lat";
    public static final String KEY_LONGITUDE = "key_lon";

    /**
     * 0 and −1 show as "--". Any other value is formatted in the city's zone once initCityInfo has
     * run.
     */
    public String getTime(long t) {
        if (t == 0 || t == -1) {
            return "--";
        } else {
            return timeFormat.format(t);
        }
    }

    public static void startAction(Context context, String cityName, double lat, double lon, long time, TimeZone timeZone) {
        Intent intent = new Intent(context, SunInfoActivity.class);
        intent.putExtra(KEY_TIME, time);
        // A null zone is sent as a null extra, and initCityInfo then falls back to the device's
        // default zone.
        intent.putExtra(KEY_TIME_ZONE, timeZone == null ? null : timeZone.getID());
        intent.putExtra(KEY_LAT, lat);
        intent.putExtra(KEY_LONGITUDE, lon);
        intent.putExtra(KEY_CITY_NAME, cityName);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        EdgeToEdge.enable(this);
        binding = BaseCpActivityLibrarySunInfoBinding.inflate(getLayoutInflater());
        View contentView = binding.getRoot();
        AdLoadCallback insetsListener = new AdLoadCallback(5, this);
        // The root view gets an AdLoadCallback built with 5 and this activity as its window-insets
        // listener, after edge-to-edge is turned on.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);

        // Light status bar icons off (the page is dark).
        Window window = getWindow();
        // Status-bar icons are set to their light-content style because the page is dark.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= 29) {
            x_2.b(getWindow());
        }

        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.includeInfoLayout.sunMovePathView.setOnClickListener(new SunPathClickListener(this));
        binding.ivCaledarSelect.setOnClickListener(new CalendarSelectListener(this));
        // With no time extra, the current time is used.
        long time = getIntent().getLongExtra(KEY_TIME, System.currentTimeMillis());
        String cityName = getIntent().getStringExtra(KEY_CITY_NAME);
        if (!TextUtils.isEmpty(cityName)) {
            binding.tvTitle.setText(cityName);
            binding.tvTitle.setSelected(true);
        }
        initCityInfo(time);
        bindSunInfo();
        binding.divAdLayout.getChildCount();
    }

    public final void initCityInfo(long time) {
        cityInfo = new CityInfo();
        String id = getIntent().getStringExtra(KEY_TIME_ZONE);
        // TimeZone.getTimeZone returns GMT for an unknown ID, so the default zone is used only
        // when the extra is missing.
        TimeZone timeZone = id == null ? null : TimeZone.getTimeZone(id);
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }

        timeFormat.setTimeZone(timeZone);
        dateTimeFormat.setTimeZone(timeZone);
        cityInfo.mLatitude = getIntent().getDoubleExtra(KEY_LAT, 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra(KEY_LONGITUDE, -1.81);
        cityInfo = CityInfo.createCityInfo(getIntent().getDoubleExtra(KEY_LAT, 51.15), getIntent().getDoubleExtra(KEY_LONGITUDE, -1.81), time, timeZone);
    }

    public final void bindSunInfo() {
        // Guards against a call before initCityInfo has built cityInfo.
        if (cityInfo == null) {
            return;
        }
        SunRiseSetData sunRiseSetData = SunCalculator.calculate(cityInfo);
        binding.includeInfoLayout.sunMovePathView.setSunData(sunRiseSetData);
        BaseCpFragmentSunInfoBinding infoLayout = binding.includeInfoLayout;
        // The city's local time is shown with the date and am/pm pattern in the chosen zone.
        infoLayout.tvCurTime.setText(dateTimeFormat.format(sunRiseSetData.city.localTime));
        infoLayout.tvSunriseTime.setText(getTime(sunRiseSetData.sunrise));
        infoLayout.tvSunsetTime.setText(getTime(sunRiseSetData.sunset));
        // Onshore runs from civil dawn to sunrise, and maritime from nautical dawn to civil dawn.
        infoLayout.tvCivilTime.setText(getString(R.string.co_sun_moon_Onshore) + ": " + getTime(sunRiseSetData.civilDawn) + " - " + getTime(sunRiseSetData.sunrise) + "\n" + getString(R.string.co_sun_moon_Maritime) + ": " + getTime(sunRiseSetData.nauticalDawn)
                + " - " + getTime(sunRiseSetData.civilDawn));
        // Mirrors the morning lines: onshore from sunset to civil dusk, maritime from civil dusk
        // to nautical dusk.
        infoLayout.tvTwilightTime.setText(getString(R.string.co_sun_moon_Onshore) + ": " + getTime(sunRiseSetData.sunset) + " - " + getTime(sunRiseSetData.civilDusk) + "\n" + getString(R.string.co_sun_moon_Maritime) + ": "
                + getTime(sunRiseSetData.civilDusk) + " - " + getTime(sunRiseSetData.nauticalDusk));
        // Morning golden hour runs from sunrise to morningGoldenEnd, and evening golden hour from
        // eveningGoldenStart to sunset.
        infoLayout.tvGoldTime.setText(getTime(sunRiseSetData.sunrise) + " - " + getTime(sunRiseSetData.morningGoldenEnd) + "\n" + getTime(sunRiseSetData.eveningGoldenStart) + " - " + getTime(sunRiseSetData.sunset));
        // Morning blue hour starts at nautical dawn. Evening blue hour uses its own start and end
        // fields.
        infoLayout.tvBlueTime.setText(getTime(sunRiseSetData.nauticalDawn) + " - " + getTime(sunRiseSetData.morningBlueEnd) + "\n" + getTime(sunRiseSetData.eveningBlueStart) + " - " + getTime(sunRiseSetData.eveningBlueEnd));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears any views put into the ad container before the activity goes away.
        if (binding.divAdLayout.getChildCount() != 0) {
            binding.divAdLayout.removeAllViews();
        }
    }
}
