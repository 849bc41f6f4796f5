/*
 * Daily forecast screen. A two-page ViewPager2 is linked to a tab RecyclerView, which is also
 * linked to the app bar. Two listeners share verticalOffset and curveAlpha: the app-bar offset
 * listener and the tab scroll listener. Together they move every visible tab item down by the
 * collapse distance and fade its temperature curve. Subclasses supply colors and style flags
 * through abstract hooks. Some public getters forward to those hooks. onDestroy empties the static
 * recycled-view lists of the two daily fragments.
 */
package com.fenvaro.weather.base.ui.activity;

import appbar.AppBarStateListener;

import app.dispatch.ActivityTaskRunnable;
import app.dispatch.BackButtonListener;
import app.dispatch.DailyObserver;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.util2.ThreadPools;
import app.util2.WeatherSettings;

import display.DensityUtils;

import flags.PageFlags;

import app.constellation.DailyDetailFragment;
import app.constellation.DailyHourlyFragment;

import app.livedata2.WeatherLiveHolder;

import app.main.adapter.DailyAdapter;
import app.main.adapter.DayPagerAdapter;

import weather.radar.R;

public abstract class ActivityWeatherDailyBase<T extends ActivityWeatherDailyBaseBinding>
        extends BaseActivity<T> {
    public static final int DEFAULT_STYLE = 0;

    public DayPagerAdapter pagerAdapter;
    /**
     * verticalOffset holds the last app-bar offset, so the scroll listener can reapply it without
     * an app-bar event.
     */
    public int pageIndex = 0, verticalOffset;
    /**
     * Last fade value for the temperature curves, computed in the offset listener and reused by
     * the scroll listener.
     */
    public float curveAlpha;

    /**
     * Number of pages given to the pager adapter.
     */
    public final int pageCount = 2;
    public DailyAdapter dailyAdapter;

    public final AppBarStateListener offsetChangedListener = new AppBarStateListener() {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state, int i) {
            verticalOffset = i;
            // Alpha starts at 0.85 and drops with the collapsed fraction. With a range of 200 and
            // offset -100 it is 0.85 - 0.5 = 0.35. At -200 it is -0.15, which is clamped to 0. The
            // 1f factor forces float division.
            curveAlpha = Math.max(0.85f - Math.abs(verticalOffset) / (1f * appBarLayout.getTotalScrollRange()), 0f);
            if (state == AppBarStateListener.State.EXPANDED) {
                for (int j = 0; j < viewBinding.dailyRv.getChildCount(); j++) {
                    View child = viewBinding.dailyRv.getChildAt(j);
                    View curve = child.findViewById(R.id.daily_item_curve_temp);
                    curve.setAlpha(1f);
                }
            }
            // Each visible item moves down by the collapsed distance. Every child must contain the
            // curve view; otherwise findViewById returns null and setAlpha throws.
            for (int j = 0; j < viewBinding.dailyRv.getChildCount(); j++) {
                viewBinding.dailyRv.getChildAt(j).setTranslationY(Math.abs(verticalOffset));
                View curve = viewBinding.dailyRv.getChildAt(j).findViewById(R.id.daily_item_curve_temp);
                curve.setAlpha(curveAlpha);
            }
        }
    };

    public abstract void changeUi();

    /**
     * Forwards to isStyleSwitchable; the result decides the pager adapter's style.
     */
    public boolean switchStyle() {
        return isStyleSwitchable();
    }

    public boolean isAnimIcon() {
        return isIconAnimated();
    }

    public int getPageContentBg() {
        return getPageBackgroundColor();
    }

    public abstract void onDataRefresh();

    @Override
    public final void initViews() {
        // The shared flag is set to true every time this screen builds its views.
        PageFlags.dailyShown = Boolean.TRUE;
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.daily));

        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        // The pager adapter gets the fragment manager and lifecycle to host its fragments, the
        // style flag and two pages.
        pagerAdapter = new DayPagerAdapter(
                getSupportFragmentManager(),
                getLifecycle(),
                switchStyle(),
                pageCount);
        viewBinding.dailyPager.setAdapter(pagerAdapter);
        viewBinding.dailyPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Runs task 4 on the scheduled pool, off the main thread, while the views keep being
        // built.
        ThreadPools.getInstance().scheduledExecutor.execute(new ActivityTaskRunnable(4, this));

        // Rounded joins and caps with anti-aliasing give the indicator smooth edges; it uses the
        // same color as the divider.
        Paint indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeJoin(Paint.Join.ROUND);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setColor(getDividerColor());

        viewBinding.dividerView.setBackgroundColor(getDividerColor());
        dailyAdapter = new DailyAdapter(this);

        viewBinding.dailyRv.setScrollPageAnim(true); // 设置滑动翻页动效
        // Ties the tabs to the pager and the app bar so paging and collapsing stay in step with
        // the tab strip.
        viewBinding.dailyRv.setupViewPager(viewBinding.dailyPager);
        viewBinding.dailyRv.setTabAdapter(dailyAdapter);
        viewBinding.dailyRv.setupAppBarLayout(viewBinding.appBar);
        // The indicator drawer uses the paint configured above.
        viewBinding.dailyRv.indicatorDrawers.add(new RoundRectIndicator(indicatorPaint));

        float fontScale = WeatherSettings.getFontScale();
        // Minimum height is chosen by an exact float match on the font scale. For example, 1.3
        // gives 108dp. Any value not listed falls through to 95dp, the same as 1.0.
        if (fontScale == 1.45F) {
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(114));
        }else if (fontScale == 1.3F) {
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(108));
        }else if (fontScale == 1.15F) {
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(104));
        }else if (fontScale == 1.0F) {
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(95));
        }else if (fontScale == 0.85F) {
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(90));
        }else{
            viewBinding.dailyRv.setMinimumHeight((int) DensityUtils.dpToPx(95));
        }

        // Observed last, once the adapters and listeners the observer may use exist.
        WeatherLiveHolder.weatherData.observe(this, new DailyObserver(this, 0));
    }


    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new BackButtonListener(3, this));

        // The offset listener updates the shared offset and alpha whenever the app bar moves.
        viewBinding.appBar.addOnOffsetChangedListener(offsetChangedListener);
        // On every tab scroll, the shift and fade are reapplied to all children, so items that
        // scroll into view match those already shown.
        viewBinding.dailyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i1) {
                for (int j = 0; j < viewBinding.dailyRv.getChildCount(); j++) {
                    viewBinding.dailyRv.getChildAt(j).setTranslationY(Math.abs(verticalOffset));
                    View curve = viewBinding.dailyRv.getChildAt(j).findViewById(R.id.daily_item_curve_temp);
                    curve.setAlpha(curveAlpha);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // These lists are static, so they outlive this activity unless they are emptied here.
        DailyDetailFragment.recycledViews.clear();
        DailyHourlyFragment.recycledViews.clear();
    }

    public abstract String getDailyTitle();

    public abstract int getPageBackgroundColor();

    public abstract boolean isStyleSwitchable();

    public abstract boolean isIconAnimated();

    public abstract int getDividerColor();
}
