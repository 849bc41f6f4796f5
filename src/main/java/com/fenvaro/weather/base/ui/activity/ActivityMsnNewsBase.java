/*
 * Base screen for a news list. Subclasses restyle the screen in changeUi before the title is set.
 * A vertical RecyclerView is then filled by a news adapter, and the shared news helper from the
 * application singleton is observed through two LiveData streams bound to this activity's
 * lifecycle. Pull-to-refresh is switched off, while load-more stays wired in initData. On destroy,
 * ads held in the adapter's containers are removed and the adapter's lists are emptied.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.AdLoadCallback;
import app.dispatch.MainClickListener;
import app.dispatch.WeatherDataObserver;
import app.dispatch.ActivityDataObserver;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import java.util.ArrayList;

import msn.MsnNewsDataHelper;

import app.main.adapter.MsnNewsAdapter;

import weather.radar.R;

public abstract class ActivityMsnNewsBase<T extends ActivityMsnNewsBaseBinding>
        extends BaseActivity<T> {
    public static final int DEFAULT_STYLE = 0;

    public MsnNewsAdapter newsAdapter;
    public MsnNewsDataHelper msnNewsDataHelper;
    public boolean initialized = false;

    /**
     * Runs first in initViews, so any subclass styling is applied before the title, list and
     * observers are set up.
     */
    public abstract void changeUi();

    @Override
    public final void initViews() {
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_news_title));

        viewBinding.recyclerNews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newsAdapter = new MsnNewsAdapter(this);
        viewBinding.recyclerNews.setAdapter(newsAdapter);

        viewBinding.refreshLayout.setEnableRefresh(false);

        msnNewsDataHelper = ApplicationWeatherBase.getInstance().getMsnNewsDataHelper();
        // Both observers follow this activity's lifecycle, so LiveData stops delivering to them
        // once it is destroyed.
        msnNewsDataHelper.newsLiveData.observe(this, new WeatherDataObserver(this, 1));
        msnNewsDataHelper.dataLiveData.observe(this, new ActivityDataObserver(this, 0));
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new MainClickListener(1, this));
        viewBinding.refreshLayout.setOnLoadMoreListener(new AdLoadCallback(1, this));
    }

    @Override
    public final void onDestroy() {
        // The base class is torn down first; ad cleanup follows and only runs if initViews created
        // the adapter.
        super.onDestroy();
        if (newsAdapter != null) {
            ArrayList<ViewGroup> adContainers = newsAdapter.adContainers;
            // Null slots are skipped. Each remaining container has its ad removed through the ad
            // helper.
            for (ViewGroup group : adContainers) {
                if (group != null) {
                    AdsHelper.Companion.get(ApplicationWeatherBase.getInstance())
                            .removeAd(group, 202);
                }
            }
            // The list is emptied after the loop, because removing entries inside a for-each would
            // throw ConcurrentModificationException.
            adContainers.clear();
            // The headers list can be null, unlike adContainers, which is read without a check.
            if (newsAdapter.headers != null) {
                newsAdapter.headers.clear();
            }
        }
    }
}
