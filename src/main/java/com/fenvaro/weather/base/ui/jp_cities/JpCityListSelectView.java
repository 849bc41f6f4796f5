/*
 * Lets the user walk down a tree of PathNode places in one RecyclerView: the root's children, then
 * a picked node's children, then a third list where leaf children become bracketed headers
 * followed by their CityInfo2 entries. One CityItemAdapter serves every level, with its items and
 * click listener swapped each time, while navLevel and the selected items record the position for
 * the back callback. The callback is registered with the host activity on attach and removed on
 * detach, and a picked city is reported to selectionListener.
 */
package com.fenvaro.weather.base.ui.jp_cities;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CityInfo2;

import com.fenvaro.weather.base.ui.activity.CitySelectResultHandler;

import fenvaro.lib.weather.weather_data.PathNode;

import app.cities.CityClickListener;
import app.cities.CityItem;
import app.cities.CityItemAdapter;
import app.cities.RecyclerScrollListener;

import java.util.ArrayList;

public class JpCityListSelectView extends LinearLayout {
    public static abstract class CityListBase {
        public abstract void onItemSelectResultFinish(String msg, CityItem item);
    }

    public static final int NO_LEVEL = 0;
    private static final int LEVEL_ROOT_CITIES = 1;
    private static final int LEVEL_PROVINCES = 2;
    private static final int LEVEL_PREFECTURES = 3;
    /**
     * Stays NO_LEVEL until showRootCities runs. The back callback does nothing only at the root
     * level.
     */
    public int navLevel = NO_LEVEL;
    public final CityItemAdapter adapter;
    public final RecyclerView recyclerView;
    public PathNode rootCity;
    public final OnBackPressedCallback backPressedCallback;
    public CitySelectResultHandler selectionListener;
    public CityItem selectedProvince;
    public CityItem selectedPrefecture;

    public JpCityListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new CityItemAdapter();
        adapter.textColor = Color.WHITE;
        adapter.textSize = 15;
        adapter.secondaryColor = Color.GRAY;

        // Created disabled, so it does not take back presses until enabled. It returns from the
        // third level to the selected province's list, and from any other non-root level to the
        // root list.
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // Xử lý back tại đây
                if (navLevel != LEVEL_ROOT_CITIES) {
                    if (navLevel == LEVEL_PREFECTURES) {
                        showPrefectures(selectedProvince);
                    } else showRootCities();
                }
            }
        };
        recyclerView = new RecyclerView(getContext(), null);
        // -1 is MATCH_PARENT, so the list fills the view both ways.
        addView(recyclerView, new LayoutParams(-1, -1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Wraps each node in order as an item that holds its name and node, with no city set; an empty
     * list gives an empty result.
     */
    public static ArrayList<CityItem> toItems(ArrayList<PathNode> list) {
        ArrayList<CityItem> items = new ArrayList<>();
        for (PathNode n : list) {
            CityItem ci = new CityItem();
            ci.name = n.name;
            ci.node = n;
            items.add(ci);
        }
        return items;
    }

    public final void showRootCities() {
        // Set before the null check, so even without a root tree the back callback treats the view
        // as being at the root.
        navLevel = LEVEL_ROOT_CITIES;
        if (rootCity == null) {
            return;
        }
        ArrayList<PathNode> roots = new ArrayList<>(rootCity.children);
        adapter.items = toItems(roots);
        if (recyclerView != null) {
            // The adapter is attached to the list only here; the other levels just refresh it, so
            // this must run first for anything to show.
            recyclerView.setAdapter(adapter);
        }
        adapter.itemClickListener = position -> {
            CityItem clickedItem = adapter.getItem(position);
            showPrefectures(clickedItem);
        };
        backPressedCallback.setEnabled(false);
    }

    /**
     * A province with no node leaves the adapter with null items.
     */
    public final void showPrefectures(CityItem province) {
        navLevel = LEVEL_PROVINCES;
        selectedProvince = province;
        ArrayList<CityItem> prefectures = null;
        if (province.node != null) {
            ArrayList<PathNode> list = new ArrayList<>(province.node.children);
            prefectures = toItems(list);
        }
        adapter.items = prefectures;
            adapter.refresh();
        // An item with a node opens the third level; an item without one is reported only if it
        // carries a city.
        adapter.itemClickListener = (position) -> {
            CityItem clickedItem = adapter.getItem(position);
            if (clickedItem.node != null) {
                CityItem clickedCity = adapter.getItem(position);
                navLevel = LEVEL_PREFECTURES;
                selectedPrefecture = clickedCity;
                ArrayList<CityItem> prefecture = toItems(new ArrayList<>(clickedCity.node.children));
                ArrayList<CityItem> finalCitiesWithHeaders = new ArrayList<>();
                for (CityItem city : prefecture) {
                    // A child with no children becomes a "[name]" header followed by one row per
                    // CityInfo2 in its listeners; a child with children stays a plain row. For
                    // example, a leaf A with two entries and a branch B give "[A]", entry 1, entry
                    // 2, B.
                    if (city.node == null || city.node.children.isEmpty()) {
                        CityItem header = new CityItem();
                        header.name = "[" + city.name + "]";
                        finalCitiesWithHeaders.add(header);
                        ArrayList<CityInfo2> cities = new ArrayList<>(city.node.listeners);
                        for (CityInfo2 cityInfo2 : cities) {
                            CityItem cityListItem = new CityItem();
                            cityListItem.name = cityInfo2.name;
                            cityListItem.city = cityInfo2;
                            finalCitiesWithHeaders.add(cityListItem);
                        }
                    } else {
                        finalCitiesWithHeaders.add(city);
                    }
                }
                adapter.items = finalCitiesWithHeaders;
                adapter.refresh();
                // Clicks at the third level go to CityClickListener.
                adapter.itemClickListener = new CityClickListener(this);
            } else {
                if (selectionListener != null) {
                    if (clickedItem.city != null) {
                        // Reports the selected province's name together with the clicked city
                        // item.
                        selectionListener.onItemSelectResultFinish(selectedProvince.name, adapter.getItem(position));
                    }
                }
            }
        };
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // tránh chạy trong Preview
        if (isInEditMode()) return;
        if (getContext() != null) {
            // The host must be a FragmentActivity. The callback is bound to the activity's
            // lifecycle as owner.
            ComponentActivity activity = (FragmentActivity) getContext();
            activity.getOnBackPressedDispatcher().addCallback(activity, backPressedCallback);
        }
        if (recyclerView != null) {
            // A new scroll listener is added on each attach; clearing the listeners on detach
            // stops them from stacking up when the view is attached again.
            recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backPressedCallback.remove();
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
    }
}
