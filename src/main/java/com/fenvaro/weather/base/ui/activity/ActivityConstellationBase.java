/*
 * Runs the horoscope screen. onStart calls loadHoroscope, which takes one of three paths: it
 * queues work on the fixed thread pool, queues a next-month load when the month is nearly over, or
 * goes straight to showCachedHoroscope to fill the header and attach the pager. Parsed beans live
 * in static lists that every instance shares. The static cachedMonth lets a recreated screen skip
 * a reload within the same month. The loading flag blocks a second queued load until
 * showCachedHoroscope clears it. parseHoroscope turns the raw response text into beans with string
 * rewriting and Gson, and subclasses supply the pager adapter.
 */
package com.fenvaro.weather.base.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.dispatch.AdLoadCallback;
import app.dispatch.ActivityTaskRunnable;
import app.dispatch.BackgroundRunnable;
import app.dispatch.ClickListener;
import app.dispatch.ClickDispatcher3;
import app.dispatch.ItemComparator;
import app.dispatch.LiveDataObserver;
import app.dispatch.MapDelayRunnable;
import app.dispatch.SecondaryClickListener;
import app.main.impl.WeatherPagerAdapter;
import appbar.AppBarStateListener;
import display.DensityUtils;
import app.util2.ThreadPools;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import state.LoadingState;

import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;
import com.fenvaro.weather.view.widget.view.MainViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import weather.radar.R;

public abstract class ActivityConstellationBase<T extends ActivityConstellationBaseBinding> extends BaseActivity<T> {
    public static final String URL_DAILY_HOROSCOPE = "http://api.jugemkey.jp/api/horoscope/free/";
    /**
     * Intent extra key for the sign to show; when it is absent, the stored sign from
     * WeatherSettings is used instead.
     */
    public static final String CURRENT_CONSTELLATION_TYPE = "currentConstellationType";
    /**
     * Static, so the chosen sign is shared by every instance; it stays -1 until initViews reads
     * it.
     */
    public static int currentConstellationType = -1;
    public static int matchConstellationType = -1;
    public WeatherPagerAdapter pagerAdapter;
    /**
     * Shared by every instance. When it is empty, loadHoroscope queues a load, and
     * showCachedHoroscope searches it for the bean of the current sign and today's date.
     */
    public static final CopyOnWriteArrayList<ConstellationBean> constellationBeanList = new CopyOnWriteArrayList<>();
    /**
     * Only checked near the end of the month: while it is empty and nearMonthEnd holds,
     * loadHoroscope queues a BackgroundRunnable instead of showing the cache.
     */
    public static final CopyOnWriteArrayList<ConstellationBean> constellationNextMonthBeanList = new CopyOnWriteArrayList<>();
    public String todayDate;
    public String currentMonth;
    /**
     * Static so a recreated screen starts from the month last loaded; initViews falls back to the
     * current month when it is null.
     */
    private static String cachedMonth;
    /**
     * True when fewer than 7 days remain in the month; it is computed once, in initViews.
     */
    public boolean nearMonthEnd = false;
    /**
     * Set before a load is queued so that a second onStart does not queue another one;
     * showCachedHoroscope resets it.
     */
    public boolean loading = false;

    @Override
    public void initViews() {
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_horoscope_zodiac));
        // Seeding from cachedMonth means loadHoroscope sees no month change on a recreated screen,
        // and with a non-empty list it skips the reload.
        currentMonth = cachedMonth != null ? cachedMonth : getCurrentMonthString();
        currentConstellationType = getIntent().getIntExtra(CURRENT_CONSTELLATION_TYPE, WeatherSettings.getConstellationType());
        pagerAdapter = createAdapter();
        // Example: in a 31-day month, day 25 leaves 6 days, so nearMonthEnd is true; day 24 leaves
        // 7, so it is false.
        nearMonthEnd = getMonthSurplusDay() < 7;
        // This is a static field, so the smoothing applies to every trend chart that reads it from
        // now on.
        TrendLineChartView.smoothFactor = 0.15f;

        DensityUtils.register(this, new AdLoadCallback(0, this));
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout layout, AppBarStateListener.State state, int offset) {
                // The offset is negative while the bar collapses; moving the title down by its
                // absolute value cancels the scroll and keeps the title in place.
                viewBinding.titleView.layoutViewTitle.setTranslationY(Math.abs(offset));
                // The header fades linearly with the collapse: with a scroll range of 200 and an
                // offset of -50 the alpha is 0.75, and when fully collapsed it reaches 0.
                float alpha = 1 - (Math.abs(offset) / (layout.getTotalScrollRange() * 1.0f));
                viewBinding.itemConstellationIcon.setAlpha(alpha);
                viewBinding.itemConstellationNameTv.setAlpha(alpha);
                viewBinding.itemConstellationDateTv.setAlpha(alpha);
                viewBinding.itemChangeBtn.setAlpha(alpha);
            }
        });
    }

    /**
     * Called once, from initViews; showCachedHoroscope sets the result on the pager each time it
     * runs.
     */
    public abstract WeatherPagerAdapter createAdapter();


    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickListener(1, this));
        viewBinding.itemChangeBtn.setOnClickListener(new ClickDispatcher3(1, this));
        viewBinding.refreshBtn.setOnClickListener(new SecondaryClickListener(2, this));
        // The observer is bound to this activity's lifecycle, so LiveData drops it when the screen
        // is destroyed.
        LoadingState.loading.observe(this, new LiveDataObserver(this, 0));
        MainViewPager constellationPage = viewBinding.constellationPage;
        // The banner is only shown on the trend and ranking pages
        MainViewPager.OnPageSelectListener listener = new MainViewPager.OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                // bannerLayout is inherited and may be null, hence the check; positions 4 and 5
                // match the trend and ranking titles built in showCachedHoroscope.
                View banner = bannerLayout;
                if (banner != null) {
                    banner.setVisibility(position == 5 || position == 4 ? View.VISIBLE : View.GONE);
                }
            }
        };
        if (!constellationPage.selectListeners.contains(listener)) {
            constellationPage.selectListeners.add(listener);
        }
    }

    public final void loadHoroscope() {
        // With no network, the error layout is shown and nothing is displayed, even when cached
        // beans already exist.
        if (!ListUtils.isNetworkAvailable(this)) {
            viewBinding.errorTextTv.setText(getString(R.string.network_connection_error));
            viewBinding.loadingErrorLayout.setVisibility(View.VISIBLE);
            viewBinding.progressCircular.setVisibility(View.GONE);
            return;
        }
        String month = getCurrentMonthString();
        // A reload is needed when the month has rolled over since the last load or nothing is
        // cached yet.
        if (!currentMonth.equals(month) || DensityUtils.isEmpty(constellationBeanList)) {
            // A load already in flight wins, and the progress indicator stays as that earlier call
            // set it.
            if (loading) {
                return;
            }
            loading = true;
            this.todayDate = getTodayDateString();
            this.currentMonth = month;
            // Recorded before the queued work finishes, so a new instance created meanwhile
            // compares against this month.
            cachedMonth = month;
            viewBinding.loadingErrorLayout.setVisibility(View.GONE);
            viewBinding.progressCircular.setVisibility(View.VISIBLE);
            ThreadPools.getInstance().fixedExecutor.execute(new MapDelayRunnable(0, this));
            return;
        }
        // This branch is reached only once the current month is loaded; it does not set the
        // loading flag.
        if (nearMonthEnd && ListUtils.isEmpty(constellationNextMonthBeanList)) {
            viewBinding.loadingErrorLayout.setVisibility(View.GONE);
            viewBinding.progressCircular.setVisibility(View.VISIBLE);
            ThreadPools.getInstance().fixedExecutor.execute(new BackgroundRunnable(0, this));
            return;
        }
        showCachedHoroscope();
    }

    /**
     * Turns the horoscope response into beans by string rewriting: each date key and its array
     * become "date==[...]" chunks split on "##", sorted by ItemComparator, then each
     * object in an array is parsed in order. An object's index within its array becomes its type.
     * Null beans are still added to the result, so callers must allow null entries.
     */
    public static ArrayList parseHoroscope(String src) {
        ArrayList arrLi;
        // Example: {"horoscope":{"d1":[{a},{b}],"d2":[{c}]}} becomes "d1"=={a},{b}##"d2"=={c}]
        // after these four replacements, and the split turns that into two chunks.
        src = src.replace("{\"horoscope\":{", "");
        src = src.replace(":[", "==");
        src = src.replace("],", "##");
        src = src.replace("}}", "");
        arrLi = new ArrayList<>(Arrays.asList(src.split("##")));
        if(arrLi.size()>1) {
            // The chunks are ordered by ItemComparator before parsing, so the result follows that
            // order rather than the order of the response.
            Collections.sort(arrLi, new ItemComparator(0));
        }
        Gson gson = new Gson();
        ArrayList<ConstellationBean> constellationResult = new ArrayList();
        for (int i = 0; i < arrLi.size(); i++) {
            String[] strArr = ((String) arrLi.get(i)).split("==");
            if (strArr.length > 1) {
                // Quotes are stripped from the key, so "d1" becomes d1; this is the value later
                // compared with todayDate.
                String date = strArr[0].replace("\"", "");
                // Marks object boundaries, so {a},{b} splits into {a} and {b}; a last object such
                // as {c}] keeps its bracket until the next line trims it.
                strArr[1] = strArr[1].replace("},", "}##");
                String[] result = strArr[1].split("##");
                for (int c = 0; c < result.length; c++) {
                    result[c] = result[c].replace("}]", "}");
                    ConstellationBean constellation = gson.fromJson(result[c], ConstellationBean.class);
                    if (constellation != null) {
                        constellation.setDate(date);
                        // Because the array position becomes the sign, the sign order in each
                        // array must match the numbering used by getSignName, getIconRes and
                        // getBgRes.
                        constellation.setType(c);
                        constellation.setBirthMonth(ConstellationBean.getBirthMonth(c));
                    }
                    constellationResult.add(constellation);
                }
            }
        }
        return constellationResult;
    }

    public final void showCachedHoroscope() {
        loading = false;
        // Only loadHoroscope's reload branch sets todayDate, so a screen that went straight to the
        // cache computes it here.
        if (todayDate == null) {
            todayDate = getTodayDateString();
        }
        if (getIntent() != null) {
            currentConstellationType = getIntent().getIntExtra(CURRENT_CONSTELLATION_TYPE, WeatherSettings.getConstellationType());
        }

        // The first bean matching both the current sign and today's date fills the header; if none
        // matches, the header keeps whatever it showed before.
        for (ConstellationBean bean : constellationBeanList) {
            if (currentConstellationType == bean.getType() && todayDate.equals(bean.getDate())) {
                viewBinding.itemConstellationNameTv.setText(getString(ConstellationBean.getSignName(bean.getType())));
                viewBinding.itemConstellationDateTv.setText(bean.getBirthMonth());
                viewBinding.itemConstellationIcon.setImageResource(ConstellationBean.getIconRes(currentConstellationType));
                viewBinding.currentConstellationHeaderLayout.setBackgroundResource(ConstellationBean.getBgRes(currentConstellationType));
                break;
            }
        }

        String[] titles = {
                getString(R.string.today),
                getString(R.string.Accu_Tomorrow),
                getString(R.string.co_horoscope_this_week),
                getString(R.string.co_horoscope_this_month),
                getString(R.string.co_trend),
                getString(R.string.co_horoscope_ranking_list),
        };

        viewBinding.constellationPage.setAdapter(pagerAdapter);
        viewBinding.constellationPage.setOffscreenPageLimit(6);
        viewBinding.appBar.setBackgroundColor(Color.parseColor("#000926"));
        viewBinding.constellationHeaderLayout.setVisibility(View.VISIBLE);
        viewBinding.constellationTabLayout.setVisibility(View.VISIBLE);
        viewBinding.progressCircular.setVisibility(View.GONE);
        viewBinding.constellationPage.setVisibility(View.VISIBLE);
        // Runs after setAdapter so that the tabs are built from the pages the adapter already
        // provides.
        viewBinding.constellationTabLayout.setupWithViewPager(viewBinding.constellationPage);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public String getCurrentMonthString() {
        String currentMonth = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March (2) becomes 3 and is padded to 03, giving
        // year/03.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentMonth = year + "/" + ((month < 10) ? "0" + month : month);
        return currentMonth;
    }

    public String getNextMonthString() {
        String currentMonth = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Adding 2 gives the next month in 1-based form; December (11) gives 13, which rolls over
        // into January of the following year.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 2;
        if (month == 13) {
            currentMonth = (year + 1) + "/" + 1;
            return currentMonth;
        }
        currentMonth = year + "/" + ((month < 10) ? "0" + month : month);
        return currentMonth;
    }

    public String getTodayDateString() {
        String todayDate = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int date = Calendar.getInstance().get(Calendar.DATE);
        // Produces year/MM/dd with zero padding, the form compared against the dates parsed from
        // the response keys.
        todayDate = year + "/" + ((month < 10) ? "0" + month : month) + "/" + ((date < 10) ? "0" + date : date);
        return todayDate;
    }

    public int getMonthSurplusDay() {
        // Days left after today: the month's length minus today's day of the month, which is 0 on
        // the last day.
        int monthSurplusDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                - Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return monthSurplusDay;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so a month change or an empty cache triggers a
        // reload.
        loadHoroscope();
    }

    public void switchConstellation(ConstellationBean constellation) {
        // Picking the sign that is already shown does nothing.
        if (currentConstellationType == constellation.getType()) {
            return;
        }
        currentConstellationType = constellation.getType();
        com.google.android.gms.internal.play_billing.z_2.D(WeatherSettings.appContext, "constellation_type", currentConstellationType);
        viewBinding.itemConstellationNameTv.setText(ConstellationBean.getSignName(currentConstellationType));
        viewBinding.itemConstellationDateTv.setText(constellation.getBirthMonth());
        viewBinding.itemConstellationIcon.setImageResource(ConstellationBean.getIconRes(currentConstellationType));
        viewBinding.currentConstellationHeaderLayout.setBackgroundResource(ConstellationBean.getBgRes(currentConstellationType));
        // The header is updated directly above; a further task is posted on the root view 500 ms
        // later.
        viewBinding.activityRoot.postDelayed(new ActivityTaskRunnable(1, this), 500);
    }

    /** The screen as its sign picker holds it: the dialog re-enables the change button on close. */
    public static final class ActivityHolder {
        public final ActivityConstellationBase activity;

        public ActivityHolder(ActivityConstellationBase activity) {
            this.activity = activity;
        }
    }
}
