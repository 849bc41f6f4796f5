/*
 * Base screen for finding a city and adding it to the saved list. At start it shows a top-city
 * list loaded in the background and sorted with the device's country first, then filters it
 * locally as the user types; the search button or field sends the text to an online search whose
 * list is shown by onResult. In a JP locale a drill-down city picker can replace the list, and its
 * final pick, like a row click, goes to addCity. addCity checks network, a ten-city cap and
 * duplicate coordinates, then requests the city with this activity as listener; onSucceed may
 * start a data update whose callbacks close the screen with result IS_ADD_NEW_LOCATION. Subclasses
 * supply changeUi for their styling.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.CallbackAdapter;
import app.dispatch.CitySearchEditorListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CityData;
import app.model2.CityInfo2;
import app.main.adapter.SearchLocationAdapter;
import display.DensityUtils;
import app.util2.ThreadPools;
import app.weather.ListUtils;

import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.CitySearchRunnable;
import fenvaro.lib.weather.weather_data.PathNode;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import radar.dialog.LoadingDialog;

import app.cities.CityItemAdapter;
import decoration.ListDividerDecoration;
import cities.JpCityItemsConsumer;
import cities.JpCityItemsErrorHandler;
import cities.JpCityLoader;

import weather.radar.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public abstract class ActivityCitiesSearchBase<T extends ActivityCitiesSearchBaseBinding> extends BaseActivity<T> implements WeatherDataManager.UpdateDataCallback, WeatherDataManager2.CityLookup.SearchCallback, WeatherDataManager2.RequestListener {

    /**
     * Set in onSucceed to the manager of the newly requested city; when non-null, onBackPressed
     * reports IS_ADD_NEW_LOCATION and onDestroy unregisters this activity from its callbacks.
     */
    public WeatherDataManager cityUpdater;
    /**
     * Top-city list, assigned once on a scheduled-executor thread by loadCities; it stays null
     * until then, so the text watcher and the clear button work only on what has been loaded.
     */
    public ArrayList allCities;
    /**
     * Reused buffer for local matches: cleared on every text change and handed to the adapter only
     * when it is not empty.
     */
    public ArrayList filteredCities;
    public SearchLocationAdapter searchAdapter;
    /**
     * True while the JP picker replaces the search list; onBackPressed then steps back inside the
     * picker instead of leaving the screen.
     */
    public boolean jpCitySelectShowing = false;
    /**
     * Result code passed to setResult whenever a city was obtained or its data update has ended.
     */
    public static final int IS_ADD_NEW_LOCATION = 17;
    /**
     * Fixed in initViews from the default locale; it gates both the JP picker setup and the picker
     * branch of onBackPressed.
     */
    public boolean isJapan = false;

    @Override
    public void finish() {
        super.finish();
        Log.d("ActivityCitiesSearchBas", "finish: ");
    }

    @Override
    public final void initViews() {
        searchAdapter = new SearchLocationAdapter();
        filteredCities = new ArrayList();
        viewBinding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.searchRecycler.setAdapter(searchAdapter);
        viewBinding.searchRecycler.addItemDecoration(new ListDividerDecoration(Color.parseColor("#50AdAdAd"), (int) DensityUtils.dpToPx(20.0F)));

        // getCountry gives the region code, so only a JP region enables the picker; the language
        // setting alone does not.
        isJapan = Locale.getDefault().getCountry().equals("JP");
        if (isJapan) {
            viewBinding.jpCitiesButton.setVisibility(View.VISIBLE);
            JpCityListSelectView jpCitySelectView = viewBinding.jpCitySelectView;
            CitySelectResultHandler selectHandler = new CitySelectResultHandler(this);
            int textColor = jpCitySelectView.getResources().getColor(R.color.white);
            int dividerColor = jpCitySelectView.getResources().getColor(R.color.color_search_location_item_divider);
            CityItemAdapter cityAdapter = jpCitySelectView.adapter;
            cityAdapter.textColor = textColor;
            cityAdapter.textSize = 15;
            cityAdapter.dividerColor = dividerColor;
            cityAdapter.refresh();
            jpCitySelectView.selectionListener = selectHandler;
            // A picker that already holds a loaded tree is shown at its root straight away;
            // otherwise the tree is built once in the background below.
            if (jpCitySelectView.rootCity != null) {
                jpCitySelectView.showRootCities();
            } else {
                // load the city data on a background scheduler and deliver it on the main scheduler
                JpCityLoader loader = new JpCityLoader(jpCitySelectView);
                // The loader runs on the background pool; its result or error is delivered on the
                // main thread.
                JpCityItemsConsumer consumer = new JpCityItemsConsumer(jpCitySelectView);
                JpCityItemsErrorHandler errorHandler = new JpCityItemsErrorHandler();
                // Any Throwable from loader.call is routed to errorHandler on the main executor,
                // so the consumer only ever receives a root that was built successfully.
                ThreadPools.getInstance().fixedExecutor.execute(() -> {
                    try {
                        PathNode root = loader.call();
                        ThreadPools.getInstance().mainExecutor.execute(() -> consumer.accept(root));
                    } catch (Throwable e) {
                        ThreadPools.getInstance().mainExecutor.execute(() -> errorHandler.accept(e));
                    }
                });
            }
            viewBinding.searchRecycler.setPadding(0, 0, 0, 0);
        }

        // Subclass styling hook; loadCities then either shows the cached allCities at once or
        // starts loading them.
        changeUi();
        loadCities();
        // setRotation sets an absolute angle, so initData applying the same 180 degrees again has
        // no further effect.
        if (rtl) {
            viewBinding.btnBack.setRotation(180.0F);
        }
    }

    @Override
    public final void initData() {
        viewBinding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        if (rtl) {
            viewBinding.btnBack.setRotation(180.0F);
        }
        viewBinding.jpCitiesButton.setOnClickListener(this::jpCityChoose);
        // Tapping the field itself also starts an online search with its current text, just like
        // btnSearch.
        viewBinding.viewSearchTv.setOnClickListener(view -> searchOnline(viewBinding.viewSearchTv.getText().toString()));
        viewBinding.viewSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Clearing the text hides the clear button and the no-results view and
                    // restores the full list, which undoes both a local filter and an online
                    // result; exceptions are only logged so typing never crashes.
                    viewBinding.btnClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                    if (s.length() == 0) {
                        viewBinding.viewSearchResultEmpty.setVisibility(View.GONE);
                        searchAdapter.setItems(allCities);
                        viewBinding.searchRecycler.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased and all whitespace is removed, e.g. " To " becomes
                // "to", which keeps "Tokyo" by name or any city whose lower-cased countryName
                // contains "to"; null entries are skipped.
                String s1 = s.toString();
                if (!ListUtils.isEmpty(allCities)) {
                    filteredCities.clear();
                    s1 = s1.toLowerCase().replaceAll("\\s","");
                    for (CityInfo2 item: (ArrayList<CityInfo2>) allCities) {
                        if (item == null) {
                            continue;
                        }
                        // The name and country tests both lower-case the city's side.
                        if (item.name.toLowerCase().contains(s1) || (!TextUtils.isEmpty(item.countryName) && item.countryName.toLowerCase().contains(s1.toLowerCase()))) {
                            if (!filteredCities.contains(item))
                                filteredCities.add(item);
                        }
                    }
                    // With no match the adapter keeps showing its previous items; the no-results
                    // view is set only by onResult.
                    if (!ListUtils.isEmpty(filteredCities)) {
                        searchAdapter.setItems(filteredCities);
                    }
                }
            }
        });
        // Same reset as emptying the text, done directly so the list is restored even before the
        // watcher fires.
        viewBinding.btnClear.setOnClickListener(v1 -> {
            viewBinding.viewSearchTv.setText("");
            viewBinding.viewSearchResultEmpty.setVisibility(View.GONE);
            searchAdapter.setItems(allCities);
        });

        viewBinding.searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The keyboard is hidden once a fling starts settling, not while the user is still
                // dragging.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ListUtils.hideSoftInput(ActivityCitiesSearchBase.this);
                }
            }
        });
        viewBinding.viewSearchTv.setOnEditorActionListener(new CitySearchEditorListener(this));

        viewBinding.btnSearch.setOnClickListener(v2 -> searchOnline(viewBinding.viewSearchTv.getText().toString()));

        // A row click (ClickActionListener kind 1) hands its city to this screen's addCity.
        searchAdapter.onItemClickListener = new CallbackAdapter(0, this);
    }

    @Override
    public final void loadBannerAd() {
        FrameLayout layoutBanner = viewBinding.layoutBanner;
        adManager.loadAd(this, layoutBanner);
    }

    /**
     * Three guards run in order, each ending with its own toast: no network, ten saved cities
     * already (size 10 refuses an eleventh), or a saved city with exactly equal latitude and
     * longitude. Toasts sit in try blocks so a failure to show one cannot skip the return. Then
     * the city is requested with this activity as listener.
     */
    public final void addCity(CityInfo2 cityInfo) {
        if (!ListUtils.isNetworkAvailable(this)) {
            try {
                Toast.makeText(this, getString(R.string.network_connection_error), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (WeatherDataManager2.getCityListCopy().size() >= 10) {
            try {
                Toast.makeText(this, getString(R.string.location_limit), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        for (WeatherDataManager item : WeatherDataManager2.getCityListCopy()) {
            CityData cityData = item.settings;
            if (cityInfo.latitude == cityData.latitude && cityInfo.longitude == cityData.longitude) {
                try {
                    Toast.makeText(this, getString(R.string.city_exists), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        WeatherDataManager2.WeatherRequest request = WeatherDataManager2.requestCity(cityInfo, null, false, false, 0, this);
        WeakReference reference = new WeakReference<>(ActivityCitiesSearchBase.this);
        Runnable cancelRequest = () -> request.cancel();
        // The shared LoadingDialog.current is reused when present, otherwise created and stored
        // there; it is given only a weak reference to this activity.
        Dialog dialog = LoadingDialog.current;
        if (dialog == null) {
            LoadingDialog.current = LoadingDialog.showLoading(reference);
        } else {
            dialog.show();
        }
        // cancel the pending request after a delay
        new Handler().postDelayed(() -> cancelRequest.run(), 4000L);
        LoadingDialog loadingDialog = LoadingDialog.current;
        loadingDialog.adHolder = request;
        String description = getString(R.string.Wech_updatingData);
        TextView descriptionView = loadingDialog.loadingText;
        if (descriptionView != null) {
            descriptionView.setText(description);
        }
    }

    /**
     * Loads once: when allCities is null or empty it fetches top cities off the main thread, sorts
     * them and posts them to the adapter on the UI thread; an empty fetch leaves the adapter
     * untouched. A list already loaded is shown at once.
     */
    public final void loadCities() {
        if (ListUtils.isEmpty(allCities)) {
            ThreadPools.getInstance().scheduledExecutor.execute(() -> {
                allCities = WeatherDataManager2.CityLookup.getTopCities();
                if (!ListUtils.isEmpty(allCities)) {
                    // ArrayList.sort is stable, so cities of the device's country move to the
                    // front and every group keeps the order from getTopCities.
                    allCities.sort(new LocationCountryComparator());
                    ActivityCitiesSearchBase.this.runOnUiThread(() -> {
                        searchAdapter.setItems(allCities);
                        viewBinding.searchRecycler.setVisibility(View.VISIBLE);
                    });
                }
            });
        } else {
            searchAdapter.setItems(allCities);
            viewBinding.searchRecycler.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void jpCityChoose(View view) {
        // Disabling the button stops the picker from being opened twice; onBackPressed at navLevel
        // 1 enables it again and undoes these layout changes.
        viewBinding.jpCitiesButton.setClickable(false);
        jpCitySelectShowing = true;
        viewBinding.jpCitySelectView.setVisibility(View.VISIBLE);
        viewBinding.searchRecycler.setVisibility(View.GONE);
        viewBinding.jpCitiesButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baseline_navigate_next_24), null);
        viewBinding.searchView.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.jpCitiesButton.getLayoutParams();
        // Constrains the button to the parent's top and bottom while the picker is open.
        lp.bottomToBottom = lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.topToBottom = R.id.btn_back;
        lp.startToStart = lp.endToEnd = 0;
        viewBinding.jpCitiesButton.setLayoutParams(lp);
    }

    /**
     * Each call opens a new loading dialog instead of reusing LoadingDialog.current as addCity
     * does. CitySearchRunnable gets only a weak reference to this activity, and any exception in
     * the method is only logged.
     */
    public final void searchOnline(String content) {
        try {
            if (!ListUtils.isNetworkAvailable(this)) {
                try {
                    Toast.makeText(this, getString(R.string.network_connection_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            LoadingDialog loadingDialog = LoadingDialog.showLoading(new WeakReference<>(ActivityCitiesSearchBase.this));
            String description = getString(R.string.co_searching);
            TextView descriptionView = loadingDialog.loadingText;
            if (descriptionView != null) {
                descriptionView.setText(description);
            }
            WeatherDataSupport.executor.execute(new CitySearchRunnable(content, new WeakReference<>(ActivityCitiesSearchBase.this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBackPressed() {
        // Inside the picker, back moves up one level: navLevel 1 closes the picker and restores
        // the search UI, 3 returns to the selected province's prefectures, any other level shows
        // the root cities. onSucceed and the update callbacks also call this method, so while the
        // picker is open they step back within it rather than closing the screen.
        viewBinding.viewSearchResultEmpty.setVisibility(View.GONE);
        if (jpCitySelectShowing && isJapan) {
            JpCityListSelectView jpCitySelectView = viewBinding.jpCitySelectView;
            switch (jpCitySelectView.navLevel) {
                case 1:
                    viewBinding.jpCitiesButton.setClickable(true);
                    jpCitySelectShowing = false;
                    viewBinding.jpCitiesButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baseline_navigate_next_24), null);
                    viewBinding.searchView.setVisibility(View.VISIBLE);
                    viewBinding.searchRecycler.setVisibility(View.VISIBLE);
                    viewBinding.jpCitySelectView.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.jpCitiesButton.getLayoutParams();
                    // Clears the parent top and bottom constraints set by jpCityChoose so the
                    // button sits below btnBack again.
                    lp.topToTop = lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    lp.startToStart = lp.endToEnd = 0;
                    lp.topToBottom = R.id.btn_back;
                    viewBinding.jpCitiesButton.setLayoutParams(lp);
                    break;
                case 3:
                    jpCitySelectView.showPrefectures(jpCitySelectView.selectedProvince);
                    break;
                default:
                    jpCitySelectView.showRootCities();
                    break;
            }
            return;
        }
        if (cityUpdater != null) {
            setResult(IS_ADD_NEW_LOCATION);
        }
        super.onBackPressed();
    }

    @Override
    public void onCancel(CityInfo2 request) {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onResult(String key, ArrayList<CityInfo2> list) {
        if (ListUtils.isEmpty(list)) {
            viewBinding.viewSearchResultEmpty.setVisibility(View.VISIBLE);
            viewBinding.searchRecycler.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.viewSearchResultEmpty.setVisibility(View.GONE);
            viewBinding.searchRecycler.setVisibility(View.VISIBLE);
            searchAdapter.setItems(list);
        }
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onSucceed(CityInfo2 request, WeatherDataManager dataManager) {
        if (dataManager == null) {
            LoadingDialog.dismissLoading();
            try {
                Toast.makeText(this, getString(R.string.updating_failed), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        cityUpdater = dataManager;

        int flags = dataManager.getFlagsToUpdate(8);
        if (flags != 0) {
            if (!ListUtils.isNetworkAvailable(this)) {
                try {
                    Toast.makeText(this, getString(R.string.network_connection_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            cityUpdater.addCallback(ActivityCitiesSearchBase.this);
            cityUpdater.dispatchUpdates(flags, true);
        } else {
            setResult(IS_ADD_NEW_LOCATION);
            LoadingDialog.dismissLoading();
            onBackPressed();
        }
    }

    @Override
    public void onFailed(CityInfo2 request) {
        LoadingDialog.dismissLoading();

        try {
            Toast.makeText(this, getString(R.string.updating_failed), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateSucceed(int flags) {
        LoadingDialog.dismissLoading();
        setResult(IS_ADD_NEW_LOCATION);
        onBackPressed();
    }

    @Override
    public void onUpdateFailed(int flags, boolean shouldTryLater) {
        setResult(IS_ADD_NEW_LOCATION);
        onBackPressed();
    }

    /**
     * Subclass hook, called from initViews before the city list is loaded.
     */
    public abstract void changeUi();

    @Override
    public final void onDestroy() {
        // Unregistering from cityUpdater stops later update results from reaching this destroyed
        // activity, and the shared loading dialog is dismissed so it does not outlive the screen.
        super.onDestroy();
        ListUtils.hideSoftInput(this);
        if (cityUpdater != null) {
            cityUpdater.removeCallback(ActivityCitiesSearchBase.this);
        }
        LoadingDialog.dismissLoading();
    }
}
