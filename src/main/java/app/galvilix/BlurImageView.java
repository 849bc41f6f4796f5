/*
 * A View that paints a weather background picture through its BlurTarget and can blur it by a
 * fraction. The observed lifecycle drives the target: create activates it with a placeholder,
 * start and stop post or cancel its refresh tasks, and destroy clears its Glide target. A static
 * set of live views lets setTheme push a new theme's raw resource into each one. setCurrentScene
 * asks the target for that scene's picture. setBlurImp sets blur strength, as a RenderEffect on
 * API 31+ and otherwise as a blend the target uses when drawing.
 */
package app.galvilix;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;

import java.util.HashSet;

import config.AppConfig;
import theme.PicTheme;
import themes.PicThemes;
import weather.radar.R;

public class BlurImageView extends View {
    public static final PicTheme defaultTheme = PicThemes.DEFAULT;
    public static int instanceCount;
    public static final HashSet<BlurImageView> instances = new HashSet<>();
    public static final Object sentinel = new Object() {};

    public final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            // androidx Lifecycle replays ON_CREATE and ON_START to an observer added after them,
            // so these cases also run on late registration.
            switch (event) {
                case ON_START:
                    blurTarget.started = true;
                    // Refresh tasks are posted with a 60000 ms delay on start, and the same tasks
                    // are removed on stop, so none stays queued while stopped.
                    for (int i = 0; i < blurTarget.refreshTasks.size(); i++)
                        blurTarget.mainHandler.postDelayed(blurTarget.refreshTasks.valueAt(i), 60000L);
                    break;
                case ON_STOP:
                    blurTarget.started = false;
                    for (int i = 0; i < blurTarget.refreshTasks.size(); i++)
                        blurTarget.mainHandler.removeCallbacks(blurTarget.refreshTasks.valueAt(i));
                    break;
                case ON_CREATE:
                    blurTarget.active = true;
                    // A fully opaque placeholder target with no previous layer is installed only
                    // when no target exists yet.
                    if (blurTarget.current == null) {
                        // 先用占位图作为初始画面
                        blurTarget.current = new PicGlideHelper.PicGlideTarget(blurTarget, blurTarget.appContext, null);
                        blurTarget.current.drawable = androidx.core.content.ContextCompat.getDrawable(blurTarget.appContext, blurTarget.fallbackResId);
                        blurTarget.current.alpha = 1.0f;
                    }
                    instances.add(BlurImageView.this);
                    break;
                case ON_DESTROY: {
                    // Ending the animator lets its end listener release any previous target, then
                    // Glide clears this one, and the view is redrawn empty; after active turns
                    // false, onPicChanged ignores changes.
                    PicGlideHelper.PicGlideTarget current = blurTarget.current;
                    if (current != null) {
                        current.animator.end();
                        Glide.with(current.context).clear(current);
                        blurTarget.current = null;
                        blurTarget.onInvalidate();
                    }
                    blurTarget.active = false;
                    instances.remove(BlurImageView.this);
                    break;
                }
            }
        }
    };

    public interface CreateListener
    {
    }

    /** 根据天气类型和昼夜返回背景图资源 */
    public static int getWeatherBgResId(int weatherType, boolean isDay) {
        // Types 4 and 5 leave the switch and return cloudRes: 4 always gives cloudy night, and 5
        // gives cloudy day by day, e.g. (5, false) gives cloudy night. Types 2 and 3 ignore isDay;
        // 1 and unlisted types give sunny day.
        int sunnyNight = R.drawable.main_weather_bg_sunny_night;
        int cloudRes = R.drawable.main_weather_bg_clound_night;
        switch (weatherType) {
            case 2:
                return R.drawable.main_weather_bg_sunny_night;
            case 3:
                return R.drawable.main_weather_bg_clound_day;
            case 4:
                break;
            case 5:
                if (isDay)
                    cloudRes = R.drawable.main_weather_bg_clound_day;
                break;
            case 6:
            case 7:
            case 10:
                return isDay ? R.drawable.main_weather_bg_rain_day : R.drawable.main_weather_bg_rain_night;
            case 8:
            case 9:
                return isDay ? R.drawable.main_weather_bg_snow_day : R.drawable.main_weather_bg_snow_night;
            case 11:
                return isDay ? R.drawable.main_weather_bg_fog_day : R.drawable.main_weather_bg_fog_night;
            case 12:
                return isDay ? R.drawable.main_weather_bg_sunny_day : sunnyNight;
            case 13:
            case 14:
                return isDay ? R.drawable.main_weather_bg_clound_day : cloudRes;
            default:
                return R.drawable.main_weather_bg_sunny_day;
        }
        return cloudRes;
    }

    /** 根据天气类型和昼夜返回场景名 */
    public static String getSceneName(int weatherType, boolean isDay) {
        // Types 1 and 3 always give sunny_day, and 2 and 4 always give sunny_night; types 8, 9, 10
        // and 13 share the snowy pair; unlisted types, e.g. 0, choose sunny by isDay.
        String sunnyNight = "sunny_night";
        switch (weatherType) {
            case 1:
            case 3:
                return "sunny_day";
            case 2:
            case 4:
                return "sunny_night";
            case 5:
                return isDay ? "cloudy_day" : "cloudy_night";
            case 6:
            case 7:
                return isDay ? "rainy_day" : "rainy_night";
            case 8:
            case 9:
            case 10:
            case 13:
                return isDay ? "snowy_day" : "snowy_night";
            case 11:
                return isDay ? "foggy_day" : "foggy_night";
            case 14:
                return isDay ? "windy_day" : "windy_night";
            default:
                return isDay ? "sunny_day" : sunnyNight;
        }
    }

    /**
     * Falls back to the default theme when the stored id matches no known theme.
     */
    public static PicTheme getTheme() {
        // Missing or unmatched ids both end at defaultTheme.
        int id = AppConfig.preferences.getInt("GalviLix.themeId", defaultTheme.id);
        for (PicTheme theme : PicThemes.all()) {
            if (theme.id == id)
                return theme;
        }
        return defaultTheme;
    }

    public static void setTheme(PicTheme theme) {
        // The old id must be read before the write because getTheme reads the same preference;
        // apply updates the in-memory value at once.
        int oldId = getTheme().id;
        AppConfig.preferences.edit().putInt("GalviLix.themeId", theme.id).apply();
        for (BlurImageView image : instances) {
            if (!image.isThemeChangeAllowed(oldId, theme.id))
                continue;
            PicUpdateHelper target = image.blurTarget;
            // Each allowed view takes the new raw resource, and then every stored scene keyword is
            // passed again through setSceneKeyword.
            target.rawResourceId = theme.rawResourceId;
            for (int i = 0; i < target.keywords.size(); i++) {
                int id = target.keywords.keyAt(i);
                target.setSceneKeyword(id, target.keywords.valueAt(i));
            }
        }
    }

    /**
     * 是否响应从 oldThemeId 到 newThemeId 的主题切换
     */
    public boolean isThemeChangeAllowed(int oldThemeId, int newThemeId) {
        return true;
    }

    public final BlurTarget blurTarget;
    public Lifecycle lifecycle;
    public CreateListener blurCreateListener;

    public BlurImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ValueAnimator animator = ValueAnimator.ofFloat();
        animator.setDuration(450);
        animator.addUpdateListener(anim -> setBlurImp(((float) anim.getAnimatedValue())));

        blurRadius = 0;
        blurTarget = new BlurTarget(this, getContext(), instanceCount, 500, getTheme().rawResourceId);
        // Registration happens only on the main thread, and then the context must be a
        // LifecycleOwner or the cast throws; views built elsewhere need setObservingLifecycle.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            lifecycle = ((LifecycleOwner) getContext()).getLifecycle();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void setObservingLifecycle(Lifecycle lifecycle) {
        // The same lifecycle is not registered twice, the old one is detached first, and null
        // throws at addObserver.
        if (lifecycle == this.lifecycle)
            return;
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    /** 绘制对象当前的场景 */
    public int getCurrentScene() {
        return blurTarget.activeScene;
    }

    /** 通过外部指定来直接同步真正实现绘制的对象 */
    public void setCurrentScene(int val) {
        // Keyword and url are null for a scene with no entry.
        if (blurTarget.activeScene != val) {
            blurTarget.activeScene = val;
            blurTarget.onPicChanged(val, blurTarget.keywords.get(val), blurTarget.urls.get(val));
        }
    }

    public final Rect drawBounds = new Rect();
    public float blurRadius;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Local coordinates: left 20 and right 380 give width 360 from x 0.
        if (changed)
            drawBounds.set(0, 0, right - left, bottom - top);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getVisibility() != VISIBLE)
            return;
        blurTarget.drawPic(blurTarget.current, canvas, drawBounds);
    }

    private void setBlurImp(float rat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Blur is stepped in 64ths, e.g. rat 0.5 gives 32 and rat 0.01 gives 0; an unchanged
            // step returns early and skips rebuilding the effect.
            float v = (int) (64 * rat);
            try
            {
                if (v == blurRadius)
                    return;
                blurRadius = v;
                if ((int) v > 0) {
                    // The radius is 48 dp times rat, e.g. 72 px for rat 0.5 on a 3x screen; step 0
                    // removes the effect.
                    float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()) * rat;
                    this.setRenderEffect(RenderEffect.createBlurEffect(value, value, Shader.TileMode.MIRROR));
                } else {
                    this.setRenderEffect(null);
                }
            }
            catch (Throwable thr)
            {
            }
        } else {
            // Without RenderEffect the fraction becomes the overlay opacity in drawPic; removing
            // before posting keeps at most one invalidate pending.
            blurTarget.blend = rat;
            // 标记需要重绘
            blurTarget.handler.removeCallbacks(blurTarget.invalidateTask);
            blurTarget.handler.post(blurTarget.invalidateTask);
        }
    }

    public void setBlurCreateListener(CreateListener oc) {
        blurCreateListener = oc;
    }

}
