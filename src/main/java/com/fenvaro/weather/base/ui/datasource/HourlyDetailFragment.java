/*
 * Shows the hourly forecasts of three data sources, keyed 2, 3 and 4, in three lists that scroll
 * together, inside a host ActivitySwitchDatasourceDetailBase that supplies the weather data,
 * adapters and shared failure flags. onCreateView picks the adapters: placeholder
 * HourliesPreviewAdapter lists if the activity returns no adapter for key 2, otherwise the
 * activity's own adapters and orientation. onViewCreated wires click and scroll listeners and then
 * calls setupSourceViews, which feeds each source's entry to its apply method. showSourceStatus
 * also flags each missing source as failed and shows a retry message, and retryOrRefresh asks the
 * activity for new data while any flag is set.
 */
package com.fenvaro.weather.base.ui.datasource;

import app.base.ClickActionListener;

import app.dispatch.CallbackAdapter;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher4;
import app.dispatch.MainClickListener;
import app.dispatch.SecondaryClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.UiClickDispatcher;
import app.dispatch.WeatherUiCallbacks;

import app.common.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.CallbackDispatcher;
import app.ui.dispatch.DataSourceClickListener;
import app.ui.dispatch.DispatchTask;
import app.ui.dispatch.ImageLoadCallback;
import app.ui.dispatch.TaskRunnable;

import app.model2.HourlyForecasts;
import app.model2.WeatherDataEntry;

import app.util2.ThreadPools;

import com.fenvaro.weather.base.databinding.FragmentDatasourceHourlyDetailBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import weather.radar.R;

public class HourlyDetailFragment extends Fragment {
    /**
     * Set in onAttach by casting the context, so the fragment can only attach to this activity
     * type. Every other method reads the weather data, failure flags, hourly limit and adapters
     * from it.
     */
    public ActivitySwitchDatasourceDetailBase<?> activity;
    public FragmentDatasourceHourlyDetailBinding binding;
    public View rootView;
    public SimpleDateFormat timeFormat;
    /**
     * One adapter per list. The apply methods check whether each is a HourliesPreviewAdapter to
     * tell which branch of onCreateView created it.
     */
    public RecyclerView.Adapter<?> wwoAdapter, wbAdapter, owAdapter;

    public SimpleDateFormat dateFormat;

    /**
     * Keeps the other two lists in step: a scroll of dx, dy here is replayed on both, e.g. dx = 40
     * moves each of them 40 pixels. Their own listeners are removed first because scrollBy fires
     * their onScrolled, which would otherwise scroll this list back and bounce the event between
     * the lists. They are re-added afterwards.
     */
    public final RecyclerView.OnScrollListener wwoScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Unbind
            binding.wbList.removeOnScrollListener(wbScrollListener);
            binding.owList.removeOnScrollListener(owScrollListener);

            binding.wbList.scrollBy(dx, dy);
            binding.owList.scrollBy(dx, dy);

            // Bind
            binding.wbList.addOnScrollListener(wbScrollListener);
            binding.owList.addOnScrollListener(owScrollListener);
        }
    };
    /**
     * Same pattern as the first listener, driven by the second list.
     */
    public final RecyclerView.OnScrollListener wbScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Unbind
            binding.wwoList.removeOnScrollListener(wwoScrollListener);
            binding.owList.removeOnScrollListener(owScrollListener);

            binding.wwoList.scrollBy(dx, dy);
            binding.owList.scrollBy(dx, dy);

            // Bind
            binding.wwoList.addOnScrollListener(wwoScrollListener);
            binding.owList.addOnScrollListener(owScrollListener);
        }
    };
    /**
     * Same pattern again, driven by the third list.
     */
    public final RecyclerView.OnScrollListener owScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Unbind
            binding.wwoList.removeOnScrollListener(wwoScrollListener);
            binding.wbList.removeOnScrollListener(wbScrollListener);

            binding.wwoList.scrollBy(dx, dy);
            binding.wbList.scrollBy(dx, dy);

            // Bind
            binding.wwoList.addOnScrollListener(wwoScrollListener);
            binding.wbList.addOnScrollListener(wbScrollListener);
        }
    };

    public HourlyDetailFragment() {
    }

    /**
     * Checks exactly one radio button to match source key 2, 3 or 4, e.g. 3 checks only wbRb. Any
     * other key leaves the buttons unchanged, and a null binding makes the call a no-op.
     */
    public final void checkSourceRadio(int currentDataSource) {
        if (binding == null) return;
        if (currentDataSource == 2) {
            binding.wwoRb.setChecked(true);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(false);
        } else if (currentDataSource == 3) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(true);
            binding.owRb.setChecked(false);
        } else if (currentDataSource == 4) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(true);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (ActivitySwitchDatasourceDetailBase<?>) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so setupSourceViews can rebind the views if binding is null.
        rootView = inflater.inflate(R.layout.fragment_datasource_hourly_detail, container, false);
        binding = FragmentDatasourceHourlyDetailBinding.bind(rootView);
        timeFormat = CommonUtils.createDateFormat();
        dateFormat = CommonUtils.getTimeFormat();
        binding.worldWeatherOnline.setText(getString(R.string.Accu_Source_Colon_SourceName) + " World Weather Online");
        binding.weatherBit.setText(getString(R.string.Accu_Source_Colon_SourceName) + " Weather Bit");
        binding.openWeather.setText(getString(R.string.Accu_Source_Colon_SourceName) + " Open Weather");
        // All three cards take the activity's card colour, which the activity must have set before
        // this view is created.
        binding.wwoCard.setCardBackgroundColor(activity.cardBackgroundColor);
        binding.wbCard.setCardBackgroundColor(activity.cardBackgroundColor);
        binding.owCard.setCardBackgroundColor(activity.cardBackgroundColor);
        // This no-op callback only probes whether the activity supplies an hourly adapter for key
        // 2. A null result sends all three lists down the placeholder path.
        ActivitySwitchDatasourceDetailBase.RetryCallback stringFormatUtil = () -> { };
        if (activity.getHourliesAdapter(2, stringFormatUtil) == null) {
            //Create item preview
            wwoAdapter = new HourliesPreviewAdapter(new CallbackDispatcher(this));
            binding.wwoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.wwoList.setAdapter(wwoAdapter);

            wbAdapter = new HourliesPreviewAdapter(new CallbackAdapter(2, this));
            binding.wbList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.wbList.setAdapter(wbAdapter);

            owAdapter = new HourliesPreviewAdapter(new ImageLoadCallback(this));
            binding.owList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.owList.setAdapter(owAdapter);
        } else {
            // Activity path: adapters for keys 2, 3 and 4, all laid out in the orientation the
            // activity reports.
            wwoAdapter = activity.getHourliesAdapter(2, new CallbackDispatcher(this));
            binding.wwoList.setLayoutManager(new LinearLayoutManager(activity, activity.getHourliesOrientation(), false));
            binding.wwoList.setAdapter(wwoAdapter);

            wbAdapter = activity.getHourliesAdapter(3, new c1_2(2, this));
            binding.wbList.setLayoutManager(new LinearLayoutManager(activity, activity.getHourliesOrientation(), false));
            binding.wbList.setAdapter(wbAdapter);

            owAdapter = activity.getHourliesAdapter(4, new WeatherUiCallbacks(this));
            binding.owList.setLayoutManager(new LinearLayoutManager(activity, activity.getHourliesOrientation(), false));
            binding.owList.setAdapter(owAdapter);
        }

        // Runs after binding is set, so the radios match the activity's current source when the
        // view first appears.
        checkSourceRadio(activity.currentDataSource);

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These texts only become visible when a source is shown as failed, so they act as retry
        // buttons.
        binding.wwoDescTv.setOnClickListener(new ClickActionListener(4, this));
        binding.wbDescTv.setOnClickListener(new SettingsClickListener(7, this));
        binding.owDescTv.setOnClickListener(new ClickDispatcher(10, this));

        // Added here, once the view exists, because each listener reaches the lists through
        // binding.
        binding.wwoList.addOnScrollListener(wwoScrollListener);
        binding.wbList.addOnScrollListener(wbScrollListener);
        binding.owList.addOnScrollListener(owScrollListener);

        // Called after the listeners are attached, so data pushed into the lists now already
        // scrolls in step.
        setupSourceViews();
    }


    /**
     * For each source key with an entry, the apply method clears that source's failure flag and
     * hides its message. A missing entry sets the flag and shows an underlined "load failed, try
     * again" text. Unlike setupSourceViews, this method does not set time zones or click
     * listeners.
     */
    public final void showSourceStatus() {
        if (binding == null) {
            return;
        }
        String desc = getString(R.string.co_news_load_failed) + ", " + getString(R.string.fenvaro_try_again);
        // Entries are keyed by the same source codes as the lists: 2, 3 and 4.
        SparseArray<WeatherDataEntry> dataSources = activity.weatherData.cloneStations();
        // WWO
        WeatherDataEntry wwoData = dataSources.get(2);
        if (wwoData != null) {
            applyWwoHourlies(wwoData);
        } else {
            activity.isFailedWWO = true;
            binding.wwoDescTv.setText(desc);
            binding.wwoDescTv.getPaint().setUnderlineText(true);
            binding.wwoDescTv.setVisibility(View.VISIBLE);
        }

        //WB
        WeatherDataEntry wbData = dataSources.get(3);
        if (wbData != null) {
            applyWbHourlies(wbData);
        } else {
            activity.isFailedWB = true;
            // Failed -> Show refresh
            binding.wbDescTv.setText(desc);
            binding.wbDescTv.getPaint().setUnderlineText(true);
            binding.wbDescTv.setVisibility(View.VISIBLE);
        }
        //OW
        WeatherDataEntry owData = dataSources.get(4);
        if (owData != null) {
            applyOwHourlies(owData);
        } else {
            activity.isFailedOW = true;
            // Failed -> Show refresh
            binding.owDescTv.setText(desc);
            binding.owDescTv.getPaint().setUnderlineText(true);
            binding.owDescTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows "loading" on every failed source and then asks the activity for data once, not once
     * per source. If nothing has failed it clicks the given layout instead, so layout must be
     * non-null in that case. binding is not null-checked here.
     */
    public final void retryOrRefresh(ViewGroup layout) {
        // Call API to update all failed data source
        if (activity.isFailedWWO) {
            binding.wwoDescTv.setText(getString(R.string.loading));
        }

        if (activity.isFailedWB) {
            binding.wbDescTv.setText(getString(R.string.loading));
        }

        if (activity.isFailedOW) {
            binding.owDescTv.setText(getString(R.string.loading));
        }
        if (activity.isFailedWWO || activity.isFailedWB || activity.isFailedOW) {
            activity.actionRequestData();
        } else {
            // refresh UI
            layout.callOnClick();
        }
    }

    public final void setupSourceViews() {
        Log.d("FragmentDatasourceHourl", "showPreviewData: ");
        // Restores the binding from the kept root view if it has been cleared while the view still
        // exists.
        if (binding == null && rootView != null) {
            binding = FragmentDatasourceHourlyDetailBinding.bind(rootView);
        }
        // Returns before loading any data if the activity has no weather data yet. Listeners are
        // then not set either.
        if (binding == null || activity.weatherData == null) {
            return;
        }
        // Both formats switch to the location's time zone before any hourly data is loaded.
        dateFormat.setTimeZone(activity.weatherData.settings.timeZone);
        timeFormat.setTimeZone(activity.weatherData.settings.timeZone);

        // Missing entries are skipped here; their failure flags and messages stay as they were.
        SparseArray<WeatherDataEntry> dataSources = activity.weatherData.cloneStations();
        // WWO
        WeatherDataEntry wwoData = dataSources.get(2);
        if (wwoData != null) {
            applyWwoHourlies(wwoData);
        }
        //WB
        WeatherDataEntry wbData = dataSources.get(3);
        if (wbData != null) {
            applyWbHourlies(wbData);
        }
        //OW
        WeatherDataEntry owData = dataSources.get(4);
        if (owData != null) {
            applyOwHourlies(owData);
        }


        // Each call replaces the earlier listeners, so calling this again does not stack click
        // handlers.
        binding.wwoLayout.setOnClickListener(new DataSourceClickListener(this, 0));
        binding.wbLayout.setOnClickListener(new MainClickListener(6, this));
        binding.owLayout.setOnClickListener(new DataSourceClickListener(this, 1));

        binding.wwoRb.setOnClickListener(new SecondaryClickListener(8, this));
        binding.wbRb.setOnClickListener(new UiClickDispatcher(7, this));
        binding.owRb.setOnClickListener(new ClickDispatcher4(8, this));
    }

    // OW
    public final void applyOwHourlies(WeatherDataEntry owData) {
        // Clears the failure flag, hides the message and reads the hourlies using the activity's
        // hourly limit. A placeholder adapter gets the list through a task on the shared fixed
        // thread pool; an activity adapter gets it through setHourliesData with key 4.
        activity.isFailedOW = false;
        binding.owDescTv.setVisibility(View.GONE);
        ArrayList<HourlyForecasts> data = owData.getHourlies(activity.limitHourlies);
        if (owAdapter instanceof HourliesPreviewAdapter) {
            ThreadPools.getInstance().fixedExecutor.execute(new TaskRunnable(this, 0, data));
        } else {
            activity.setHourliesData(4, owAdapter, data);
        }
    }

    // WB
    public final void applyWbHourlies(WeatherDataEntry wbData) {
        // Same as the key 4 method, but for key 3 and the wb list.
        activity.isFailedWB = false;
        binding.wbDescTv.setVisibility(View.GONE);
        ArrayList<HourlyForecasts> data = wbData.getHourlies(activity.limitHourlies);
        if (wbAdapter instanceof HourliesPreviewAdapter) {
            ThreadPools.getInstance().fixedExecutor.execute(new f_2(this, 1, data));
        } else {
            activity.setHourliesData(3, wbAdapter, data);
        }

    }

    // WWO
    public final void applyWwoHourlies(WeatherDataEntry wwoData) {
        // Same again for key 2 and the wwo list.
        activity.isFailedWWO = false;
        binding.wwoDescTv.setVisibility(View.GONE);
        ArrayList<HourlyForecasts> data = wwoData.getHourlies(activity.limitHourlies);
        if (wwoAdapter instanceof HourliesPreviewAdapter) {
            ThreadPools.getInstance().fixedExecutor.execute(new DispatchTask(this, 0, data));
        } else {
            activity.setHourliesData(2, wwoAdapter, data);
        }
    }

}
