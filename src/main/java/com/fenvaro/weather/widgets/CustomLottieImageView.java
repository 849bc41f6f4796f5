/*
 * Shows a weather icon in a Lottie view, choosing between an animated asset and a static drawable.
 * bindWeather picks the day or night weather code and fallback drawable from a forecast.
 * showWeatherIcon checks DayNightCache.isLottieSupported and, when it returns true, loads the
 * asset folder that getWeatherAnimationName derives from the code; otherwise it shows the
 * drawable.
 */
package com.fenvaro.weather.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.RenderMode;

import app.model2.DailyForecasts;
import app.util2.DayNightCache;

public class CustomLottieImageView extends LottieAnimationView {
    public CustomLottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only codes 1 to 14 map to an asset folder name; every other code, including 0 and negatives,
     * falls to the default branch.
     */
    public static String getWeatherAnimationName(int weatherCode) {
        switch (weatherCode) {
            case 1:
                return "ic_weather_code_01_sunny_day";
            case 2:
                return "ic_weather_code_02_sunny_night";
            case 3:
                return "ic_weather_code_03_partly_cloudy_day";
            case 4:
                return "ic_weather_code_04_partly_cloudy_night";
            case 5:
                return "ic_weather_code_05_overcast";
            case 6:
                return "ic_weather_code_06_rainy";
            case 7:
                return "ic_weather_code_07_thundery_rainy";
            case 8:
                return "ic_weather_code_08_snowy";
            case 9:
                return "ic_weather_code_09_thundery_snowy";
            case 10:
                return "ic_weather_code_10_haily";
            case 11:
                return "ic_weather_code_11_foggy";
            case 12:
                return "ic_weather_code_12_hot";
            case 13:
                return "ic_weather_code_13_cold";
            case 14:
                return "ic_weather_code_14_windy";
            default:
                return "";
        }
    }

    public final void showWeatherIcon(int weatherCode, int fallbackIconResId) {
        if (DayNightCache.isLottieSupported(getContext())) {
            String animName = getWeatherAnimationName(weatherCode);
            // Images that the animation references are looked up under animName/images, set before
            // the JSON is loaded; for example, code 6 loads "ic_weather_code_06_rainy/icon.json"
            // with images from "ic_weather_code_06_rainy/images".
            setImageAssetsFolder(animName + "/images");
            setAnimation(animName + "/icon.json");
            // The animation loops until the view is given another animation or stopped.
            setRepeatCount(LottieDrawable.INFINITE);
            setRenderMode(RenderMode.HARDWARE);
            playAnimation();
        } else {
            // No animation is started on this path, so only the static drawable shows.
            setImageResource(fallbackIconResId);
        }
    }

    public final void bindWeather(DailyForecasts forecast, boolean isDaytime) {
        // A null forecast leaves the view showing whatever it already had.
        if (forecast == null) return;

        // The same isDaytime flag picks both the code and the fallback drawable, so the animated
        // and static icons describe the same half of the day.
        int weatherCode = isDaytime ? forecast.dayWeatherCode : forecast.nightWeatherCode;
        int fallbackIconResId = isDaytime ? forecast.dayIconRes : forecast.nightIconRes;

        showWeatherIcon(weatherCode, fallbackIconResId);
    }

}
