/*
 * Builds the hourly screen: a tab list tied to a horizontal pager and to the app bar, with a
 * rounded indicator. The app bar's collapse offset becomes verticalOffset and curveAlpha.
 * applyCollapse pushes both onto every attached tab item, both when the bar moves and when the
 * list scrolls. Subclass hooks run in a fixed order: initExtraStyle and changeUi first,
 * initExtraViews at the end of initViews, then initExtraData and initExtraListeners at the end of
 * initData. refreshData resets the page markers before new data arrives.
 */
package com.fenvaro.weather.base.ui.activity;

import appbar.AppBarStateListener;

import app.dispatch.ClickDispatcher3;
import app.dispatch.DispatchRunnable3;
import app.dispatch.UiActionRunnable;
import app.main.adapter.HourlyAdapter2;
import app.main.adapter.HourlyPageAdapter;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import weather.radar.R;

/**
 * Hourly forecast: a horizontal tab list of hours with its temperature curve above a pager of one
 * page per hour, built like the daily screen. HourlyDataObserver feeds both adapters through
 * HourlyChartLoader and HourlyRefreshTask.
 */
public abstract class ActivityWeatherHourlyBase<T extends ActivityWeatherHourlyBaseBinding>
        extends BaseActivity<T> {
    public static final int DEFAULT_VALUE = 0;

    public HourlyAdapter2 tabAdapter;
    public HourlyPageAdapter pagerAdapter;
    /** Page shown once the data is in: the hour named by the "hourlyId" extra, else the first. */
    public int selectedTab = 0;
    /** Index of the last hour of the first day; -1 until the chart loader finds it. */
    public int lastTabIndex = -1;
    /** Right edge of the date overlay on the tab list, set once the views are laid out. */
    public int scrollState;
    /**
     * Last app bar offset, zero when expanded and negative while collapsing; applyCollapse uses
     * its absolute value.
     */
    public int verticalOffset;
    /**
     * Alpha of each item's temperature curve, from 0.85 when expanded down to 0.
     */
    public float curveAlpha;

    /**
     * Moves each tab item down by the collapse offset and fades its temperature curve, as on the
     * daily screen.
     */
    public final AppBarStateListener offsetChangedListener = new AppBarStateListener() {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state, int offset) {
            verticalOffset = offset;
            int range = appBarLayout.getTotalScrollRange();
            // With a range of 300, offset -150 gives 0.85 - 0.5 = 0.35, and offset -300 gives 0
            // after the clamp; a zero range skips the division and keeps 0.85.
            curveAlpha = range == 0 ? 0.85f : Math.max(0.85f - Math.abs(verticalOffset) / (1f * range), 0f);
            applyCollapse();
        }
    };

    public abstract void initExtraStyle();

    public abstract int getBackgroundColor();

    public abstract void changeUi();

    public abstract void initExtraViews();

    /** Whether the hour icons may animate. */
    public abstract boolean checkScreenState();

    public abstract void initExtraData();

    public abstract void initExtraListeners();

    /**
     * Defaults to checkScreenState. initViews reads it once for the pager adapter, so later
     * changes don't reach that adapter.
     */
    public boolean isAutoScroll() {
        return checkScreenState();
    }

    /**
     * New data is coming: the page and day markers start over and the spinner shows until
     * HourlyRefreshTask fills the lists.
     */
    public void refreshData() {
        selectedTab = 0;
        lastTabIndex = -1;
        viewBinding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initViews() {
        initExtraStyle();
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.hourly));
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        // The tab adapter and the indicator paint take the same background color.
        tabAdapter = new HourlyAdapter2(this, getBackgroundColor());
        pagerAdapter = new HourlyPageAdapter(this, false, 2, isAutoScroll(), 0);
        viewBinding.hourlyPager.setAdapter(pagerAdapter);
        viewBinding.hourlyPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Round joins and caps give the indicator rounded ends; anti-aliasing smooths its edges.
        Paint indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeJoin(Paint.Join.ROUND);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setColor(getBackgroundColor());
        viewBinding.hourlyRv.setScrollPageAnim(true);
        viewBinding.hourlyRv.setupViewPager(viewBinding.hourlyPager);
        viewBinding.hourlyRv.setTabAdapter(tabAdapter);
        viewBinding.hourlyRv.setupAppBarLayout(viewBinding.appBar);
        viewBinding.hourlyRv.indicatorDrawers.add(new RoundRectIndicator(indicatorPaint));
        initExtraViews();

        // The overlay bounds need the laid-out views; the observer is registered on the main
        // thread once the first frame is posted.
        viewBinding.hourlyRv.post(new UiActionRunnable(1, this));
        viewBinding.getRoot().post(new DispatchRunnable3(1, this));
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher3(2, this));
        // onDestroy removes this same instance from the app bar.
        viewBinding.appBar.addOnOffsetChangedListener(offsetChangedListener);
        // Recycled or newly shown items get the current offset and alpha as the list scrolls.
        viewBinding.hourlyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyCollapse();
            }
        });
        initExtraData();
        initExtraListeners();
    }

    public final void applyCollapse() {
        // Only attached item views are visited; views off screen keep their old offset until a
        // scroll brings them back here.
        for (int j = 0; j < viewBinding.hourlyRv.getChildCount(); j++) {
            View child = viewBinding.hourlyRv.getChildAt(j);
            // The absolute value turns the negative collapse offset into a downward shift of the
            // same size.
            child.setTranslationY(Math.abs(verticalOffset));
            View curve = child.findViewById(R.id.item_curve_temp);
            // Items without a curve view get only the shift.
            if (curve != null) {
                curve.setAlpha(curveAlpha);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.appBar.removeOnOffsetChangedListener(offsetChangedListener);
    }
}
