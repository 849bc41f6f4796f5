/*
 * Daily page of the data-source screen, showing three sections (sources 2, 3 and 4), each with its
 * own list. onAttach captures the host activity, onCreateView builds the adapters through the
 * host's abstract factory methods, and onViewCreated attaches listeners and runs refreshData.
 * refreshData and showFailure read a snapshot of per-source entries keyed 2, 3 and 4. Each entry
 * is bound through setWwoData, setWbData or setOwData, or, on failure, the section shows an error
 * and the host's failure flag is raised. Three scroll listeners copy each list's scroll to the
 * other two so the sections move in step.
 */
package com.fenvaro.weather.base.ui.datasource;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.FragmentDatasourceDailyDetailBinding;

import app.common.CommonUtils;
import detail.RetryAction;
import app.dispatch.ActionClickListener;
import app.dispatch.BackButtonListener;
import app.dispatch.CallbackAdapter;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher2;
import app.dispatch.ClickDispatcher4;
import app.dispatch.ClickListener;
import app.dispatch.MainClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener2;
import app.model2.DailyForecasts;
import app.model2.WeatherDataEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import weather.radar.R;

public class DailyDetailFragment extends Fragment {

    /**
     * Kept so refreshData can rebuild binding from the inflated view if binding was lost.
     */
    public View rootView;
    public FragmentDatasourceDailyDetailBinding binding;
    /**
     * Host screen whose public fields (failure flags, limits, weatherData) this page reads and
     * writes.
     */
    public ActivitySwitchDatasourceDetailBase<?> activity;

    /**
     * Created in onCreateView, one per source, and handed back to the host in setDailiesData so
     * the subclass fills the adapter it made.
     */
    public RecyclerView.Adapter<?> wwoAdapter;
    public RecyclerView.Adapter<?> wbAdapter;
    public RecyclerView.Adapter<?> owAdapter;

    /**
     * Built in onCreateView; refreshData switches both to the settings time zone before any data
     * is bound.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;

    /**
     * For ids 2, 3 or 4 exactly one radio ends up checked; any other id leaves the radios
     * unchanged, and before the view exists the call does nothing.
     */
    public void selectSource(int source) {
        if (binding == null) {
            return;
        }
        if (source == 2) {
            binding.wwoRb.setChecked(true);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(false);
        } else if (source == 3) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(true);
            binding.owRb.setChecked(false);
        } else if (source == 4) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ActivitySwitchDatasourceDetailBase, otherwise this cast throws when
        // the fragment attaches.
        activity = (ActivitySwitchDatasourceDetailBase<?>) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_datasource_daily_detail, container, false);
        binding = FragmentDatasourceDailyDetailBinding.bind(rootView);

        // Created here because refreshData, reached from onViewCreated, sets the time zone on both
        // formats.
        this.dateFormat = CommonUtils.createDateFormat();
        this.timeFormat = CommonUtils.getTimeFormat();

        // Each heading is the localized source prefix followed by the source's display name.
        String worldName = getString(R.string.Accu_Source_Colon_SourceName) + " World Weather Online";
        binding.worldWeatherOnline.setText(worldName);
        String weatherBitName = getString(R.string.Accu_Source_Colon_SourceName) + " " + "Weather Bit";
        binding.weatherBit.setText(weatherBitName);
        String openWeatherName = getString(R.string.Accu_Source_Colon_SourceName) + " " + "Open Weather";
        binding.openWeather.setText(openWeatherName);

        // All three cards take the host's shared tint, so one field change recolors every section.
        binding.wwoCard.setCardBackgroundColor(activity.cardBackgroundColor);
        binding.wbCard.setCardBackgroundColor(activity.cardBackgroundColor);
        binding.owCard.setCardBackgroundColor(activity.cardBackgroundColor);

        // Each list gets its adapter from the host for its own source id plus a reload callback,
        // and a non-reversed linear layout in the subclass's chosen orientation.
        wwoAdapter = activity.getDailiesAdapter(2, new c1_2(1, this));
        binding.wwoList.setLayoutManager(new LinearLayoutManager(activity, activity.getDailiesOrientation(), false));
        binding.wwoList.setAdapter(wwoAdapter);

        wbAdapter = activity.getDailiesAdapter(3, new RetryAction(0, this));
        binding.wbList.setLayoutManager(new LinearLayoutManager(activity, activity.getDailiesOrientation(), false));
        binding.wbList.setAdapter(wbAdapter);

        owAdapter = activity.getDailiesAdapter(4, new CallbackAdapter(1, this));
        binding.owList.setLayoutManager(new LinearLayoutManager(activity, activity.getDailiesOrientation(), false));
        binding.owList.setAdapter(owAdapter);

        // The initial radio follows the source read when the host was constructed, not
        // newDataSource; later page changes then sync to newDataSource.
        selectSource(activity.currentDataSource);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.wwoDescTv.setOnClickListener(new ClickListener(4, this));
        binding.wbDescTv.setOnClickListener(new ClickDispatcher4(7, this));
        binding.owDescTv.setOnClickListener(new ActionClickListener(7, this));

        // Scroll syncing starts only after all three lists have adapters and layout managers.
        binding.wwoList.addOnScrollListener(wwoScrollListener);
        binding.wbList.addOnScrollListener(wbScrollListener);
        binding.owList.addOnScrollListener(owScrollListener);

        refreshData();
    }

    /**
     * Example: if only the wb source failed, its text becomes the loading string and the host
     * re-requests data. If nothing failed, the given group is clicked instead.
     */
    public final void handleRetry(ViewGroup group) {
        if (activity.isFailedWWO) {
            binding.wwoDescTv.setText(getString(R.string.loading));
        }

        if (activity.isFailedWB) {
            binding.wbDescTv.setText(getString(R.string.loading));
        }

        if (activity.isFailedOW) {
            binding.owDescTv.setText(getString(R.string.loading));
        }

        if (!activity.isFailedWWO && !activity.isFailedWB && !activity.isFailedOW) {
            group.callOnClick();
        } else {
            activity.actionRequestData();
        }
    }

    /**
     * Rebinds from rootView if binding is missing, then returns without change while the view or
     * the host's weatherData is absent.
     */
    public final void refreshData() {
        if (binding == null) {
            if (rootView != null) {
                binding = FragmentDatasourceDailyDetailBinding.bind(rootView);
            }
        }
        if (binding == null) {
            return;
        }
        if (activity.weatherData == null) {
            return;
        }
        // Both formats use the settings time zone so times and dates are shown for that zone
        // rather than the device's.
        timeFormat.setTimeZone(activity.weatherData.settings.timeZone);
        dateFormat.setTimeZone(activity.weatherData.settings.timeZone);

        // Each source id is looked up in the snapshot. An id with no entry leaves its section as
        // it was and shows no error; only showFailure marks missing sources.
        SparseArray<WeatherDataEntry> clone = activity.weatherData.cloneStations();
        WeatherDataEntry wwo = clone.get(2);
        if (wwo != null) {
            setWwoData(wwo);
        }

        WeatherDataEntry wb = clone.get(3);
        if (wb != null) {
            setWbData(wb);
        }
        WeatherDataEntry ow = clone.get(4);
        if (ow != null) {
            setOwData(ow);
        }
        // Listeners are set again on every refresh, each new instance replacing the one set
        // before.
        binding.wwoLayout.setOnClickListener(new SettingsClickListener(6, this));
        binding.wbLayout.setOnClickListener(new ClickDispatcher(9, this));
        binding.owLayout.setOnClickListener(new SwitchClickListener2(3, this));

        binding.wwoRb.setOnClickListener(new BackButtonListener(5, this));
        binding.wbRb.setOnClickListener(new MainClickListener(5, this));
        binding.owRb.setOnClickListener(new ClickDispatcher2(4, this));
    }

    /**
     * Binding a source clears its failure flag and hides its error text before the subclass fills
     * the adapter with the forecasts obtained using limitDailies.
     */
    public final void setWwoData(WeatherDataEntry wwo) {
        activity.isFailedWWO = false;
        binding.wwoDescTv.setVisibility(View.GONE);
        ArrayList<DailyForecasts> forecasts = wwo.getDailyForecasts(activity.limitDailies);
        activity.setDailiesData(2, wwoAdapter, forecasts);
    }

    public final void setWbData(WeatherDataEntry wb) {
        activity.isFailedWB = false;
        binding.wbDescTv.setVisibility(View.GONE);
        ArrayList<DailyForecasts> forecasts = wb.getDailyForecasts(activity.limitDailies);
        activity.setDailiesData(3, wbAdapter, forecasts);
    }

    public final void setOwData(WeatherDataEntry ow) {
        activity.isFailedOW = false;
        binding.owDescTv.setVisibility(View.GONE);
        ArrayList<DailyForecasts> forecasts = ow.getDailyForecasts(activity.limitDailies);
        activity.setDailiesData(4, owAdapter, forecasts);
    }

    /**
     * For each source id, an entry present in the snapshot is bound normally. A missing one raises
     * the host flag and shows the underlined error, whose text is the failure string and the retry
     * string joined by a comma and space.
     */
    public final void showFailure() {
        if (binding == null) {
            return;
        }
        String errorStr = getString(R.string.co_news_load_failed) + ", " + getString(R.string.fenvaro_try_again);

        SparseArray<WeatherDataEntry> clone = activity.weatherData.cloneStations();
        WeatherDataEntry wwo = clone.get(2);
        if (wwo != null) {
            setWwoData(wwo);
        } else {
            activity.isFailedWWO = true;
            binding.wwoDescTv.setText(errorStr);
            binding.wwoDescTv.getPaint().setUnderlineText(true);
            binding.wwoDescTv.setVisibility(View.VISIBLE);
        }

        WeatherDataEntry wb = clone.get(3);
        if (wb != null) {
            setWbData(wb);
        } else {
            activity.isFailedWB = true;
            binding.wbDescTv.setText(errorStr);
            binding.wbDescTv.getPaint().setUnderlineText(true);
            binding.wbDescTv.setVisibility(View.VISIBLE);
        }
        WeatherDataEntry ow = clone.get(4);
        if (ow != null) {
            setOwData(ow);
        } else {
            activity.isFailedOW = true;
            binding.owDescTv.setText(errorStr);
            binding.owDescTv.getPaint().setUnderlineText(true);
            binding.owDescTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the wb list scrolls by dx, dy, the other two lists are scrolled by the same amount; for
     * example, wb moving 40px down scrolls wwo and ow by (0, 40). Their own listeners are detached
     * during the copy so they do not echo the scroll back, then reattached.
     */
    public final RecyclerView.OnScrollListener wbScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            binding.wwoList.removeOnScrollListener(wwoScrollListener);
            binding.owList.removeOnScrollListener(owScrollListener);
            binding.wwoList.scrollBy(dx, dy);
            binding.owList.scrollBy(dx, dy);
            binding.wwoList.addOnScrollListener(wwoScrollListener);
            binding.owList.addOnScrollListener(owScrollListener);
        }
    };

    /**
     * Same mirroring as wbScrollListener, with the wwo list leading and the wb and ow lists
     * following.
     */
    public final RecyclerView.OnScrollListener wwoScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            binding.wbList.removeOnScrollListener(wbScrollListener);
            binding.owList.removeOnScrollListener(owScrollListener);
            binding.wbList.scrollBy(dx, dy);
            binding.owList.scrollBy(dx, dy);
            binding.wbList.addOnScrollListener(wbScrollListener);
            binding.owList.addOnScrollListener(owScrollListener);
        }
    };

    /**
     * Same mirroring as wbScrollListener, with the ow list leading and the wwo and wb lists
     * following.
     */
    public final RecyclerView.OnScrollListener owScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            binding.wwoList.removeOnScrollListener(wwoScrollListener);
            binding.wbList.removeOnScrollListener(wbScrollListener);
            binding.wwoList.scrollBy(dx, dy);
            binding.wbList.scrollBy(dx, dy);
            binding.wwoList.addOnScrollListener(wwoScrollListener);
            binding.wbList.addOnScrollListener(wbScrollListener);
        }
    };
}
