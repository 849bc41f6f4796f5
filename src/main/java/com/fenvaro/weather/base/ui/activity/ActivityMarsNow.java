/*
 * Shows a MarsView created in code, with a daily-weather list and a title bar layered above it.
 * preCreate lets the content draw behind the system bars. initViews places the MarsView beneath
 * the other children and hooks its events to the list, the title and the loading bar.
 * onBackPressed closes the open layers one at a time, and onDestroy tears the MarsView down before
 * the activity itself is destroyed.
 */
package com.fenvaro.weather.base.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DailyWeatherAdapter;
import app.dispatch.ClickDispatcher;
import app.dispatch.SwitchClickListener2;
import app.util.SettingsCallbacks;

import com.fenvaro.weather.base.databinding.ActivityMarsNowBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.mars.MarsView;

import weather.radar.R;

/**
 * 描述: 使用MarsView 的页面
 */
public class ActivityMarsNow extends BaseActivity<ActivityMarsNowBinding> {
    public static final int DEFAULT_ARG = 0;

    /**
     * Created in initViews and used by back handling and onDestroy, so both depend on initViews
     * having run.
     */
    public MarsView marsView;

    public static void actionStart(Context context){
        SettingsCallbacks.launchActivity(context, ActivityMarsNow.class);
    }

    @Override
    public final void preCreate() {
        Window window = getWindow();
        // Translucent navigation is cleared so that the layout flags set below control the
        // navigation bar instead.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Lay out behind the system bars with a light navigation bar
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public final void initViews() {
        // Mirrors the placeholder background horizontally; it is hidden once the page finishes
        // loading.
        viewBinding.marsBackground.setRotationY(180);
        viewBinding.rvMarsDaily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DailyWeatherAdapter adapter = new DailyWeatherAdapter(this);
        viewBinding.rvMarsDaily.setAdapter(adapter);
        marsView = new MarsView(this);
        ConstraintLayout layout = findViewById(R.id.activity_root);
        // Index 0 puts the MarsView under every other child, so the title, list and controls stay
        // on top.
        layout.addView(marsView, 0);
        // A height of 0 with top and bottom constraints makes the view stretch from below the
        // title to above the banner.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                0);
        layoutParams.topToBottom = R.id.layout_view_title;
        layoutParams.bottomToTop = R.id.layout_banner;
        marsView.setLayoutParams(layoutParams);
        marsView.setOnMarsTouchListener(new MarsView.OnMarsEventListener() {
            @Override
            public void onTouch() {
                // Any touch on the Mars view closes the daily list if it is open.
                if (viewBinding.rvMarsDaily.getVisibility() == View.VISIBLE){
                    viewBinding.rvMarsDaily.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMarsVisible(boolean visible) {
                if (!visible){
                    return;
                }
            }

            @Override
            public void onPageVisible(boolean isVisible) {
                // INVISIBLE rather than GONE keeps the title's space, so the MarsView's top
                // constraint does not move.
                viewBinding.layoutViewTitle.setVisibility(isVisible ?View.INVISIBLE: View.VISIBLE);
            }

            @Override
            public void onLoadProgress(int progress) {
                viewBinding.loadingPb.setProgress(progress,true);
            }

            @Override
            public void onPageLoadFinish() {
                // Once loading finishes, the progress bar and the placeholder background both go
                // away.
                viewBinding.loadingPb.setVisibility(View.GONE);
                viewBinding.marsBackground.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public final void initData() {
        viewBinding.btnDaily.setOnClickListener(new ClickDispatcher(1, this));
        viewBinding.btnBack.setOnClickListener(new SwitchClickListener2(1, this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the layers in order, first the daily list, then the pane, then the page, and
        // only then leaves the screen.
        if (viewBinding.rvMarsDaily.getVisibility() == View.VISIBLE) {
            viewBinding.rvMarsDaily.setVisibility(View.GONE);
            return;
        }
        if (marsView.isShowPane()) {
            marsView.closePane();
            return;
        }
        if (marsView.isShowPage()) {
            marsView.closePage();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The MarsView is released in this order before the activity's own onDestroy runs.
        marsView.removeJavascript();
        marsView.stopLoading();
        marsView.destroy();
        super.onDestroy();
    }

}
