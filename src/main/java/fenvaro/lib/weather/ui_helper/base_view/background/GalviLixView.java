/*
 * Background view whose theme is stored in AppSettings preferences under one key and shared by
 * every instance through a static set. getTheme resolves the stored id against
 * BackgroundTheme.ALL, and setTheme writes a new id and then visits the registered instances.
 * Views join the set when constructed or attached and leave it when detached. Each view can follow
 * one Lifecycle through setObservingLifecycle, and setBlurImp applies a blur RenderEffect scaled
 * from a 48dp base.
 */
package fenvaro.lib.weather.ui_helper.base_view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashSet;
import java.util.Objects;

import settings.AppSettings;

public final class GalviLixView extends View {
    public static BackgroundTheme defaultTheme = BackgroundTheme.DEFAULT;
    public static BackgroundTheme getTheme() {
        // When nothing is stored, the default theme's own id is returned, so the loop below finds
        // the default theme.
        int themeId = AppSettings.preferences.getInt("GalviLix.themeId", defaultTheme.id);
        for (BackgroundTheme theme : BackgroundTheme.ALL)
            if (theme.id == themeId)
                return theme;

        // An id stored in preferences that matches no theme falls back to the default theme.
        return defaultTheme;
    }

    public static void setTheme(BackgroundTheme theme) {
        AppSettings.preferences
                .edit()
                .putInt("GalviLix.themeId", theme.id)
                .apply();
        for (GalviLixView instance : instances) {
            Objects.requireNonNull(instance);
            throw null;
        }
    }

    /**
     * Every constructed view is added here, removed when detached from its window and added again
     * when attached.
     */
    public static final HashSet<GalviLixView> instances = new HashSet<>();
    public Lifecycle lifecycle;
    public final LifecycleEventObserver lifecycleObserver = new GalviLixView$2();
    public void setObservingLifecycle(Lifecycle lifecycle) {
        // Passing the lifecycle already observed does nothing, which avoids adding the observer
        // twice; switching to another lifecycle detaches the observer from the old one first.
        if (lifecycle != this.lifecycle) {
            if (this.lifecycle != null)
                this.lifecycle.removeObserver(lifecycleObserver);
            this.lifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public GalviLixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // instances is a HashSet, so adding again in onAttachedToWindow does not create a second
        // entry.
        instances.add(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        instances.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removal happens as the view leaves its window, so setTheme's loop only visits views that
        // are attached or newly constructed.
        instances.remove(this);
        super.onDetachedFromWindow();
    }

    public int getCurrentScene() {
        throw null;
    }
    public void setCurrentScene(int currentScene) {
        throw null;
    }
    public float blurRadius;
    private void setBlurImp(float newBlurRadius) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            throw null;

        // The input is multiplied by 64 and truncated: 0.5 gives 32, while anything below 1/64, or
        // negative, gives 0 or less; blurRadius stores this scaled value, so repeated calls with
        // the same step return early.
        int piece = (int) (64 * newBlurRadius);
        float quantizedRadius = piece;
        try {
            if (quantizedRadius == blurRadius)
                return;

            this.blurRadius = quantizedRadius;

            if (piece > 0) {
                // Example: 0.5 on a screen where 48dp equals 144 px gives a 72 px blur on both
                // axes.
                float radius = newBlurRadius * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR));
            } else
                setRenderEffect(null);

        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            throw null;
        }
    }
}
