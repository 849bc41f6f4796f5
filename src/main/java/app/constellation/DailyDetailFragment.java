/*
 * Shows one day's forecast detail page: a header with temperature, weather icon, descriptions, a
 * day/night switch and a sun/moon arc, followed by condition cells spread over two or three
 * columns. initViews takes a preset dailyItem or finds the day by matching dailyId against each
 * cacheKey in the trimmed daily list of the city named by cityId, both read from the arguments in
 * onAttach. It then fills the arc and calls updateHeader and refreshHourlyList, which both read
 * dayMode to choose day or night content. Cell views are shared through the static recycledViews
 * pool: onDestroyView puts a page's cells in, and refreshHourlyList takes them out before it
 * inflates new ones.
 */
package app.constellation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.CommonUtils;
import app.dispatch.SecondaryClickListener;
import app.dispatch.UiClickDispatcher;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.airquality.AirQualityUtils;
import app.util2.UnitFormatter;
import app.view.SunTimeView;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;
import app.weather.WeatherIconHelper;
import weather.radar.R;

import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding;
import com.fenvaro.weather.base.databinding.FragmentWeatherDailyItemBaseBinding;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.view.widget.view.SunMoonView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import display.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyDetailFragment extends BaseFragment<FragmentWeatherDailyItemBaseBinding> {

    /**
     * The day being shown; if it is null when initViews runs it is looked up from cityId and
     * dailyId, and after that every header and cell value is read from it.
     */
    public DailyForecasts dailyItem;
    public String dailyId;
    /**
     * Set from the city_id argument with -1 as the default, and -1 makes initViews stop before
     * drawing anything when no dailyItem was preset.
     */
    public int cityId;

    /**
     * Copied from the host activity in initViews; chooses between playing an animation and setting
     * a static image resource for the header icon.
     */
    public boolean animIcon;
    public SimpleDateFormat timeFormat;


    /**
     * Number of cell columns, from the spanCount argument; refreshHourlyList sends item i to
     * column i % spanCount, and only the value 3 makes the third column visible.
     */
    public int spanCount = 2;
    /**
     * True selects the daytime header and condition list, false the night ones; updateHeader and
     * refreshHourlyList both branch on it.
     */
    public boolean dayMode = true;
    /**
     * Mirrors the day's isDay flag and decides whether the day/night switch is visible.
     */
    public boolean showSwitch;

    // Detail item views kept from destroyed pages for reuse
    public static final ArrayList recycledViews = new ArrayList<>();


    public DailyDetailFragment() {
        new Handler();
    }

    /**
     * The day and night buttons get listeners of two different classes, both constructed with the
     * code 10 and a reference to this fragment.
     */
    @Override
    public final void initData() {
        viewBinding.layoutHeader.switchDn.btnDay.setOnClickListener(new SecondaryClickListener(10, this));
        viewBinding.layoutHeader.switchDn.btnNight.setOnClickListener(new UiClickDispatcher(10, this));
    }

    @Override
    public final void initViews() {
        // Turning off parent-hierarchy animation keeps these layout transitions from also
        // animating their ancestors when children appear or disappear, such as the long
        // description or the switch.
        viewBinding.layoutContent.getLayoutTransition().setAnimateParentHierarchy(false);
        viewBinding.layoutHeader.viewDailyHeader.getLayoutTransition().setAnimateParentHierarchy(false);
        viewBinding.layoutHeader.switchDn.content.getLayoutTransition().setAnimateParentHierarchy(false);


        // isDay starts from a preset item and is read again below if the item has to be looked up.
        boolean isDay = dailyItem != null ? dailyItem.isDay : false;
        if (dailyItem == null) {
            // -1 is the default cityId when the argument is missing, so with no preset item and no
            // city there is nothing to show.
            if (cityId == -1) {
                return;
            }
            WeatherDataManager city = WeatherDataManager2.findCityById(cityId);

            List<DailyForecasts> dailyForecasts = null;
            if (city != null) {
                dailyForecasts = city.getDailyForecasts();
                // The cast needs the city's list to be an ArrayList at runtime; any other List
                // type throws a ClassCastException here.
                dailyForecasts = WeatherDataUtils.trimToLastDay((ArrayList<DailyForecasts>) dailyForecasts);
                // The current-hour hourly forecasts are combined with the trimmed daily list into
                // a timeline before the daily list is read again below.
                WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(dailyForecasts, WeatherDataUtils.fromCurrentHour(city.getHourlyForecasts())));

                city.getAlerts();
            }


            // The daily list is fetched and trimmed a second time, after the timeline step, and
            // this newly read list is the one searched.
            if (city != null) {
                dailyForecasts = city.getDailyForecasts();
                dailyForecasts = WeatherDataUtils.trimToLastDay((ArrayList<DailyForecasts>) dailyForecasts);
            }

            if (!ListUtils.isEmpty(dailyForecasts)) {
                for (DailyForecasts item : dailyForecasts) {
                    // The first day whose cacheKey equals dailyId is taken; with no match
                    // dailyItem stays null and setup stops just below.
                    if (item.cacheKey.equals(dailyId)) {
                        dailyItem = item;
                        isDay = dailyItem.isDay;
                        break;
                    }
                }
            }

            if (dailyItem == null) {
                return;
            }
        }

        // Without an activity the host settings below can't be read, so the page is left unfilled.
        if (getActivity() == null) {
            return;
        }
        animIcon = ((ActivityWeatherDailyBase) getActivity()).isAnimIcon();
        ((ActivityWeatherDailyBase) getActivity()).switchStyle();
        // The switch appears only for a day whose isDay is true; refreshHourlyList likewise lists
        // night conditions only for such a day.
        showSwitch = isDay;
        timeFormat = CommonUtils.getTimeFormat();
        // Times are formatted in the city's own time zone; if the city isn't found the formatter
        // keeps the zone getTimeFormat gave it.
        WeatherDataManager city = WeatherDataManager2.findCityById(dailyItem.locationId);
        if (city != null) {
            timeFormat.setTimeZone(city.settings.timeZone);
        }

        viewBinding.layoutHeader.switchDn.content.setVisibility(showSwitch ? View.VISIBLE : View.GONE);

        SunMoonView sunMoonView = viewBinding.layoutHeader.sunMoonView;
        sunMoonView.showTimeText = true;
        sunMoonView.useIconLayout = true;
        sunMoonView.getContext().getDrawable(R.mipmap.ic_daily_sunrise);
        sunMoonView.getContext().getDrawable(R.mipmap.ic_daily_moonrise);

        sunMoonView.moonArcIcon = BitmapFactory.decodeResource(sunMoonView.getResources(), R.mipmap.ic_daily_sunrise);
        sunMoonView.sunArcIcon = BitmapFactory.decodeResource(sunMoonView.getResources(), R.mipmap.ic_daily_moonrise);
        // A separate formatter for the arc labels and SunTimeView, given the same city time zone
        // as timeFormat.
        SimpleDateFormat format = CommonUtils.getTimeFormat();
        city = WeatherDataManager2.findCityById(dailyItem.locationId);
        if (city != null) {
            format.setTimeZone(city.settings.timeZone);
        }

        // The arc's first pair of labels comes from sunrise and sunset, and the second pair
        // from the moonrise and moonset fields.
        String sunriseTime = format.format(new Date(dailyItem.sunrise));
        String sunsetTime = format.format(new Date(dailyItem.sunset));
        // A moonrise or moonset of 0 stands for no time and shows a dashed placeholder; sunrise
        // and sunset are formatted with no such check.
        String moonriseTime = dailyItem.moonrise == 0 ? "- - : - -" : format.format(new Date(dailyItem.moonrise));
        String moonsetTime = dailyItem.moonset == 0 ? "- - : - -" : format.format(new Date(dailyItem.moonset));

        viewBinding.layoutHeader.sunMoonView.setDefLineColor(Color.WHITE);

        Drawable dr1 = viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(R.mipmap.ic_sunrise_chart_sign);
        Drawable dr2 = viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(R.mipmap.ic_sunset_chart_sign);
        Drawable dr3 = viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(R.mipmap.ic_moonrise_chart_sign);
        Drawable dr4 = viewBinding.layoutHeader.sunMoonView.getContext().getDrawable(R.mipmap.ic_moonset_chart_sign);

        // Each marker drawable is rendered into a Bitmap because the view's icon fields hold
        // bitmaps, not drawables.
        Bitmap sunriseBitmap = AirQualityUtils.drawableToBitmap(dr1);
        Bitmap sunsetBitmap = AirQualityUtils.drawableToBitmap(dr2);
        Bitmap moonriseBitmap = AirQualityUtils.drawableToBitmap(dr3);
        Bitmap moonsetBitmap = AirQualityUtils.drawableToBitmap(dr4);

        viewBinding.layoutHeader.sunMoonView.sunriseIcon = sunriseBitmap;
        viewBinding.layoutHeader.sunMoonView.sunsetIcon = sunsetBitmap;
        viewBinding.layoutHeader.sunMoonView.moonriseIcon = moonriseBitmap;
        viewBinding.layoutHeader.sunMoonView.moonsetIcon = moonsetBitmap;

        viewBinding.layoutHeader.sunMoonView.sunriseTime = sunriseTime;
        viewBinding.layoutHeader.sunMoonView.sunsetTime = sunsetTime;
        viewBinding.layoutHeader.sunMoonView.moonriseTime = moonriseTime;
        viewBinding.layoutHeader.sunMoonView.moonsetTime = moonsetTime;
        // ARGB colour with full alpha for the arc line.
        viewBinding.layoutHeader.sunMoonView.arcColor = 0xFFF4BC02;
        viewBinding.layoutHeader.sunMoonView.setMoonShadow(true);

        // The same view is handled through its SunTimeView type to hand it the whole day item and
        // the formatter; updateTimes runs only after both are set.
        SunTimeView sunTimeView = viewBinding.layoutHeader.sunMoonView;
        sunTimeView.sunTimes = dailyItem;
        sunTimeView.timeFormat = format;
        sunTimeView.updateTimes();

        // These run last because both read dailyItem and animIcon, which are only known at this
        // point.
        updateHeader();
        refreshHourlyList();
    }

    /**
     * Reads the page arguments before the view is built so initViews sees them; with no arguments
     * bundle the fields keep their Java defaults, so cityId is 0 rather than -1 and dailyId is
     * null, and the cacheKey lookup finds no match.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            cityId = getArguments().getInt("city_id", -1);
            dailyId = getArguments().getString("dailyId", "");
            spanCount = getArguments().getInt("spanCount", 2);
        }
    }

    /**
     * Before the binding is released, every cell in the three columns is added to the shared pool
     * so later pages can reuse it, unless the host activity is going away, in which case the pool
     * is emptied. The cells stay attached to their old parent until refreshHourlyList removes them.
     */
    @Override
    public final void onDestroyView() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isChangingConfigurations()) {
            // No later page of this host can reuse its cells.
            recycledViews.clear();
            super.onDestroyView();
            return;
        }
        // Cells go into the pool column by column, one then two then three, and refreshHourlyList
        // takes from index 0, so the first column's cells are reused first.
        for (int i = 0; i < viewBinding.listOne.getChildCount(); i++) {
            recycledViews.add(viewBinding.listOne.getChildAt(i));
        }
        for (int i = 0; i < viewBinding.listTwo.getChildCount(); i++) {
            recycledViews.add(viewBinding.listTwo.getChildAt(i));
        }
        for (int i = 0; i < viewBinding.listThree.getChildCount(); i++) {
            recycledViews.add(viewBinding.listThree.getChildAt(i));
        }
        super.onDestroyView();
    }


    /**
     * Does nothing until a day is resolved; otherwise dayMode picks which half of dailyItem fills
     * the temperature, icon, texts and switch backgrounds.
     */
    public final void updateHeader() {
        if (dailyItem == null) {
            return;
        }

        if (dayMode) {
            // For data source 3 the day view shows the formatted high and low joined by '/' in
            // 9dip text; other sources show only the high by day, and night always shows only the
            // low.
            if (WeatherDataManager2.getDataSource() == 3) {
                String high = UnitFormatter.formatTemperatureDegrees(dailyItem.highTemperature);
                String low = UnitFormatter.formatTemperatureDegrees(dailyItem.lowTemperature);
                String highLow = high + "/" + low;
                viewBinding.layoutHeader.tvDailyTemp.setText(highLow);
                viewBinding.layoutHeader.tvDailyTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0F);
            } else {
                viewBinding.layoutHeader.tvDailyTemp.setText((UnitFormatter.formatTemperatureDegrees(dailyItem.highTemperature)));
            }

            if (this.animIcon) {
                String iconStr = WeatherIconHelper.getAnimationFile(dailyItem.dayWeatherCode);
                WeatherIconHelper.playWeatherAnimation(viewBinding.layoutHeader.ivDailyImage, iconStr);
            } else {
                viewBinding.layoutHeader.ivDailyImage.setImageResource(dailyItem.dayIconRes);
            }

            viewBinding.layoutHeader.tvDailyDesc.setText(dailyItem.summary);
            // The long text is shown only when it is non-empty and differs from the short one, so
            // the same sentence never appears twice; summary must not be null when a long text
            // exists, since equals is called on it.
            if (!TextUtils.isEmpty(dailyItem.dayLongText) && !dailyItem.summary.equals(dailyItem.dayLongText)) {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.VISIBLE);
                viewBinding.layoutHeader.tvDailyLongDesc.setText(dailyItem.dayLongText);
            } else {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.GONE);
            }

            viewBinding.layoutHeader.switchDn.btnDay.setBackgroundResource(R.drawable.bg_daily_pager_header_switch_dn_selected);
            viewBinding.layoutHeader.switchDn.btnNight.setBackgroundResource(R.drawable.bg_daily_pager_header_switch_dn_unselect);
        } else {
            viewBinding.layoutHeader.tvDailyTemp.setText((UnitFormatter.formatTemperatureDegrees(dailyItem.lowTemperature)));
            if (this.animIcon) {
                String iconStr = WeatherIconHelper.getAnimationFile(dailyItem.nightWeatherCode);
                WeatherIconHelper.playWeatherAnimation(viewBinding.layoutHeader.ivDailyImage, iconStr);
            } else {
                viewBinding.layoutHeader.ivDailyImage.setImageResource(dailyItem.nightIconRes);
            }
            viewBinding.layoutHeader.tvDailyDesc.setText(dailyItem.nightText);
            if (!TextUtils.isEmpty(dailyItem.nightLongText) && !dailyItem.nightText.equals(dailyItem.nightLongText)) {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.VISIBLE);
                viewBinding.layoutHeader.tvDailyLongDesc.setText(dailyItem.nightLongText);
            } else {
                viewBinding.layoutHeader.tvDailyLongDesc.setVisibility(View.GONE);
            }

            viewBinding.layoutHeader.switchDn.btnDay.setBackgroundResource(R.drawable.bg_daily_pager_header_switch_dn_unselect);
            viewBinding.layoutHeader.switchDn.btnNight.setBackgroundResource(R.drawable.bg_daily_pager_header_switch_dn_night_selected);
        }
    }

    /**
     * Rebuilds the cell columns from empty for the current dayMode; any exception is caught and
     * printed, which can leave the columns partly filled.
     */
    public final void refreshHourlyList() {
        try {
            if (getActivity() != null) {
                int pageBg = ((ActivityWeatherDailyBase) getActivity()).getPageContentBg();
                // When the host returns 0 the list keeps its layout's background and margins; any
                // other value becomes its background, with 10dp margins on every side.
                if (pageBg != 0) {
                    viewBinding.itemListLayout.setBackgroundResource(pageBg);
                    int margin = (int) DensityUtils.dpToPx(10.0F);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.itemListLayout.getLayoutParams();
                    layoutParams.setMargins(margin, margin, margin, margin);
                    viewBinding.itemListLayout.setLayoutParams(layoutParams);
                }
            }

            // Each call starts from empty columns; cells removed here are not put back into the
            // pool.
            viewBinding.listOne.removeAllViews();
            viewBinding.listTwo.removeAllViews();
            viewBinding.listThree.removeAllViews();

            // Only a span of 3 makes the third column visible; other values leave its visibility
            // as the layout set it.
            if (spanCount == 3) {
                viewBinding.listThree.setVisibility(View.VISIBLE);
            }

            LayoutInflater inflater = LayoutInflater.from(getContext());


            ArrayList<ForecastCondition> items = new ArrayList<>();
            // By day a copy of the forecasts list is used; by night conditions come from
            // getNightForecasts only when the day's isDay is true, otherwise the list stays empty
            // and so do the columns.
            if (dayMode) {
                items = new ArrayList<>(dailyItem.forecasts);
            } else {
                if (dailyItem.isDay) {
                    items = dailyItem.getNightForecasts();
                }
            }
            for (int i = 0; i < items.size(); i++) {
                // Items are spread over the columns in turn
                ViewGroup ll = null;
                // Example with spanCount 2: items 0, 2 and 4 go to listOne and 1, 3 and 5 to
                // listTwo; with 3, item 5 gives 5 % 3 = 2 and lands in listThree, as does any
                // remainder above 1.
                if (i % spanCount == 0) {
                    ll = viewBinding.listOne;
                } else if (i % spanCount == 1) {
                    ll = viewBinding.listTwo;
                } else {
                    ll = viewBinding.listThree;
                }
                View itemView;

                // A pooled cell may still belong to a destroyed page's column, because
                // onDestroyView leaves it attached, so it is detached before being added here.
                if (!ListUtils.isEmpty(DailyDetailFragment.recycledViews)) {
                    itemView = (View) DailyDetailFragment.recycledViews.remove(0);
                    if (itemView.getParent() != null) {
                        ((ViewGroup) itemView.getParent()).removeView(itemView);
                    }
                } else {
                    // Inflated with no parent, so addView below gives it the column's default
                    // layout params.
                    itemView = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_1, null);
                }
                ll.addView(itemView);

                if (spanCount == 3) {
                    // The cast relies on the columns supplying LinearLayout params; the side
                    // margins are 10 raw pixels while the top and bottom margins are converted
                    // from dp.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    params.setMargins(10, (int) DensityUtils.dpToPx(16.0F), 10, (int) DensityUtils.dpToPx(12.0F));
                    itemView.setLayoutParams(params);
                }

                // Binding the obtained view, pooled or newly inflated, lets both paths be filled
                // in the same way.
                BaseLayoutDaliyHourlyDetailItem1Binding itemViewBinding = BaseLayoutDaliyHourlyDetailItem1Binding.bind(itemView);


                ForecastCondition oHourly = items.get(i);
                // primaryValue is used as an image resource id and secondaryValue as the title
                // text.
                itemViewBinding.ivIcon.setImageResource(oHourly.primaryValue);
                itemViewBinding.tvTitle.setText(oHourly.secondaryValue);
                String formatValue = UnitFormatter.formatValueWithoutUnit(oHourly);
                // An empty formatted value shows "--", while the unit label is still set from the
                // condition.
                if (TextUtils.isEmpty(formatValue)) {
                    itemViewBinding.tvValue.setText("--");
                } else {
                    itemViewBinding.tvValue.setText(formatValue);
                }
                itemViewBinding.tvValueUnit.setText(UnitFormatter.getUnitSymbol(oHourly));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
