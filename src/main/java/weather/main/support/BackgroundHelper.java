/*
 * Manages the main weather screen's background layers through the binding taken from the activity
 * at construction. The static applyBackground hands current, hourly and daily screens to
 * BackgroundLoader with a RadarObserver for the view, and gives any other activity a flat colour.
 * updateRainEffect shows a single streak particle only while currentBackgroundRes is a rain
 * drawable. syncLottieSize resizes the change-animation view to match the background animation
 * view.
 */
package weather.main.support;

import app.dispatch.RadarObserver;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.weather.view.anim.ParticleEffectView;
import com.fenvaro.weather.view.anim.StreakParticle;

import java.lang.ref.WeakReference;

import app.blur.BackgroundAnimator;
import app.blur.BackgroundLoader;

import weather.radar.R;

/**
 * 背景助手
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class BackgroundHelper {
    public final WeakReference<ActivityWeatherMain> activityRef;
    public final ActivityWeatherMainBinding binding;
    public final BackgroundAnimator animator = new BackgroundAnimator();
    /**
     * -1 matches no drawable, so rain stays off until a background resource is recorded.
     */
    public int currentBackgroundRes = -1;
    public final Handler handler = new Handler();
    public boolean firstLoad = true;

    /**
     * 构造函数
     *
     * @param activityRef 活动引用
     */
    public BackgroundHelper(WeakReference<ActivityWeatherMain> activityRef) {
        this.activityRef = activityRef;
        // The binding is read once here, so the referenced activity must still exist when the
        // helper is built.
        this.binding = activityRef.get().getViewBinding();
    }

    /**
     * 应用背景
     *
     * @param activity 当前天气活动
     * @param view     目标视图
     */
    public static void applyBackground(final AppCompatActivity activity, final View view) {
        // A null or destroyed activity leaves the view untouched.
        if (activity == null || activity.isDestroyed()) return;
        if (activity instanceof ActivityWeatherCurrent ||
                activity instanceof ActivityWeatherHourly ||
                activity instanceof ActivityWeatherDaily) {
            BackgroundLoader.drawableResult.e(activity, new RadarObserver(view, 1));
        } else {
            view.setBackgroundResource(R.color.main_bg_color);
        }
    }

    public void updateRainEffect() {
        if ((this.currentBackgroundRes == R.drawable.bg_day_rain) ||
                (this.currentBackgroundRes == R.drawable.bg_night_rain)) {
            StreakParticle particle = new StreakParticle();
            // Clearing first keeps exactly one particle, however often this runs; the animator is
            // started only when the view is attached.
            binding.backgroundRain.particles.clear();
            ParticleEffectView backgroundRain = binding.backgroundRain;
            backgroundRain.particles.add(particle);
            if (backgroundRain.isAttachedToWindow()) {
                backgroundRain.animator.start();
            }
            binding.backgroundRain.setVisibility(View.VISIBLE);
        } else {
            binding.backgroundRain.particles.clear();
            binding.backgroundRain.setVisibility(View.GONE);
        }
    }

    public void syncLottieSize() {
        // The layout is changed only on a mismatch; both views report 0 before their first layout.
        if (binding.ivLottieAnimChangeView.getWidth() != binding.backgroundAnim.getWidth() ||
                binding.ivLottieAnimChangeView.getHeight() != binding.backgroundAnim.getHeight()) {
            ViewGroup.LayoutParams params = binding.ivLottieAnimChangeView.getLayoutParams();
            params.width = binding.backgroundAnim.getWidth();
            params.height = binding.backgroundAnim.getHeight();
            binding.ivLottieAnimChangeView.setLayoutParams(params);
        }
    }
}
