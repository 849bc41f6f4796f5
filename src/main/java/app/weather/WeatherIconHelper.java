/*
 * Maps numeric weather codes to background drawables, static icons and Lottie animation file
 * names, and plays those animations on a LottieAnimationView. The play methods share one pattern.
 * An empty file name shows the unknown-weather drawable. Otherwise the animation is loaded, set to
 * loop forever and rendered in hardware mode, and a frame-rate watchdog may be attached. The
 * watchdog is added only while the view's tag at lottie_anim_listner_tag_id is null, and setting
 * that tag stops repeated calls from stacking listeners. getAnimationFile returns an empty name
 * for codes it does not know, which sends play calls to the fallback drawable.
 */
package app.weather;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;

import weather.radar.R;

public final class WeatherIconHelper {

    /**
     * Codes are tried in four blocks: 1–15, 21–35, 41–55 and 60–75. The first three blocks map the
     * same offsets to the same day backgrounds; for example 4, 24 and 44 all give bg_day_rain. Any
     * code not listed, including 0, 16–20, 36–40, 56–59, negatives and anything above 75, gives
     * bg_day_sunny.
     */
    public static int getBackgroundRes(int weatherCode) {
        switch (weatherCode) {
            case 1:
            case 2:
                return R.drawable.bg_day_cloudy;
            case 3:
                return R.drawable.bg_day_smog;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return R.drawable.bg_day_rain;
            case 10:
            case 11:
            case 12:
            case 13:
                return R.drawable.bg_day_snow;
            case 15:
                return R.drawable.bg_day_smog;
            default:
                // An inner switch runs only when the switch around it had no matching case, so
                // each code matches at most one return.
                switch (weatherCode) {
                    case 21:
                    case 22:
                        return R.drawable.bg_day_cloudy;
                    case 23:
                        return R.drawable.bg_day_smog;
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 34:
                        return R.drawable.bg_day_rain;
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                        return R.drawable.bg_day_snow;
                    case 35:
                        return R.drawable.bg_day_smog;
                    default:
                        switch (weatherCode) {
                            case 41:
                            case 42:
                                return R.drawable.bg_day_cloudy;
                            case 43:
                                return R.drawable.bg_day_smog;
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                            case 54:
                                return R.drawable.bg_day_rain;
                            case 50:
                            case 51:
                            case 52:
                            case 53:
                                return R.drawable.bg_day_snow;
                            case 55:
                                return R.drawable.bg_day_smog;
                            default:
                                // In this block, 60–63 and 70–73 use night backgrounds, and 69 and
                                // 74 give bg_night_rain. Codes 64–68 still give bg_day_rain, and
                                // 75 gives bg_day_smog.
                                switch (weatherCode) {
                                    case 60:
                                        return R.drawable.bg_night_sunny;
                                    case 61:
                                    case 62:
                                        return R.drawable.bg_night_cloudy;
                                    case 63:
                                        return R.drawable.bg_night_smog;
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                        return R.drawable.bg_day_rain;
                                    case 69:
                                        return R.drawable.bg_night_rain;
                                    case 70:
                                    case 71:
                                    case 72:
                                    case 73:
                                        return R.drawable.bg_night_snow;
                                    case 74:
                                        return R.drawable.bg_night_rain;
                                    case 75:
                                        return R.drawable.bg_day_smog;
                                    default:
                                        return R.drawable.bg_day_sunny;
                                }
                        }
                }
        }
    }

    /**
     * Only codes 1–14 have their own icon, and every other value gives the unknown icon. The
     * offset blocks used by getBackgroundRes are not handled here, so 21 or 44 also give the
     * unknown icon.
     */
    public static int getIconRes(int weatherCode) {
        switch (weatherCode) {
            case 1:
                return R.drawable.ic_weather_code_01_sunny_day;
            case 2:
                return R.drawable.ic_weather_code_02_sunny_night;
            case 3:
                return R.drawable.ic_weather_code_03_partly_cloudy_day;
            case 4:
                return R.drawable.ic_weather_code_04_partly_cloudy_night;
            case 5:
                return R.drawable.ic_weather_code_05_overcast;
            case 6:
                return R.drawable.ic_weather_code_06_rainy;
            case 7:
                return R.drawable.ic_weather_code_07_thundery_rainy;
            case 8:
                return R.drawable.ic_weather_code_08_snowy;
            case 9:
                return R.drawable.ic_weather_code_09_thundery_snowy;
            case 10:
                return R.drawable.ic_weather_code_10_haily;
            case 11:
                return R.drawable.ic_weather_code_11_foggy;
            case 12:
                return R.drawable.ic_weather_code_12_hot;
            case 13:
                return R.drawable.ic_weather_code_13_cold;
            case 14:
                return R.drawable.ic_weather_code_14_windy;
            default:
                return R.drawable.ic_weather_code_00_unknown;
        }
    }

    /**
     * Covers the same codes 1–14 as getIconRes, and each JSON file shares its base name with the
     * matching drawable. Other codes give an empty string, which the play methods treat as a
     * request to show the unknown drawable.
     */
    public static String getAnimationFile(int weatherCode) {
        switch (weatherCode) {
            case 1:
                return "ic_weather_code_01_sunny_day.json";
            case 2:
                return "ic_weather_code_02_sunny_night.json";
            case 3:
                return "ic_weather_code_03_partly_cloudy_day.json";
            case 4:
                return "ic_weather_code_04_partly_cloudy_night.json";
            case 5:
                return "ic_weather_code_05_overcast.json";
            case 6:
                return "ic_weather_code_06_rainy.json";
            case 7:
                return "ic_weather_code_07_thundery_rainy.json";
            case 8:
                return "ic_weather_code_08_snowy.json";
            case 9:
                return "ic_weather_code_09_thundery_snowy.json";
            case 10:
                return "ic_weather_code_10_haily.json";
            case 11:
                return "ic_weather_code_11_foggy.json";
            case 12:
                return "ic_weather_code_12_hot.json";
            case 13:
                return "ic_weather_code_13_cold.json";
            case 14:
                return "ic_weather_code_14_windy.json";
            default:
                return "";
        }
    }

    /**
     * Loads animFile with an empty image-assets folder and loops it. The watchdog is added only if
     * this view's tag slot is still null, so calling again with another file reuses the listener
     * already attached.
     */
    public static void playWeatherAnimation(final LottieAnimationView animationView, String animFile) {
        if (TextUtils.isEmpty(animFile)) {
            animationView.setImageResource(R.drawable.ic_weather_code_00_unknown);
        } else {
            animationView.setImageAssetsFolder("");
            animationView.setAnimation(animFile);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            animationView.playAnimation();
            // An exception while tagging or adding the listener is printed and ignored. The
            // animation has already started by then.
            try {
                if (animationView.getTag(R.id.lottie_anim_listner_tag_id) == null) {
                    animationView.setTag(R.id.lottie_anim_listner_tag_id, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        // Each listener keeps its own state. lastFrameTime starts at 0, so the
                        // first update sees a huge gap, which is clamped to 10000 ms and counts as
                        // one slow frame.
                        long lastFrameTime = 0;
                        int slowFrameCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long now = System.currentTimeMillis();
                            long deltaTime = now - lastFrameTime;
                            // Clamping keeps deltaTime in 1..10000, so the division below never
                            // divides by zero. A clock going backwards gives a negative gap, which
                            // becomes 1 and counts as fast.
                            if (deltaTime > 10000)
                                deltaTime = 10000;
                            if (deltaTime < 1)
                                deltaTime = 1;
                            lastFrameTime = now;
                            // Example: updates 50 ms apart give 1000/50 = 20 fps and count as
                            // slow. Updates 30 ms apart give about 33 fps and reset the count.
                            if (1000f / deltaTime < 24) {
                                slowFrameCount++;
                                // The 16th slow update in a row stops the loop and leaves the
                                // animation still at its midpoint. A single fast update before
                                // that resets the count to zero.
                                if (slowFrameCount > 15) {
                                    animationView.setProgress(0.5f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                slowFrameCount = 0;
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like playWeatherAnimation, except that images come from animFolder and a stalled
     * animation is left on its last frame (progress 1.0). The tag key is the same as in the other
     * play methods, so a view that already got a listener from one of them gets no new one. Where
     * such a view stops therefore depends on which method first attached a listener to it.
     */
    public static void playWeatherAnimationInFolder(final LottieAnimationView animationView, final String animFolder, final String animFile) {
        if (TextUtils.isEmpty(animFile)) {
            animationView.setImageResource(R.drawable.ic_weather_code_00_unknown);
        } else {
            animationView.setImageAssetsFolder(animFolder);
            animationView.setAnimation(animFile);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            animationView.playAnimation();
            try {
                if (animationView.getTag(R.id.lottie_anim_listner_tag_id) == null) {
                    animationView.setTag(R.id.lottie_anim_listner_tag_id, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        long lastFrameTime = 0;
                        int slowFrameCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long now = System.currentTimeMillis();
                            long deltaTime = now - lastFrameTime;
                            if (deltaTime > 10000)
                                deltaTime = 10000;
                            if (deltaTime < 1)
                                deltaTime = 1;
                            lastFrameTime = now;
                            if (1000f / deltaTime < 24) {
                                slowFrameCount++;
                                if (slowFrameCount > 15) {
                                    animationView.setProgress(1.0f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                slowFrameCount = 0;
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With animate false, the animation is loaded but cancelled and shown still at progress 0.55,
     * and no watchdog is attached. With animate true it behaves like playWeatherAnimation, except
     * that listener setup is not inside a try, so an exception there reaches the caller.
     */
    public static void playWeatherAnimationOptional(final LottieAnimationView animationView, String animFile, boolean animate) {
        if (TextUtils.isEmpty(animFile)) {
            animationView.setImageResource(R.drawable.ic_weather_code_00_unknown);
        } else {
            animationView.setImageAssetsFolder("");
            animationView.setAnimation(animFile);
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.setRenderMode(RenderMode.HARDWARE);
            if (animate) {
                animationView.playAnimation();
                if (animationView.getTag(R.id.lottie_anim_listner_tag_id) == null) {
                    animationView.setTag(R.id.lottie_anim_listner_tag_id, "listener");
                    animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        long lastFrameTime = 0;
                        int slowFrameCount = 0;

                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            long now = System.currentTimeMillis();
                            long deltaTime = now - lastFrameTime;
                            if (deltaTime > 10000)
                                deltaTime = 10000;
                            if (deltaTime < 1)
                                deltaTime = 1;
                            lastFrameTime = now;
                            // This threshold is 24 fps, the same as used above; any delta over
                            // about 41.7 ms counts as slow.
                            if (1000f / deltaTime < 24) {
                                slowFrameCount++;
                                if (slowFrameCount > 15) {
                                    animationView.setProgress(0.5f);
                                    animationView.cancelAnimation();
                                }
                            } else {
                                slowFrameCount = 0;
                            }
                        }
                    });
                }
            } else {
                // Cancelling first stops any loop an earlier call started on this view, so the
                // frame stays at the 0.55 set next.
                animationView.cancelAnimation();
                animationView.setProgress(0.55f);
            }
        }
    }
}
