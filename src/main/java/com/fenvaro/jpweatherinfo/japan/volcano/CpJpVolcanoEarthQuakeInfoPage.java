/*
 * Inflates the volcano page layout into this ConstraintLayout and uses the back action to close
 * its detail panel, divDetailRoot. The back callback is created disabled and only fires after
 * setEnabled(true). It is registered with the hosting activity's dispatcher while the page is
 * attached, removed on detach, and switches itself off after hiding the panel.
 */
package com.fenvaro.jpweatherinfo.japan.volcano;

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

import com.fenvaro.jpweatherinfo.databinding.BaseCpWeatherVolcanoPageBinding;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CpJpVolcanoEarthQuakeInfoPage extends ConstraintLayout {
    public final BaseCpWeatherVolcanoPageBinding binding;
    public final FragmentActivity activity;
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CpJpVolcanoEarthQuakeInfoPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BaseCpWeatherVolcanoPageBinding.inflate(LayoutInflater.from(getContext()),this,true);
        // Throws ClassCastException unless the page's context is a FragmentActivity itself, not a
        // wrapper.
        activity = (FragmentActivity) getContext();
    }

    /**
     * Once enabled, this callback consumes every back press it receives, whether or not the panel
     * is visible.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(false) {
        @Override
        public final void handleOnBackPressed() {
            if (binding.divDetailRoot.getVisibility()==VISIBLE){
                binding.divDetailRoot.setVisibility(GONE);
                // Moves the panel from its place to one root width to the right, e.g. 0 to 720 px
                // for a 720 px wide root, accelerating over 300 ms. Setting GONE first hides it
                // after the animation, which keeps drawing it until it ends.
                Animation animation = new TranslateAnimation(0,binding.getRoot().getWidth(),0,0);
                animation.setDuration(300);
                animation.setInterpolator(new AccelerateInterpolator());
                binding.divDetailRoot.startAnimation(animation);
                // Turning the callback off lets the next back press reach the activity's other
                // handlers.
                backPressCallback.setEnabled(false);
            }
        }
    };



    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The activity as LifecycleOwner removes the callback on destroy, while
        // onDetachedFromWindow removes it as soon as the page leaves the window.
        if (activity!=null)
            activity.getOnBackPressedDispatcher().addCallback(activity,backPressCallback);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backPressCallback.remove();
    }
}
