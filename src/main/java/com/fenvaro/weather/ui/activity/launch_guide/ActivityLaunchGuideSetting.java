/*
 * Runs a three-step setup guide where three fragments take turns in one container, while a dot
 * indicator, a step label and one main button follow the current step. The main button's click
 * handler and onBackPressed both read the visible fragment through getCurrentFragment. They pass
 * the next or previous fragment to showOrAddFragment, which updates the indicator, swaps fragments
 * with a direction-dependent slide and runs the transaction at once. On the third step the button
 * requests location permissions through a launcher registered at construction, and actionStart
 * hands over to the main weather screen.
 */
package com.fenvaro.weather.ui.activity.launch_guide;

import app.dispatch.ActionClickListener;
import app.dispatch.WeatherUiCallbacks;
import display.DensityUtils;
import app.guide.BackgroundFragment;
import app.guide.ChartStyles;
import app.guide.StatusObserver;
import app.guide.SubsProductsContinuation;
import app.util.SettingsCallbacks;
import app.util2.PermissionHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityLaunchGuide2Binding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

@Deprecated
public class ActivityLaunchGuideSetting extends BaseActivity<ActivityLaunchGuide2Binding> {
    public static final int INITIAL_STEP = 0;
    /**
     * Each step fragment is built once and reused for every move forward or back;
     * showOrAddFragment matches them by identity and getCurrentFragment by type.
     */
    public final SubsProductsContinuation unitFragment = new SubsProductsContinuation();
    public final BackgroundFragment backgroundFragment = new BackgroundFragment();
    public final ChartStyles locationFragment = new ChartStyles();
    /**
     * While true, onBackPressed returns at once, so the back key can neither step back nor leave
     * the guide.
     */
    public boolean isBusy = false;
    /**
     * Registered in a field initializer so it happens during construction, since the Activity
     * Result API requires registration before the activity is started; results go to a
     * WeatherUiCallbacks bound to this activity.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new WeatherUiCallbacks(this));

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Finishing right after starting the main screen removes the guide from the back stack, so
     * back from the main screen does not return here.
     */
    public final void actionStart(int actionNext) {
        Intent intent = new Intent(this, ActivityWeatherMain.class);
        intent.putExtra("ACTION_NEXT", actionNext);
        startActivity(intent);
        finish();


    }

    @Override
    public final void initViews() {
        // Displays shorter than 2400 physical pixels get tighter margins (20dp, 30dp, 70dp); the
        // casts assume the label and content block sit in a LinearLayout and the button in a
        // ConstraintLayout, otherwise a ClassCastException is thrown.
        if (getResources().getDisplayMetrics().heightPixels < 2400) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.tvGuideIndex.getLayoutParams();
            layoutParams.topMargin = (int) DensityUtils.dpToPx(20f);
            viewBinding.tvGuideIndex.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) viewBinding.divContent.getLayoutParams();
            layoutParams.topMargin = (int) DensityUtils.dpToPx(30f);
            viewBinding.divContent.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewBinding.btn1.getLayoutParams();
            layoutParams2.bottomMargin = (int) DensityUtils.dpToPx(70f);
            viewBinding.btn1.setLayoutParams(layoutParams2);
        }

        showOrAddFragment(unitFragment, true, "tag_unit");
        WeatherDataManager2.DataStatusHolder.status.e(this, new StatusObserver(this));
        LinearLayout divAd = viewBinding.divAd;
        adManager.loadAd(this, divAd);
    }


    @Override
    public final void initData() {
        // Each click acts on the fragment visible now: none shows step one, step one leads to step
        // two, step two leads to step three and relabels the button to the allow text, and step
        // three requests permissions instead of moving on.
        viewBinding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment == null) {
                    showOrAddFragment(unitFragment, true, "tag_unit");
                    viewBinding.btn1.setText(R.string.fenvaro_continue_title);
                } else {
                    if (currentFragment instanceof SubsProductsContinuation) {
                        showOrAddFragment(backgroundFragment, true, "tag_background");
                        viewBinding.btn1.setText(R.string.fenvaro_continue_title);
                    } else if (currentFragment instanceof BackgroundFragment) {
                        showOrAddFragment(locationFragment, true, "tag_location");
                        viewBinding.btn1.setText(R.string.fenvaro_allow);
                    } else if (currentFragment instanceof ChartStyles) {
                        String[] permissions = {
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                        };

                        permissionLauncher.launch(permissions);


                    }

                }
            }
        });

        viewBinding.btnGotoCityManager.setOnClickListener(new ActionClickListener(17, this));

    }





    /**
     * Returns the first fragment in the manager's list that is both added and visible, or null
     * when none is, for example before any transaction has run.
     */
    public final Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.isAdded() && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Step 2 gives the label "2/3"; all dots are dimmed to half alpha before the chosen one is
     * lit, and the city-manager button appears only at step 3, so a value such as 0 leaves every
     * dot dim and the button hidden.
     */
    public final void updateIndicator(int step) {
        viewBinding.tvGuideIndex.setText(String.valueOf(step) + "/3");
        viewBinding.viewIndex1.setAlpha(0.5f);
        viewBinding.viewIndex2.setAlpha(0.5f);
        viewBinding.viewIndex3.setAlpha(0.5f);
        viewBinding.btnGotoCityManager.setVisibility(View.GONE);
        if (step == 1) {
            viewBinding.viewIndex1.setAlpha(1f);
        } else if (step == 2) {
            viewBinding.viewIndex2.setAlpha(1f);
        } else if (step == 3) {
            viewBinding.viewIndex3.setAlpha(1f);
            viewBinding.btnGotoCityManager.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        if (isBusy) return;
        Fragment currentFragment = getCurrentFragment();
        // No visible fragment or step one falls through to the default back behaviour; steps two
        // and three go one step back with the reverse slide and the continue label.
        if (currentFragment == null || currentFragment instanceof SubsProductsContinuation) {
            super.onBackPressed();
        } else if (currentFragment instanceof BackgroundFragment) {
            showOrAddFragment(unitFragment, false, "tag_unit");
            viewBinding.btn1.setText(R.string.fenvaro_continue_title);
        } else if (currentFragment instanceof ChartStyles) {
            showOrAddFragment(backgroundFragment, false, "tag_background");
            viewBinding.btn1.setText(R.string.fenvaro_continue_title);
        }
    }

    public void showGotoSetting() {
        // The action text is turned white by reaching into the snackbar's first child; a failed
        // cast or lookup is only printed, and the snackbar is then not shown.
        try {
            Snackbar snackbar = Snackbar.make(viewBinding.getRoot(), getString(R.string.co_open_app_settings), Snackbar.LENGTH_LONG);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.WHITE);
            snackbar.setAction(getString(R.string.co_settings), new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PermissionHelper.openAppSettings(ActivityLaunchGuideSetting.this);
                }
            });
            snackbar.show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Anything that is neither of the first two fragment types counts as step 3.
     */
    public void showOrAddFragment(Fragment fragment, boolean isNext, String fragTag) {
        if (fragment instanceof SubsProductsContinuation) {
            updateIndicator(1);
        } else if (fragment instanceof BackgroundFragment) {
            updateIndicator(2);
        } else {
            updateIndicator(3);
        }
        boolean found = false;
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = SettingsCallbacks.createTransaction(fm, fm);
        // isNext chooses the forward pair of slide animations (in from the right, out to the left)
        // or the mirrored pair for going back.
        if (isNext) {
            transaction.b = R.anim.slide_in_right;
            transaction.c = R.anim.slide_out_left;
            transaction.d = 0;
            transaction.e = 0;
        } else {
            transaction.b = R.anim.slide_in_left;
            transaction.c = R.anim.slide_out_right;
            transaction.d = 0;
            transaction.e = 0;
        }
        // Fragments already in the manager are compared by identity: the target gets one
        // transaction call, every other fragment a different one, and found records whether the
        // target was among them.
        for (Fragment f : fm.getFragments()) {
            if (f == fragment) {
                transaction.m(f);
                found = true;
            } else {
                transaction.j(f);
            }
        }

        // If a fragment already carries fragTag, it goes through its own call before the target is
        // given to R.id.fragment_layout under that tag. If the target reports isAdded with no
        // tagged match, nothing more is queued. Otherwise the target is given to the container
        // directly.
        if (!found) {
            Fragment find = fm.findFragmentByTag(fragTag);
            if (fragment.isAdded() || find != null) {
                if (find != null) {
                    transaction.k(find);
                    transaction.d(R.id.fragment_layout, fragment, fragTag, 1);
                }

            } else {
                transaction.d(R.id.fragment_layout, fragment, fragTag, 1);
            }
        }
        transaction.g(true);
        // Running pending transactions now settles the added and visible states before the next
        // click or back press calls getCurrentFragment.
        fm.executePendingTransactions();
    }


}
