/*
 * Abstract base screen for comparing weather data sources, laid out as a tabbed pager with three
 * pages: current conditions, hourly and daily. initViews fills the fragments map with one page per
 * position 0 to 2 and connects the pager and tabs. initData wires the click and page listeners.
 * Subclasses supply the list adapters, orientations and data binding that the pages call back
 * into. actionRequestData registers DataUpdateListener and asks weatherData for an update; the
 * listener then fans each result out to every page, and onDestroy unregisters it. The pages share
 * state through public fields such as newDataSource, the isFailed flags and the list limits.
 */
package com.fenvaro.weather.base.ui.datasource;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchDetailBaseBinding;
import com.fenvaro.weather.base.databinding.FragmentDatasourceDailyDetailBinding;
import com.fenvaro.weather.base.databinding.FragmentDatasourceHourlyDetailBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import app.ui.dispatch.WeatherDatasourceDetailFragment;
import app.dispatch.ActivityDataObserver;
import app.dispatch.ClickDispatcher2;
import app.dispatch.MainClickListener;
import app.dispatch.WeatherDataObserver;
import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

import java.util.ArrayList;
import java.util.HashMap;

import weather.radar.R;

public abstract class ActivitySwitchDatasourceDetailBase<T extends ActivityDatasourceSwitchDetailBaseBinding>
        extends BaseActivity<T> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Source the user has picked on this screen, as ids 2, 3 or 4. It starts equal to
     * currentDataSource, and on each page change it decides which radio is checked and where the
     * page scrolls.
     */
    public int newDataSource;
    /**
     * ARGB tint for the per-source cards: alpha 0x22 is 34 of 255, so the light grey is about 13%
     * opaque. DailyDetailFragment applies it to all three cards.
     */
    public int cardBackgroundColor = 0x22EEEEEE;
    /**
     * Read once when the activity object is constructed and final, so a later change in
     * WeatherDataManager2 is not seen by this screen instance.
     */
    public final int currentDataSource = WeatherDataManager2.getDataSource();

    /**
     * The daily page passes limitDailies to each source's getDailyForecasts; these are public, so
     * they must be set before the pages bind their data.
     */
    public int limitHourlies = 48;
    public int limitDailies = 10;

    /**
     * Set to true by DailyDetailFragment.showFailure when a source has no entry, and back to false
     * when that source's data is bound; handleRetry reads them to choose between re-requesting and
     * a plain click.
     */
    public boolean isFailedWWO = false;
    public boolean isFailedWB = false;
    public boolean isFailedOW = false;
    /**
     * Not assigned in this class. DailyDetailFragment.refreshData returns early while it is null,
     * but actionRequestData dereferences it directly.
     */
    public WeatherDataManager weatherData;
    /**
     * Created lazily by the first actionRequestData and then reused, so later requests register
     * the same instance, which onDestroy removes.
     */
    public ActivitySwitchDatasourceDetailBase<T>.DataUpdateListener dataUpdateListener;
    /**
     * Keys must be exactly 0..size-1, because the pager position, getCount and the index loops in
     * DataUpdateListener all treat the key as the page index.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Indexed by pager position, so it must keep the same length and order as the fragments map.
     */
    public final int[] pageTitles = new int[]{R.string.co_current, R.string.Accu_HourlyForecast, R.string.Accu_DailyForecast_Abbr20};

    @Override
    public void initViews() {
        // Seeds the selection with the active source so page sync starts from it until the user
        // picks another.
        newDataSource = currentDataSource;

        AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                .attachActivity(this);

        viewBinding.titleView.tvTitle.setText(getString(R.string.co_weather_datasource));
        IntLiveHolder.intData.e(this, new WeatherDataObserver(this, 2));

        WeatherDatasourceDetailFragment weatherDatasourceDetailFragment = new WeatherDatasourceDetailFragment();
        fragments.put(0, weatherDatasourceDetailFragment);

        HourlyDetailFragment hourlyDetailFragment = new HourlyDetailFragment();
        fragments.put(1, hourlyDetailFragment);

        DailyDetailFragment dailyDetailFragment = new DailyDetailFragment();
        fragments.put(2, dailyDetailFragment);

        // tabLayout viewPager
        viewBinding.layoutDatasourcePager.setAdapter(new DatasourcePagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every page's view alive, so DataUpdateListener can
        // update bindings of pages that are not on screen.
        viewBinding.layoutDatasourcePager.setOffscreenPageLimit(3);
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter notifies
        // changes; titles come from getPageTitle once at setup.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.layoutDatasourcePager, false);
        WeatherLiveHolder.weatherData.e(this, new ActivityDataObserver(this, 2));

        // Under right-to-left layout the back arrow is turned 180 degrees so it points the
        // mirrored way.
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
    }

    /**
     * Serves the prebuilt fragments from the map by position instead of creating new ones.
     */
    public final class DatasourcePagerAdapter extends FragmentPagerAdapter {

        public DatasourcePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be below pageTitles.length (3), otherwise the array index throws.
            return getString(pageTitles[position]);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Receives update results from WeatherDataManager and pushes them into every page.
     */
    public final class DataUpdateListener implements WeatherDataManager.UpdateDataCallback {
        @Override
        public void onUpdateFailed(int flag, boolean allFailed) {
            // Callbacks can arrive after the screen has been destroyed, and touching page views
            // then would act on dead UI.
            if (isDestroyed()) {
                return;
            }
            // On failure the current page rebinds, the hourly page shows source status and the
            // daily page marks each missing source. Any throwable aborts the remaining pages and
            // is only printed.
            try {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof WeatherDatasourceDetailFragment) {
                        ((WeatherDatasourceDetailFragment) fragment).bindWeatherData();
                    } else if (fragment instanceof HourlyDetailFragment) {
                        ((HourlyDetailFragment) fragment).showSourceStatus();
                    } else if (fragment instanceof DailyDetailFragment) {
                        ((DailyDetailFragment) fragment).showFailure();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpdateSucceed(int flag) {
            if (isDestroyed()) {
                return;
            }
            // Only results carrying bit 0x200 (512, the bit requested in actionRequestData)
            // refresh the pages; other successful flags are ignored.
            if ((flag & 0x200) != 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof WeatherDatasourceDetailFragment) {
                        ((WeatherDatasourceDetailFragment) fragment).updateViews();
                    } else if (fragment instanceof HourlyDetailFragment) {
                        ((HourlyDetailFragment) fragment).setupSourceViews();
                    } else if (fragment instanceof DailyDetailFragment) {
                        ((DailyDetailFragment) fragment).refreshData();
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void initData() {
        // pageChangeListener is a field set during construction, so it already exists when it is
        // registered here; onDestroy removes it.
        viewBinding.titleView.btnBack.setOnClickListener(new MainClickListener(4, this));
        viewBinding.tabLayout.addOnTabSelectedListener(new EmptyTabListener());
        viewBinding.layoutDatasourcePager.addOnPageChangeListener(pageChangeListener);
        viewBinding.btnConfirm.setOnClickListener(new ClickDispatcher2(3, this));
    }

    /**
     * Asks which parts of bit 512 need refreshing. A zero result means nothing is dispatched and
     * no callback is added, so pages keep their current state.
     */
    public void actionRequestData() {
        int newFlag = weatherData.getFlagsToUpdate(512);
        if (newFlag != 0) {
            if (dataUpdateListener == null) {
                dataUpdateListener = new DataUpdateListener();
            }
            weatherData.addCallback(dataUpdateListener);
            // 请求更新天气数据
            weatherData.dispatchUpdates(newFlag, true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The listener only exists if actionRequestData ever dispatched, so there may be nothing
        // to remove.
        if (dataUpdateListener != null) {
            weatherData.removeCallback(dataUpdateListener);
        }
        viewBinding.layoutDatasourcePager.removeOnPageChangeListener(pageChangeListener);
    }

    /**
     * Keeps each page in step with newDataSource when it becomes visible: its source radio is
     * checked and its scroll view jumps to that source's card. Source 2 goes to the top, 3 to the
     * wbCard top and 4 to the owCard top; any other value does not scroll.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            s0_2.j(position, "onPageSelected-datasource: ", "ActivitySwitchDatasourc");
            Fragment fragment = fragments.get(position);
            if (fragment instanceof WeatherDatasourceDetailFragment) {
                ((WeatherDatasourceDetailFragment) fragment).selectDataSource(newDataSource);
            } else if (fragment instanceof HourlyDetailFragment) {
                HourlyDetailFragment hourlyFragment = (HourlyDetailFragment) fragment;
                hourlyFragment.checkSourceRadio(newDataSource);
                FragmentDatasourceHourlyDetailBinding binding = hourlyFragment.binding;
                // binding is null until that fragment's view has been created, so scrolling is
                // skipped then.
                if (binding != null) {
                    if (newDataSource == 2) {
                        binding.nestedScrollView.scrollTo(0, 0);
                    } else if (newDataSource == 3) {
                        binding.nestedScrollView.scrollTo(0, binding.wbCard.getTop());
                    } else if (newDataSource == 4) {
                        binding.nestedScrollView.scrollTo(0, binding.owCard.getTop());
                    }
                }
            } else if (fragment instanceof DailyDetailFragment) {
                DailyDetailFragment dailyFragment = (DailyDetailFragment) fragment;
                dailyFragment.selectSource(newDataSource);
                FragmentDatasourceDailyDetailBinding binding = dailyFragment.binding;
                if (binding != null) {
                    if (newDataSource == 2) {
                        binding.nestedScrollView.scrollTo(0, 0);
                    } else if (newDataSource == 3) {
                        binding.nestedScrollView.scrollTo(0, binding.wbCard.getTop());
                    } else if (newDataSource == 4) {
                        binding.nestedScrollView.scrollTo(0, binding.owCard.getTop());
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * @return adapter for the hourly list of the given data source
     */
    public abstract RecyclerView.Adapter<?> getHourliesAdapter(int source, RetryCallback reloadCallback);

    /**
     * @return orientation for the hourly lists' LinearLayoutManager
     */
    public abstract int getHourliesOrientation();

    /**
     * Subclass pushes the hourly forecasts of one source into the adapter it returned from
     * getHourliesAdapter for that same source.
     */
    public abstract void setHourliesData(int source, RecyclerView.Adapter<?> hourliesAdapter, ArrayList<HourlyForecasts> forecasts);

    /**
     * @return adapter for the daily list of the given data source
     */
    public abstract RecyclerView.Adapter<?> getDailiesAdapter(int source, RetryCallback reloadCallback);

    /**
     * @return orientation for the daily lists' LinearLayoutManager
     */
    public abstract int getDailiesOrientation();

    /**
     * Subclass pushes the daily forecasts of one source into the adapter it returned from
     * getDailiesAdapter for that same source.
     */
    public abstract void setDailiesData(int source, RecyclerView.Adapter<?> dailiesAdapter, ArrayList<DailyForecasts> forecasts);

    public abstract Object getFragment(int source);

    /**
     * Handed to each list adapter when it is created, so a list can trigger a reload through its
     * owning page.
     */
    public interface RetryCallback {
        void onRetry();
    }
}
