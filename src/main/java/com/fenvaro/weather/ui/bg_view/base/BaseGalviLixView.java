/*
 * A View that paints a weather-scene picture background through the SceneRenderer it owns, drawing
 * the renderer's current RenderTask into the bounds recorded at layout. The constructor builds the
 * renderer for defaultScene with the theme stored in preferences and, when on the main thread,
 * subscribes to the host Lifecycle. The lifecycle observer creates a placeholder task on create,
 * posts or removes the renderer's loop tasks on start and stop, and tears the task down on
 * destroy. Views sit in the static instances set between create and destroy, so setTheme can save
 * a new theme id and reload the scenes of every live view.
 */
package com.fenvaro.weather.ui.bg_view.base;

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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;

import java.util.HashSet;

import prefs.AppPrefs;

import theme.PicTheme;

import themes.PicThemes;

import weather.radar.R;

/**
 * Weather-scene pic background
 */
public class BaseGalviLixView extends View {
    /**
     * Read only by the constructor, so changing it affects views built afterwards and leaves
     * existing ones as they are.
     */
    public static int defaultScene = 0;
    /**
     * Used by getTheme when no theme id is stored or when the stored id matches no theme in
     * PicThemes.getAll().
     */
    public static PicTheme defaultTheme = PicThemes.defaultTheme;

    /**
     * Static and filled only by the lifecycle observer: a view is added on ON_CREATE and removed
     * on ON_DESTROY, so setTheme reaches only views whose host has been created and not yet
     * destroyed.
     */
    public static final HashSet<BaseGalviLixView> instances = new HashSet<>();

    // Plain-colour background drawable for each scene
    public static PureBackgroundProvider pureBackgroundProvider = new PureBackgroundProvider() {
        @Override
        public final int getDrawableRes(int scene) {
            // The default branch covers scene 1 and every unlisted value; for example, scene 0
            // (the initial defaultScene) gets the sunny-day drawable.
            switch (scene) {
                case 2:
                    return R.drawable._base_pic_bg_pure_02_sunny_night;
                case 3:
                    return R.drawable._base_pic_bg_pure_03_partly_cloudy_day;
                case 4:
                    return R.drawable._base_pic_bg_pure_04_partly_cloudy_night;
                case 5:
                    return R.drawable._base_pic_bg_pure_05_overcast;
                case 6:
                    return R.drawable._base_pic_bg_pure_06_rainy;
                case 7:
                    return R.drawable._base_pic_bg_pure_07_thundery_rainy;
                case 8:
                    return R.drawable._base_pic_bg_pure_08_snowy;
                case 9:
                    return R.drawable._base_pic_bg_pure_09_thundery_snowy;
                case 10:
                    return R.drawable._base_pic_bg_pure_10_haily;
                case 11:
                    return R.drawable._base_pic_bg_pure_11_foggy;
                case 12:
                    return R.drawable._base_pic_bg_pure_12_hot;
                case 13:
                    return R.drawable._base_pic_bg_pure_13_cold;
                case 14:
                    return R.drawable._base_pic_bg_pure_14_windy;
                default:
                    return R.drawable._base_pic_bg_pure_01_sunny_day;
            }
        }
    };

    /**
     * Updated only in onLayout when the layout changed, and handed to the renderer on every draw.
     */
    public final Rect bounds = new Rect();
    public SceneRenderer sceneRenderer;

    public interface BlurCreateListener {
    }

    public interface PureBackgroundProvider {
        int getDrawableRes(int scene);
    }

    public BlurCreateListener blurCreateListener;
    /**
     * Holds the last pixel radius computed on Android S and later, so setBlurImp can skip repeated
     * values; it starts at 0.
     */
    public float blurRadius;
    /**
     * Stays null when the view was built off the main thread, until setObservingLifecycle supplies
     * one.
     */
    public Lifecycle lifecycle;



    // ----------------------- Lifecycle ----------------------------------------------------------
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        // A placeholder task is built from placeholderRes only when no task exists, so a repeated
        // ON_CREATE keeps the current task and its drawable.
        switch (event) {
            case ON_CREATE:
                sceneRenderer.created = true;
                if (sceneRenderer.renderTask == null) {
                    sceneRenderer.renderTask = sceneRenderer.new RenderTask(sceneRenderer.context, null);
                    sceneRenderer.renderTask.drawable = ContextCompat.getDrawable(sceneRenderer.context, sceneRenderer.placeholderRes);
                    sceneRenderer.renderTask.progress = 1.0f;
                }
                instances.add(BaseGalviLixView.this);
                break;
            // Each loop task is first posted one minute (60000 ms) after start rather than at
            // once; ON_STOP removes the pending posts so none run while stopped.
            case ON_START:
                sceneRenderer.started = true;
                for (int j = 0; j < sceneRenderer.loopTasks.size(); j++)
                    sceneRenderer.handler.postDelayed(sceneRenderer.loopTasks.valueAt(j), 60000L);
                break;
            case ON_STOP:
                sceneRenderer.started = false;
                for (int j = 0; j < sceneRenderer.loopTasks.size(); j++)
                    sceneRenderer.handler.removeCallbacks(sceneRenderer.loopTasks.valueAt(j));
                break;
            // The animator is ended and the Glide request on the task is cleared before the
            // reference is dropped, and then the renderer is reset. Clearing created and leaving
            // instances means later setTheme calls skip this view.
            case ON_DESTROY:
                if (sceneRenderer.renderTask != null) {
                    sceneRenderer.renderTask.animator.end();
                    Glide.with(sceneRenderer.renderTask.context).clear(sceneRenderer.renderTask);
                    sceneRenderer.renderTask = null;
                    sceneRenderer.reset();
                }
                sceneRenderer.created = false;
                instances.remove(BaseGalviLixView.this);
                break;
        }
    };

    // ----------------------- Constructor ----------------------------------------------------------
    public BaseGalviLixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ValueAnimator animator = ValueAnimator.ofFloat();
        animator.setDuration(450L);
        animator.addUpdateListener(animation -> setBlurImp((Float) animation.getAnimatedValue()));
        // The renderer starts on defaultScene with the source of the theme currently stored in
        // preferences.
        sceneRenderer = new SceneRenderer(this, context, defaultScene, 500, getTheme().source);

        if (Looper.getMainLooper() == Looper.myLooper()) { // observe the host lifecycle only on the main thread
            // The cast requires the context to be a LifecycleOwner whenever the view is built on
            // the main thread; any other context throws ClassCastException here.
            lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(lifecycleObserver);
        }
    }


    /**
     * 当前主题
     */
    public static PicTheme getTheme() {
        // An id kept in preferences that no longer matches any theme falls back to the default.
        int themeId = AppPrefs.preferences.getInt("GalviLix.themeId", defaultTheme.id);
        // Linear search by id; for example, a stored id that no theme in the list carries returns
        // defaultTheme.
        for (PicTheme theme : PicThemes.getAll()) {
            if (theme.id == themeId) return theme;
        }
        return defaultTheme;
    }

    /**
     * set real effect radius
     *
     * @param rawRadius : its range same as animator.
     */
    private void setBlurImp(float rawRadius) {
        // Below Android S, the ratio goes to the renderer, and any pending blurTask is removed
        // before reposting, so rapid animator updates collapse into a single pending run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            sceneRenderer.blurRatio = rawRadius;
            sceneRenderer.host.removeCallbacks(sceneRenderer.blurTask);
            sceneRenderer.host.post(sceneRenderer.blurTask);
        } else {
            // Example: rawRadius 0.5 gives pixel 32, and the effect radius is 48 dp converted to
            // pixels times 0.5, which is 48 px at a density of 2.0.
            int pixel = (int) (rawRadius * 64.0f);
            try {
                if (pixel == blurRadius) return; //Avoid unnecessary rendering when value no change.

                // The new value is stored before the effect is created, so if creation throws, a
                // later call with the same value returns early without trying again.
                blurRadius = pixel;
                // Because of truncation, any rawRadius below 1/64 gives pixel 0 and removes the
                // effect instead of blurring.
                if (pixel > 0) {
                    float radius = TypedValue.applyDimension(1, 48.0f, getResources().getDisplayMetrics()) * rawRadius;
                    setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR));
                } else
                    setRenderEffect(null);
            } catch (Throwable ignored) {
            }
        }
    }


    /**
     * 更新所有主题
     *
     * @param theme
     */
    public static void setTheme(PicTheme theme) {
        // The old id is read before the new one is saved, so each view's shouldApplyTheme can
        // compare the two. Views that accept the change swap to the new theme source and reload
        // every scene they have named.
        int oldThemeId = getTheme().id;
        AppPrefs.preferences.edit().putInt("GalviLix.themeId", theme.id).apply();
        for (BaseGalviLixView pbv : instances) {
            if (pbv.shouldApplyTheme(oldThemeId, theme.id)) {
                pbv.sceneRenderer.themeSource = theme.source;
                for (int i = 0; i < pbv.sceneRenderer.sceneNames.size(); i++)
                    pbv.sceneRenderer.loadScene(pbv.sceneRenderer.sceneNames.keyAt(i), pbv.sceneRenderer.sceneNames.valueAt(i));
            }
        }
    }

    // Reloads the scene only when its value or name changed
    public final void setSceneValue(int scene, String theScene, int value) {
        // The scene is reloaded only when its stored value or its name differs; identical repeats
        // do nothing. theScene must be non-null because equals is called on it.
        if (sceneRenderer.sceneValues.get(scene) != value
                || !theScene.equals(sceneRenderer.getSceneName(scene))) {
            sceneRenderer.sceneValues.put(scene, value);
            sceneRenderer.loadScene(scene, theScene);
        }
    }

    /**
     * Accepts every theme change here; because the method is public and non-final, a subclass can
     * override it to skip reloads in setTheme.
     */
    public boolean shouldApplyTheme(int oldThemeId, int newThemeId) {
        return true;
    }

    public void setBlurCreateListener(BlurCreateListener listener) {
        blurCreateListener = listener;
    }


    public void setObservingLifecycle(Lifecycle owner) {
        // Moves the observer from the old lifecycle to the new one. A null owner that differs from
        // the current lifecycle throws when addObserver is called.
        if (owner != lifecycle) {
            if (lifecycle != null)
                lifecycle.removeObserver(lifecycleObserver);
            lifecycle = owner;
            owner.addObserver(lifecycleObserver);
        }
    }


    /**
     * 设置当前天气场景
     *
     * @param scene
     */
    public void setCurrentScene(int scene) {
        // Asking for the scene already shown starts no scene change.
        if (sceneRenderer.currentScene != scene)
            sceneRenderer.changeScene(scene);
    }

    /**
     * Obtain current scene
     */
    public int getCurrentScene() {
        return sceneRenderer.currentScene;
    }


    // ----------------------------------------------------------------------------------------------
    @Override
    public final void onDraw(Canvas canvas) {
        // Hidden or gone views skip the renderer entirely.
        if (getVisibility() != View.VISIBLE)
            return;
        // The task may be null before ON_CREATE or after ON_DESTROY, and it is passed to the
        // renderer as it is.
        sceneRenderer.draw(sceneRenderer.renderTask, canvas, bounds);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Stores the left, top, right and bottom values passed in by layout, which are relative to
        // the parent rather than to this view.
        if (changed)
            bounds.set(left, top, right, bottom);
    }

    // ----------------------- Weather Scene Helper -------------------------------------------------

    public static String getSceneName(int scene, boolean daytime) {
        // Scenes 1 and 3 always give "sunny_day" and scenes 2 and 4 always give "sunny_night",
        // whatever daytime is. The other scenes follow daytime; for example, scene 7 at night
        // gives "rainy_night", and unlisted scene 12 by day gives "sunny_day".
        switch (scene) {
            case 1:
            case 3:
                return "sunny_day";
            case 2:
            case 4:
                return "sunny_night";
            case 5:
                return daytime ? "cloudy_day" : "cloudy_night";
            case 6:
            case 7:
                return daytime ? "rainy_day" : "rainy_night";
            case 8:
            case 9:
            case 10:
            case 13:
                return daytime ? "snowy_day" : "snowy_night";
            case 11:
                return daytime ? "foggy_day" : "foggy_night";
            case 14:
                return daytime ? "windy_day" : "windy_night";
            default:
                return daytime ? "sunny_day" : "sunny_night";
        }
    }
}
