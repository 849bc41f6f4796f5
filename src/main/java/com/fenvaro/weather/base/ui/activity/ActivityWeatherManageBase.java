/*
 * Runs the saved-city list screen. It shows the cities in a list whose rows can be dragged into a
 * new order, keeps that list in step with the weather data layer, and reports a picked or
 * reordered city to the caller through result codes. initViews builds the spinning locate
 * animation and lets the subclass load its cities. It then observes
 * WeatherDataManager2.updateState: the first handled event sets up the views and the adapter, and
 * later events only reload the adapter's items. initData dereferences adapter, so adapter must
 * already be set when initData runs. ItemTouchCallback keeps rows up to fixedPosition in place,
 * and on release it writes the new order into the shared WeatherDataManager2.cities list and sends
 * an update event.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActionClickListener;
import app.dispatch.ActivityObserver;
import app.dispatch.BackgroundRunnable;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher4;
import app.dispatch.EmptyCityTipsListener;
import app.dispatch.ExitDialogClickListener;
import app.dispatch.LongClickDispatcher;
import app.dispatch.ManageDialogClickListener;
import app.dispatch.ManageViewClickListener;
import app.dispatch.SecondaryClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener;
import app.dispatch.UiClickDispatcher;
import app.dispatch.WeatherManageDismissListener;
import app.main.impl.LocationManageAdapter;
import app.model2.CityData;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import listener.CityChangeListener;
import listener.CityListenerRegistry;
import weather.main.support.RefreshListenersTask;
import weather.widget.BaseWidget;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.map_select_city.SelectCityFromGoogleMapActivity;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataComparator;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import weather.radar.R;

/**
 * T is the view binding type; it must extend ActivityWeatherManageBaseBinding so that the shared
 * views (search view, both lists, temperature buttons) are reachable here.
 */
public abstract class ActivityWeatherManageBase<T extends ActivityWeatherManageBaseBinding> extends BaseActivity<T> {

    public static final String IS_LOCATION_FAILED_COME = "IS_LOCATION_FAILED_COME";
    public static final String SHARED_VIEW_START = "sharedViewStart";
    /**
     * 21 is the code this screen gives setResult after a row tap, a return from the map picker or
     * a saved drag; 22 is given when back leaves with the first city.
     */
    public static final int MANAGER_CHANGE_RESULT_CODE = 21;
    public static final int MANAGER_NOTHING_RESULT_CODE = 22;
    public static final int START_MANAGER_REQUEST_CODE = 19;
    /**
     * Request code for the map picker, which initData starts with 16 and 17; onActivityResult acts
     * only on the pair START_SEARCH and result code 17.
     */
    public static final int START_SEARCH = 16;
    public static final int MANAGER_SELECT_RESULT_CODE = 20;

    public final boolean searchEnabled = true;
    public boolean refreshPending = false;
    /**
     * True until the first update event with a type other than -1 has set up the views; after
     * that, events only reload the list.
     */
    public boolean firstLoad = true;
    /**
     * Last adapter position that can neither be dragged nor dropped onto. It is 0 when a located
     * city exists, which keeps row 0 first, and -1 otherwise, so that every row can move.
     */
    public int fixedPosition;
    public LocationManageAdapter adapter;
    /**
     * Attached to locationBtn in the first-load branch and cancelled at the end of that same
     * branch.
     */
    public RotateAnimation rotateAnimation;

    public boolean locationFailed = false;
    public boolean locationRequested;
    /**
     * Set from getMovementFlags each time a movable row is asked about. clearView skips saving
     * when the row's final position equals this value.
     */
    public int lastDragPosition;

    /**
     * After the first event it is attached to the swipe list and also stored in
     * adapter.itemTouchHelper.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this));
    /**
     * Stored in adapter.swipeCallback; ItemTouchCallback records and saves drag positions only
     * while that field is set and swipeEnabled is true.
     */
    public final ItemSwipeCallback dragListener = new ItemSwipeCallback(this);
    /**
     * Created with the activity on the looper of its thread; onActivityResult uses it to delay the
     * background task by 100 ms.
     */
    public final Handler handler = new Handler();
    /** Whether the no-city dialog was left with OK (true) or cancel (false); closing it after cancel exits the app. */
    public boolean initialized;

    @Override
    public final void initViews() {
        // Makes one full turn about the view's centre (0.5 of its own width and height) in 3000
        // ms. It repeats without end at constant speed, and fillAfter keeps the last frame after
        // it stops.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);

        loadCities();
        // Events with type -1 (the data layer renewing its list) are ignored here.
        WeatherDataManager2.updateState.e(this, updateEvent -> {
            if (((WeatherDataManager2.UpdateEvent) updateEvent).type != -1) {
                // The full setup runs on the first handled event, or while adapter is still null;
                // every other handled event takes the else branch.
                if (firstLoad || adapter == null) {
                    // 第一次进入
                    fixedPosition = WeatherSettings.getLocationCityId() != -1 ? 0 : -1;
                    changeUi();
                    getCityList();
                    adapter.setItems(getCityList());
                    // A failure while counting or storing is printed and ignored, so setup goes on
                    // and hasSavedCities keeps its earlier value.
                    try {
                        WeatherSettings.setHasSavedCities(WeatherDataManager2.getCityCount() > 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (WeatherSettings.hasSavedCities()){
                        viewBinding.viewTempUnit.setVisibility(View.VISIBLE);
                    }
                    if (!searchEnabled) {
                        viewBinding.searchView.setVisibility(View.GONE);
                    }
                    // Unit 0 brings the C button to full size and opacity and shrinks the F button
                    // to 85% size and 65% alpha over 200 ms. With any other unit, only the C
                    // button is dimmed and shrunk; the F button is left as it is.
                    if (WeatherSettings.getTemperatureUnit() == 0) {
                        viewBinding.buttonTempC.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(200).start();
                        viewBinding.buttonTempF.animate().alpha(0.65F).scaleX(0.85F).scaleY(0.85F).setDuration(200).start();
                    } else {
                        viewBinding.buttonTempC.setAlpha(0.65F);
                        viewBinding.buttonTempC.animate().alpha(0.65F).scaleX(0.85F).scaleY(0.85F).setDuration(200).start();
                    }
                    // The screen ends in list mode: the locate and edit buttons and the plain list
                    // are hidden, and the swipe list gets the adapter and a vertical
                    // LinearLayoutManager.
                    viewBinding.locateBtn.clearAnimation();
                    viewBinding.locateBtn.setVisibility(View.GONE);
                    viewBinding.editBtn.setVisibility(View.GONE);
                    viewBinding.locationRecycler.setVisibility(View.GONE);
                    viewBinding.locationSwipeRecycler.setVisibility(View.VISIBLE);
                    viewBinding.dividerSearch.setVisibility(View.VISIBLE);
                    viewBinding.locationBtn.setVisibility(View.VISIBLE);
                    viewBinding.locationSwipeRecycler.setAdapter(adapter);
                    viewBinding.locationSwipeRecycler.setLayoutManager(new LinearLayoutManager(this));
                    viewBinding.locationBtn.setAnimation(rotateAnimation);
                    viewBinding.adSwitchView.setVisibility(View.GONE);
                    viewBinding.ivSelectCityFromMap.setVisibility(View.VISIBLE);
                    // The adapter is given the helper, the long-press drag flag, a
                    // LongClickDispatcher and the drag listener. viewIdForTag names the child view
                    // that getMovementFlags requires to be visible before a row may move.
                    itemTouchHelper.attachToRecyclerView(viewBinding.locationSwipeRecycler);
                    adapter.swipeEnabled = true;
                    adapter.itemTouchHelper = itemTouchHelper;
                    adapter.viewIdForTag = R.id.view_content;
                    adapter.longPressDrag = true;
                    adapter.touchListener = new LongClickDispatcher(1, adapter);
                    adapter.swipeCallback = dragListener;
                    viewBinding.btnStyle.setVisibility(View.GONE);
                    rotateAnimation.cancel();
                    // In right-to-left layouts the back arrow is turned 180 degrees.
                    if (rtl) {
                        viewBinding.backBtn.setRotation(180f);
                    }
                    firstLoad = false;
                } else {
                    //更新修改城市列表后更新adapter里列表的数据
                    adapter.setItems(WeatherDataManager2.getCityListCopy());
                    WeatherSettings.setHasSavedCities(WeatherDataManager2.getCityCount() > 0);
                    CityListenerRegistry.notifyChanged();
                    if (WeatherSettings.hasSavedCities()) {
                        viewBinding.viewTempUnit.setVisibility(View.VISIBLE);
                    }
                }
                // Both branches reach here. With zero cities the unit toggle is hidden and the
                // empty view is shown; with zero or one city, edit mode is left.
                if (WeatherDataManager2.getCityCount() == 0) {
                    viewBinding.viewTempUnit.setVisibility(View.GONE);
                }
                if (WeatherDataManager2.getCityCount() <= 1) {
                    exitEditMode();
                }
                viewBinding.titleTv.setText(getString(R.string.manage_location));
                viewBinding.locationEmptyView.setVisibility(WeatherDataManager2.getCityCount() == 0 ? View.VISIBLE : View.GONE);
                // 空城市状态列表处理
                if (WeatherDataManager2.getCityCount() <= 0) {
                    viewBinding.locationEmptyView.setEmptyCityClickListener(new EmptyCityTipsListener(this));
                }
            }
        });
    }

    @Override
    public final void initData() {
        viewBinding.backBtn.setOnClickListener(new SecondaryClickListener(3, this));
        viewBinding.searchView.setOnClickListener(new UiClickDispatcher(5, this));
        viewBinding.locateBtn.setOnClickListener(new ClickDispatcher4(4, this));
        viewBinding.locationBtn.setOnClickListener(new ActionClickListener(3, this));
        viewBinding.editBtn.setOnClickListener(new SwitchClickListener(4, this));
        // The tap's behaviour depends on adapter.enabled. When it is true, the tapped city's
        // settings are flagged and only its location icon is redrawn through the
        // UPDATE_LOCATION_ICON payload. When it is false, the city is reported to the other
        // screens and this screen closes with result 21.
        adapter.onItemClickListener = position -> {
            if (adapter.enabled) {
                WeatherDataManager cityData = (WeatherDataManager) adapter.items.get(position);
                cityData.settings.updated = true;
                cityData.settings.changeLocation = true;
                cityData.settings.queryFromDB = true;
                cityData.settings.autoLocate = false;
                adapter.notifyItemRangeChanged(position, position + 1, "UPDATE_LOCATION_ICON");
            } else {
                WeatherDataManager cityData = (WeatherDataManager) adapter.items.get(position);
                cityData.settings.updated = true;
                WeatherDataManager2.queryTodayWeather();
                WeatherSettings.setHasSavedCities(true);

                // The screens that show a city (the main screen's pages) are told of the city
                // picked, as back tells them of the first; the city list itself is unchanged.
                new RefreshListenersTask(cityData.settings.cityId).run();

                setCityNotification(WeatherDataManager2.getCityListCopy());

                if (WeatherSettings.hasSavedCities()) {
                    viewBinding.viewTempUnit.setVisibility(View.VISIBLE);
                }
                // setResult(21) and finish run about 10 ms later from the main looper, not inside
                // the click handling itself.
                new Handler().postDelayed(() -> {

                    setResult(21);
                    finish();
                }, 10);
            }
        };
        viewBinding.btnStyle.setOnClickListener(new ManageViewClickListener());
        viewBinding.buttonTempC.setOnClickListener(new SettingsClickListener(2, this));
        viewBinding.buttonTempF.setOnClickListener(new ClickDispatcher(5, this));
        viewBinding.ivSelectCityFromMap.setOnClickListener(v-> SelectCityFromGoogleMapActivity.startAction(this, 16, 17));
        // The map icon inside the search bar only repeats the click on the main map icon.
        viewBinding.ivSelectCityFromMapInSearch.setOnClickListener(v-> viewBinding.ivSelectCityFromMap.callOnClick());
        WeatherDataManager2.DataStatusHolder.status.e(this, new ActivityObserver(this, 3));
    }

    public abstract void loadCities();

    public abstract ArrayList getCityList();

    public abstract void changeUi();

    /**
     * Clears adapter.enabled and redraws every row with the SWITCH_MODE payload; on an empty list
     * this redraw is skipped. The back button then shows the arrow again, and the search view and
     * unit toggle are shown again.
     */
    public final void exitEditMode() {
        adapter.enabled = false;
        if (adapter.items.size() > 0) {
            adapter.notifyItemRangeChanged(0, adapter.items.size(), "SWITCH_MODE");
        }
        if (searchEnabled) {
            viewBinding.searchView.setVisibility(View.VISIBLE);
        }
        viewBinding.backBtn.setImageResource(R.drawable.ic_baseline_arrow_back_24);
        if (WeatherSettings.hasSavedCities()) {
            viewBinding.viewTempUnit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result goes only to the base class. This branch reloads the adapter
        // from the data layer, reports 21 to the caller, and runs the background task 100 ms later
        // on handler.
        if (requestCode == START_SEARCH && resultCode == 17) {
            adapter.setItems(WeatherDataManager2.getCityListCopy());
            viewBinding.titleTv.setText(getString(R.string.manage_location));
            setResult(21);
            setCityNotification(WeatherDataManager2.getCityListCopy());
            handler.postDelayed(new BackgroundRunnable(1, this), 100);

            // hasSavedCities follows the count: 0 cities stores false and, for example, 3 cities
            // stores true.
            if (WeatherDataManager2.getCityCount() <= 0) {
                WeatherSettings.setHasSavedCities(false);
            } else {
                WeatherSettings.setHasSavedCities(true);
            }

            if (WeatherSettings.hasSavedCities()) {
                viewBinding.viewTempUnit.setVisibility(View.VISIBLE);
            }
            // City listeners are notified first, and then every registered widget is refreshed.
            CityListenerRegistry.notifyChanged();
            Set<BaseWidget> entries = BaseWidget.widgetRegistry;
            BaseWidget.refreshAll();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, if it is on, and stays on the screen.
        if (adapter.enabled) {
            exitEditMode();
        } else {
            // Either sign of having no cities shows the dialog instead of leaving. The dialog
            // closes on back but not on a touch outside it, and both of its buttons and its
            // dismissal have their own listeners.
            if (!WeatherSettings.hasSavedCities() || WeatherDataManager2.getCityCount() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
                builder.setMessage(getString(R.string.co_no_cities));
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.co_ok, new ManageDialogClickListener(this));
                builder.setNegativeButton(R.string.co_cancel, new ExitDialogClickListener(this, 0));
                builder.setOnDismissListener(new WeatherManageDismissListener(this));
                final AlertDialog dialog = builder.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_2d2d2d));
            } else {
                // The first row's city is reported when z_2.w gives true for the key
                // first_open_app, or when exactly one row is listed. In that case z_2.D gets
                // last_location_position and 0, the result is 22, and every registered
                // CityChangeListener is given that city's id.
                if (WeatherDataManager2.getCityCount() > 0 && !ListUtils.isEmpty(adapter.items) && (z_2.w(WeatherSettings.appContext, "first_open_app", true) || adapter.items.size() == 1)) {
                    WeatherDataManager cityData = (WeatherDataManager) adapter.items.get(0);
                    if (cityData != null) {
                        z_2.D(WeatherSettings.appContext, "last_location_position", 0);
                        setResult(MANAGER_NOTHING_RESULT_CODE);
                        int cityId = cityData.settings.cityId;
                        for (CityChangeListener listener : CityListenerRegistry.listeners) {
                            listener.onCityChanged(cityId);
                        }
                        finish();
                    }
                }
                // This runs in every case of this branch, including after the finish above.
                super.onBackPressed();
            }
        }
    }

    /**
     * Tap on a row of the city list, by adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds nothing but the activity; ItemTouchCallback reaches adapter and lastDragPosition
     * through it.
     */
    public static final class ItemSwipeCallback {
        public final ActivityWeatherManageBase activity;

        public ItemSwipeCallback(ActivityWeatherManageBase base) {
            this.activity = base;
        }
    }

    /**
     * Controls dragging in the city list: which rows may be picked up, how the adapter's list
     * changes while a row is dragged, and how the final order is saved when the row is released.
     */
    public static final class ItemTouchCallback extends ItemTouchHelper.Callback {
        public final ActivityWeatherManageBase activity;

        public ItemTouchCallback(ActivityWeatherManageBase baseActivity) {
            this.activity = baseActivity;
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Rows up to fixedPosition get no flags, so they cannot be picked up. Any other row
            // moves only while its viewIdForTag child is visible.
            if (viewHolder.getAdapterPosition() <= this.activity.fixedPosition) {
                return 0;
            }
            View contentView = viewHolder.itemView.findViewById(this.activity.adapter.viewIdForTag);
            if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
                // The position is recorded only while the drag listener is set and swipeEnabled is
                // true, and only if it falls inside the list.
                if (this.activity.adapter.swipeCallback != null && this.activity.adapter.swipeEnabled) {
                    int position = viewHolder.getAdapterPosition();
                    ActivityWeatherManageBase target = this.activity.adapter.swipeCallback.activity;
                    if (position < target.adapter.items.size()) {
                        target.lastDragPosition = position;
                    }
                }

                // drag up and down, no swipe
                return 196611;
            } else {
                return 0;
            }
        }

        /**
         * Moves the dragged row in the adapter's list; rows at or before fixedPosition stay put.
         */
        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            // RecyclerView gives -1 (NO_POSITION) for a holder it no longer places, and such moves
            // are refused, as is any drop onto a pinned row. Each accepted call swaps two rows, so
            // a long drag becomes a chain of swaps as the row passes others.
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            if (toPosition <= this.activity.fixedPosition || fromPosition == -1 || toPosition == -1) {
                return false;
            }
            Collections.swap(this.activity.adapter.items, fromPosition, toPosition);
            this.activity.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Rows are only dragged; getMovementFlags gives no swipe direction.
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The default clearView is not called. The method itself restores any elevation kept
            // under the helper's tag id, clears that tag and the row's translation, and then may
            // save the new order.
            View itemView = viewHolder.itemView;

            Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag instanceof Float) {
                ViewCompat.setElevation(itemView, (Float) tag);
            }

            itemView.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
            itemView.setTranslationX(0f);
            itemView.setTranslationY(0f);
            // The order is saved only when the row ends somewhere other than lastDragPosition, its
            // position is valid and inside the list, and lastDragPosition does not exceed the list
            // size.
            if (this.activity.adapter.swipeCallback != null && this.activity.adapter.swipeEnabled) {
                int position = viewHolder.getAdapterPosition();
                ItemSwipeCallback dragListener = this.activity.adapter.swipeCallback;
                if (dragListener.activity.adapter == null) {
                    return;
                }
                if (dragListener.activity.lastDragPosition == position) {
                    return;
                }
                if (position != -1 && position < dragListener.activity.adapter.items.size()) {
                    if (dragListener.activity.lastDragPosition > dragListener.activity.adapter.items.size()) {
                        return;
                    }
                    // Works on a copy of the adapter's items. The index of the row whose city id
                    // equals the current city id goes to z_2.D under last_location_position; for
                    // example, the current city dropped at index 2 gives 2.
                    List<WeatherDataManager> tempCityList = new ArrayList<>(dragListener.activity.adapter.items);
                    int location;
                    for (int index = 0; index < tempCityList.size(); ++index) {
                        if (tempCityList.get(index) != null) {
                            CityData cityData = (tempCityList.get(index)).settings;
                            if (WeatherSettings.getCurrentCityId() == cityData.cityId) {
                                location = index;
                                z_2.D(WeatherSettings.appContext, "last_location_position", location);
                            }
                        }
                    }

                    // Under the lock on the shared list, each city still in that list gets its new
                    // index through cityKeyUpdater.updateIntSetting. Cities no longer in the
                    // shared list are skipped.
                    synchronized (WeatherDataManager2.cities) {
                        int size = tempCityList.size();

                        for (int index = 0; index < size; ++index) {
                            WeatherDataManager cityData = tempCityList.get(index);
                            if (WeatherDataManager2.cities.contains(cityData)) {
                                cityData.cityKeyUpdater.updateIntSetting(index);
                            }
                        }
                    }

                    // The shared list is sorted with WeatherDataComparator under the same lock,
                    // after all the indexes have been written.
                    synchronized (WeatherDataManager2.cities) {
                        Collections.sort(WeatherDataManager2.cities, new WeatherDataComparator());
                    }

                    // Event type 5 is not -1, so this screen's own observer takes its else branch
                    // and reloads the adapter from the data layer. After that every row is
                    // redrawn, the result is set to 21 and the city listeners are notified.
                    WeatherDataManager2.updateState.k(new WeatherDataManager2.UpdateEvent(5));
                    dragListener.activity.adapter.notifyItemRangeChanged(0, dragListener.activity.adapter.items.size(), "REFRESH_MANAGE_LISTENER");
                    dragListener.activity.setResult(21);
                    CityListenerRegistry.notifyChanged();
                }
            }
        }
    }
}
