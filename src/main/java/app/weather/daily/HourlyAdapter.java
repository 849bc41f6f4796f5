/*
 * Binds a list of HourlyRow entries to four row kinds: hourly detail rows (view type 0), a day
 * header (2), a night header (3) and dividers (4). onCreateViewHolder inflates a layout for each
 * type, reusing pooled views for type 0. onBindViewHolder fills each view from the row's detail
 * list or from its DailyForecasts. Each header draws a sun or moon arc whose progress is the
 * elapsed share between rise and set, then sets an icon, a temperature and texts. Callers fill
 * items and must set dateFormat before any header is bound.
 */
package app.weather.daily;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.constellation.DailyHourlyFragment;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import display.DensityUtils;
import app.util2.PreferenceCache;
import app.util2.ThreadPools;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import app.weather.WeatherIconHelper;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem2Binding;
import com.fenvaro.weather.base.databinding.LayoutDailyPagerContentDividerBinding;
import com.fenvaro.weather.base.databinding.LayoutDailyPagerHeaderDayBaseBinding;
import com.fenvaro.weather.base.databinding.LayoutDailyPagerHeaderNightBaseBinding;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;
import com.google.android.gms.internal.play_billing.z_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import weather.radar.R;

public final class HourlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list. getItemViewType and onBindViewHolder cast each element to HourlyRow, so nothing
     * else may be added.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;

    public final Context context;
    /**
     * Formats the arc's rise and set labels. It starts null and is read at every header bind, so
     * it must be assigned before a header row is shown.
     */
    public SimpleDateFormat dateFormat;
    public boolean expanded = false;

    public HourlyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each row fixes its own view type, which must be 0, 2, 3 or 4 to match a case in
        // onCreateViewHolder.
        return ((HourlyRow) items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyForecasts dailyForecasts;
        if (holder instanceof HourlyViewHolder) {
            HourlyViewHolder hourlyHolder = (HourlyViewHolder) holder;
            HourlyRow row = (HourlyRow) items.get(position);
            if (row != null) {
                ArrayList details = row.details;
                if (!ListUtils.isEmpty(details)) {
                    // Only the first ForecastCondition is shown, with primaryValue used as the
                    // icon resource id and secondaryValue as the title.
                    ForecastCondition detail = (ForecastCondition) details.get(0);
                    BaseLayoutDaliyHourlyDetailItem2Binding binding = hourlyHolder.binding;
                    binding.ivIcon.setImageResource(detail.primaryValue);
                    binding.tvTitle.setText(detail.secondaryValue);
                    String formatted = UnitFormatter.formatValue(detail);
                    if (TextUtils.isEmpty(formatted)) {
                        hourlyHolder.binding.tvValue.setText("--");
                    } else {
                        hourlyHolder.binding.tvValue.setText(formatted);
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                    // height and replacing any params a pooled view still carries.
                    hourlyHolder.binding.itemRoot.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                }
            }
        } else if (holder instanceof DayHeaderViewHolder) {
            DayHeaderViewHolder dayHolder = (DayHeaderViewHolder) holder;
            HourlyRow row = (HourlyRow) items.get(position);
            if (row != null && (dailyForecasts = row.dayInfo) != null) {
                LayoutDailyPagerHeaderDayBaseBinding binding = dayHolder.binding;
                // 0 is View.VISIBLE; the header root is shown only once a forecast exists for the
                // row.
                binding.viewRoot.setVisibility(0);
                Date sunRise = new Date(dailyForecasts.sunrise);
                Date sunSet = new Date(dailyForecasts.sunset);
                SingleSunMoonView sunMoonView = binding.sunView;
                // setting_theme is read through the preference cache. z_2.F runs with the is_light
                // key and true only when that value is neither 1 nor 2, and nothing in this method
                // reads the key back.
                if (PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme") != 1) {
                    if (PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme") != 2) {
                        z_2.F(WeatherSettings.appContext, "is_light", true);
                    }
                }
                SimpleDateFormat sdf = dateFormat;
                sunMoonView.showIcon = true;
                long now = System.currentTimeMillis();
                // Between sunrise and sunset the progress is the elapsed fraction: sunrise 06:00,
                // sunset 18:00 and now 15:00 give 9/12 = 0.75. Before sunrise it is 0, and after
                // sunset it is 1.
                if (now > sunRise.getTime() && now < sunSet.getTime()) {
                    sunMoonView.leftLabel = sdf.format(sunRise);
                    sunMoonView.rightLabel = sdf.format(sunSet);
                    sunMoonView.progress = (((float) (now - sunRise.getTime())) + 0.0f) / ((float) (sunSet.getTime() - sunRise.getTime()));
                    sunMoonView.iconBitmap = sunMoonView.createIconBitmap(R.mipmap.ic_sunset);
                } else {
                    // The labels and icon match the daytime branch; only the progress differs.
                    sunMoonView.leftLabel = sdf.format(sunRise);
                    sunMoonView.rightLabel = sdf.format(sunSet);
                    sunMoonView.progress = now < sunRise.getTime() ? 0.0f : 1.0f;
                    sunMoonView.iconBitmap = sunMoonView.createIconBitmap(R.mipmap.ic_sunset);
                }
                // Alpha 200 of 255 draws the arc partly transparent, and invalidate then redraws
                // it with the new values.
                sunMoonView.arcPaint.setAlpha(200);
                sunMoonView.invalidate();
                // initAnimator runs on each bind, but start is skipped when there is no animator
                // or when it is already running, so a rebind does not restart it.
                binding.sunView.initAnimator();
                SingleSunMoonView sunMoonView2 = binding.sunView;
                ValueAnimator va = sunMoonView2.animator;
                if (va != null && !va.isRunning()) {
                    sunMoonView2.animator.start();
                }
                // Rows with usesIconCode play an animation file picked from the day weather code;
                // other rows show a static drawable id.
                if (row.usesIconCode) {
                    String fileName = WeatherIconHelper.getAnimationFile(dailyForecasts.dayWeatherCode);
                    WeatherIconHelper.playWeatherAnimation(binding.iconImage, fileName);
                } else {
                    binding.iconImage.setImageResource(dailyForecasts.dayIconRes);
                }
                // Data source 3 shows high/low. The autosize call, where unit 1 means dp, lets
                // that longer text shrink from 22dp down to 8dp in 1dp steps. Other sources show
                // only the high.
                if (WeatherDataManager2.getDataSource() == 3) {
                    binding.tempTv.setText(UnitFormatter.formatTemperatureDegrees(dailyForecasts.highTemperature) + "/" + UnitFormatter.formatTemperatureDegrees(dailyForecasts.lowTemperature));
                    binding.tempTv.setAutoSizeTextTypeUniformWithConfiguration(8, 22, 1, 1);
                } else {
                    binding.tempTv.setText(UnitFormatter.formatTemperatureDegrees(dailyForecasts.highTemperature));
                }
                binding.descTv.setText(dailyForecasts.summary);
                // The long text shows only when it is non-empty and differs from the summary, so
                // one sentence never appears twice. 8 is View.GONE, which also frees its space.
                if (!TextUtils.isEmpty(dailyForecasts.dayLongText) && !dailyForecasts.summary.equals(dailyForecasts.dayLongText)) {
                    binding.longDescTv.setVisibility(0);
                    binding.longDescTv.setText(dailyForecasts.dayLongText);
                } else {
                    binding.longDescTv.setVisibility(8);
                }
            }
        } else if (holder instanceof NightHeaderViewHolder) {
            NightHeaderViewHolder nightHolder = (NightHeaderViewHolder) holder;
            HourlyRow row = (HourlyRow) items.get(position);
            if (row != null && (dailyForecasts = row.dayInfo) != null) {
                LayoutDailyPagerHeaderNightBaseBinding binding = nightHolder.binding;
                binding.viewRoot.setVisibility(0);
                Date moonrise = new Date(dailyForecasts.moonrise);
                Date moonset = new Date(dailyForecasts.moonset);
                SingleSunMoonView sunMoonView = binding.moonView;
                if (PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme") != 1) {
                    if (PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme") != 2) {
                        z_2.F(WeatherSettings.appContext, "is_light", true);
                    }
                }
                SimpleDateFormat sdf = dateFormat;
                // Both times being 0 is read as no moon times for the day, and the arc then shows
                // --:-- labels at progress 0.
                boolean polar = dailyForecasts.moonrise == 0 && dailyForecasts.moonset == 0;
                sunMoonView.showIcon = true;
                long now = System.currentTimeMillis();
                if (!polar) {
                    // Same elapsed-fraction rule as the day header, using moonrise and moonset.
                    if (now > moonrise.getTime() && now < moonset.getTime()) {
                        sunMoonView.leftLabel = sdf.format(moonrise);
                        sunMoonView.rightLabel = sdf.format(moonset);
                        // For example, moonrise 20:00, moonset 08:00 the next day and now 02:00
                        // give 6/12 = 0.5.
                        sunMoonView.progress = (((float) (now - moonrise.getTime())) + 0.0f) / ((float) (moonset.getTime() - moonrise.getTime()));
                        sunMoonView.iconBitmap = sunMoonView.createIconBitmap(R.mipmap.ic_moonrise);
                    } else {
                        sunMoonView.leftLabel = sdf.format(moonrise);
                        sunMoonView.rightLabel = sdf.format(moonset);
                        sunMoonView.progress = now < moonrise.getTime() ? 0.0f : 1.0f;
                        sunMoonView.iconBitmap = sunMoonView.createIconBitmap(R.mipmap.ic_moonrise);
                    }
                } else {
                    sunMoonView.leftLabel = "--:--";
                    sunMoonView.rightLabel = "--:--";
                    sunMoonView.progress = 0.0f;
                    sunMoonView.iconBitmap = sunMoonView.createIconBitmap(R.mipmap.ic_moonrise);
                }
                sunMoonView.arcPaint.setAlpha(200);
                sunMoonView.invalidate();
                binding.moonView.initAnimator();
                SingleSunMoonView sunMoonView2 = binding.moonView;
                ValueAnimator va = sunMoonView2.animator;
                if (va != null && !va.isRunning()) {
                    sunMoonView2.animator.start();
                }
                if (row.usesIconCode) {
                    String fileName = WeatherIconHelper.getAnimationFile(dailyForecasts.nightWeatherCode);
                    WeatherIconHelper.playWeatherAnimation(binding.iconImage, fileName);
                } else {
                    binding.iconImage.setImageResource(dailyForecasts.nightIconRes);
                }
                if (WeatherDataManager2.getDataSource() == 3) {
                    binding.tempTv.setText(UnitFormatter.formatTemperatureDegrees(dailyForecasts.highTemperature) + "/" + UnitFormatter.formatTemperatureDegrees(dailyForecasts.lowTemperature));
                    binding.tempTv.setAutoSizeTextTypeUniformWithConfiguration(8, 22, 1, 1);
                } else {
                    // Outside data source 3, the night header shows the low temperature as its
                    // single temperature, where the day header shows the high one.
                    binding.tempTv.setText(UnitFormatter.formatTemperatureDegrees(dailyForecasts.lowTemperature));
                }
                binding.descTv.setText(dailyForecasts.nightText);
                // Same visibility rule as the day header, comparing nightLongText with nightText.
                if (!TextUtils.isEmpty(dailyForecasts.nightLongText) && !dailyForecasts.nightText.equals(dailyForecasts.nightLongText)) {
                    binding.longDescTv.setVisibility(0);
                    binding.longDescTv.setText(dailyForecasts.nightLongText);
                } else {
                    binding.longDescTv.setVisibility(8);
                }
            }
        } else {
            boolean isDivider = holder instanceof DividerViewHolder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        if (viewType == 0) {
            ArrayList arrayList = DailyHourlyFragment.recycledViews;
            View itemView;
            // Type 0 first takes a view from DailyHourlyFragment.recycledViews. A view may have
            // only one parent, so it is detached from any old one before RecyclerView attaches it.
            // An empty pool falls back to inflating a new view.
            if (!ListUtils.isEmpty(arrayList)) {
                itemView = (View) arrayList.remove(0);
                ViewParent parent2 = itemView.getParent();
                if (parent2 != null) {
                    ((ViewGroup) itemView.getParent()).removeView(itemView);
                }
            } else {
                itemView = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_2, parent, false);
            }
            // binding is assigned here after construction, so HourlyViewHolder.binding stays null
            // until this line runs.
            HourlyViewHolder holder = new HourlyViewHolder(itemView);
            holder.binding = BaseLayoutDaliyHourlyDetailItem2Binding.bind(itemView);
            // Padding is set on every creation, so pooled and fresh views alike get 16dp sides and
            // 10dp top and bottom.
            int itemPadding = (int) DensityUtils.dpToPx(16.0f);
            holder.binding.itemRoot.setPadding(itemPadding, (int) DensityUtils.dpToPx(10.0f), itemPadding, (int) DensityUtils.dpToPx(10.0f));
            return holder;
        } else if (viewType == 2) {
            View itemView = inflater.inflate(R.layout.layout_daily_pager_header_day_base, parent, false);
            return new DayHeaderViewHolder(itemView);
        } else if (viewType == 3) {
            View itemView = inflater.inflate(R.layout.layout_daily_pager_header_night_base, parent, false);
            return new NightHeaderViewHolder(itemView);
        } else if (viewType == 4) {
            View itemView = inflater.inflate(R.layout.layout_daily_pager_content_divider, parent, false);
            DividerViewHolder holder = new DividerViewHolder(itemView);
            LayoutDailyPagerContentDividerBinding.bind(itemView);
            return holder;
        } else {
            return null;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof HourlyViewHolder) {
            // Only hourly holders trigger work when recycled: a d_2 task built with 5 and this
            // adapter is handed to the shared scheduledExecutor. Headers and dividers do nothing
            // here.
            ThreadPools.getInstance().scheduledExecutor.execute(new androidx.core.widget.d_2(5, this));
        }
    }

    public final class DayHeaderViewHolder extends RecyclerView.ViewHolder {

        public final LayoutDailyPagerHeaderDayBaseBinding binding;

        public DayHeaderViewHolder(View view) {
            super(view);
            this.binding = LayoutDailyPagerHeaderDayBaseBinding.bind(view);
            // The binding is made once per holder here. getLayoutTransition must return a
            // transition, so the layout's viewRoot needs layout transitions enabled. Turning off
            // parent-hierarchy animation keeps visibility changes, such as the long text toggling,
            // from animating ancestor views.
            this.binding.viewRoot.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after construction, not by the constructor.
         */
        public BaseLayoutDaliyHourlyDetailItem2Binding binding;

        public HourlyViewHolder(View view) {
            super(view);
        }
    }

    public final class NightHeaderViewHolder extends RecyclerView.ViewHolder {

        public final LayoutDailyPagerHeaderNightBaseBinding binding;

        public NightHeaderViewHolder(View view) {
            super(view);
            // Same binding and transition setup as DayHeaderViewHolder, applied to the night
            // layout.
            this.binding = LayoutDailyPagerHeaderNightBaseBinding.bind(view);
            this.binding.viewRoot.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }

    /**
     * One entry of items. viewType is fixed at construction; header rows read dayInfo, and hourly
     * rows read the first element of details. usesIconCode chooses between an animated and a
     * static header icon.
     */
    public static final class HourlyRow {

        public DailyForecasts dayInfo;
        public ArrayList details;
        public boolean usesIconCode;
        public final int viewType;

        public HourlyRow(int viewType) {
            this.viewType = viewType;
        }
    }
}
