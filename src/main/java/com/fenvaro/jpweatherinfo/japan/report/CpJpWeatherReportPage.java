/*
 * Inflates the weather-release layout into this ConstraintLayout and lets the system back action
 * close its web-layout panel. The back callback starts disabled and only runs after
 * setEnabled(true). It is added to the hosting activity's dispatcher on attach and removed on
 * detach, and it disables itself again once it has hidden the panel.
 */
package com.fenvaro.jpweatherinfo.japan.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.jpweatherinfo.databinding.BaseCpWeatherReleasePageBinding;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CpJpWeatherReportPage extends ConstraintLayout {
    public final BaseCpWeatherReleasePageBinding binding;
    public final FragmentActivity activity;
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CpJpWeatherReportPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BaseCpWeatherReleasePageBinding.inflate(LayoutInflater.from(getContext()),this,true);
        // The context must be a FragmentActivity itself; a wrapped context fails this cast.
        activity = (FragmentActivity) getContext();
    }

    /**
     * While enabled, this callback consumes each back press even if the panel is already hidden.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(false) {
        @Override
        public final void handleOnBackPressed() {
            if (binding.divWeblayoutRoot.getVisibility()==VISIBLE){
                binding.divWeblayoutRoot.setVisibility(GONE);
                // Slides the panel from x=0 to the root's width, e.g. 0 to 1080 px on a 1080 px
                // wide page, over 300 ms, speeding up. The panel is already GONE, but the running
                // animation still draws it sliding out.
                Animation animation = new TranslateAnimation(0,binding.getRoot().getWidth(),0,0);
                animation.setDuration(300);
                animation.setInterpolator(new AccelerateInterpolator());
                binding.divWeblayoutRoot.startAnimation(animation);
                // Disabling hands later back presses back to the activity's other handlers.
                backPressCallback.setEnabled(false);
            }
        }
    };



    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passing the activity as LifecycleOwner also drops the callback when the activity is
        // destroyed. Each attach adds it again after the removal on detach.
        if (activity!=null)
            activity.getOnBackPressedDispatcher().addCallback(activity,backPressCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backPressCallback.remove();
    }
}
