/*
 * Binds hourly forecast rows for a horizontal list, each showing time, a date label, rain
 * probability, a weather icon, the temperature and its own slice of a shared temperature curve.
 * The owner fills items and sets timeFormat, dateFormat, todayPosition and curveConfig before rows
 * bind; onBindViewHolder reads both formats without a null check. scrollListener keeps a running
 * horizontal scrollOffset and compares it with headerItems entries. Each entry's cityId is used as
 * a pixel offset and its colorIndex as an adapter position. From those comparisons it shows or
 * hides the floating date header (dateHeaderLayout with dateMarquee) and the per-row date labels.
 */
package app.main.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutWeatherHourlyItemBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import com.fenvaro.weather.view.curve.CurveView;
import com.fenvaro.weather.view.widget.MarqueeText;

import app.chart.CurveConfig;
import theme.ThemeUtils;
import display.DensityUtils;
import app.model2.HourlyForecasts;
import app.main.data.CityLocation;
import app.util2.DayNightCache;
import app.util2.UnitFormatter;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;
import app.weather.WeatherIconHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import weather.radar.R;

/**
 * 自定义每小时天气预报适配器2
 */
public final class HourlyAdapter2 extends RecyclerView.Adapter<HourlyAdapter2.HourlyViewHolder> {

    /**
     * Backing list for getItemCount, getItemId and binding; it starts empty and is filled from
     * outside.
     */
    public final ArrayList<HourlyForecasts> items;
    public final ActivityWeatherHourlyBase activity;
    public final int tintColor;
    /**
     * Raw list whose elements the scroll listener casts to CityLocation; when it is empty,
     * scrolling only updates scrollOffset.
     */
    public ArrayList headerItems = new ArrayList();

    /**
     * Besides formatting, its output is compared with "00:00" and "12 AM" to find midnight rows,
     * so only a pattern that yields one of those at midnight marks day boundaries.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    /**
     * Rows at or before this index are labelled as today.
     */
    public int todayPosition;

    public CurveConfig curveConfig;

    /**
     * Sum of horizontal scroll deltas in pixels since the listener was attached, sign-corrected
     * for right-to-left locales; nothing in this class resets it.
     */
    public int scrollOffset = 0;
    /**
     * True while the next header row's left edge lies strictly between overlayLeft and
     * overlayRight.
     */
    public boolean overlayActive = false;
    public boolean useLottieIcons = false;

    /**
     * Both default to 0, and no left edge can be both above 0 and below 0, so overlayActive stays
     * false until these are set.
     */
    public int overlayLeft, overlayRight;

    public LinearLayout dateHeaderLayout;
    public MarqueeText dateMarquee;
    public boolean dateOverlayEnabled;

    /**
     * 构造函数
     * param activity  活动实例
     * param tintColor 着色颜色
     */
    public HourlyAdapter2(ActivityWeatherHourlyBase activity, int tintColor) {
        this.activity = activity;
        this.tintColor = tintColor;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The forecast timestamp serves as the item id, so two items with the same updateTime
        // share an id.
        return items.get(position).updateTime;
    }

    @NonNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.base_layout_weather_hourly_item, parent, false);
        return new HourlyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyViewHolder holder, int position) {
        if (ListUtils.isEmpty(items) || position >= items.size()) return;

        HourlyForecasts item = items.get(position);
        if (item == null) return;

        BaseLayoutWeatherHourlyItemBinding binding = holder.binding;
        binding.itemView.setVisibility(View.VISIBLE);

        binding.itemTvTime.setText(timeFormat.format(new Date(item.updateTime)));

        // Same text as the time label, kept to detect a midnight row in either 24-hour or 12-hour
        // form.
        String curTime = timeFormat.format(new Date(item.updateTime));
        // With todayPosition = 5, row 0 shows "Today" and rows 1 to 5 hold it invisibly. A later
        // row at "00:00" shows its date, and other rows hold their date invisibly. Text is always
        // set, so the scroll listener only has to toggle visibility.
        if (position <= todayPosition) {
            binding.itemTvDate.setText(activity.getString(R.string.today));
            binding.itemTvDate.setVisibility(View.INVISIBLE);
            if (position == 0) {
                binding.itemTvDate.setVisibility(View.VISIBLE);
            }
        } else if ("00:00".equals(curTime) || "12 AM".equals(curTime)) {
            binding.itemTvDate.setText(dateFormat.format(new Date(item.updateTime)));
            // A midnight date on row 0 stays hidden; the floating header covers the first row.
            binding.itemTvDate.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            binding.itemTvDate.setText(dateFormat.format(new Date(item.updateTime)));
            binding.itemTvDate.setVisibility(View.INVISIBLE);
        }

        // The cast truncates, so 9.9 becomes 9 and the badge stays hidden. INVISIBLE rather than
        // GONE keeps every row the same height.
        int probability = (int) item.precipProbability;
        int weatherCode = item.weatherCode;
        if (probability >= 10 && WeatherDataUtils.isRainyCode(weatherCode)) {
            binding.precipitationDayProbView.setVisibility(View.VISIBLE);
            binding.itemTvProb.setText(probability + "%");
        } else {
            binding.precipitationDayProbView.setVisibility(View.INVISIBLE);
        }

        if (useLottieIcons) {
            String anim = WeatherIconHelper.getAnimationFile(weatherCode);
            // The tag is compared by reference, so playback is skipped only when getAnimationFile
            // returns the same String instance as before.
            if (binding.itemIvHour.getTag() != anim) {
                binding.itemIvHour.setTag(anim);
                boolean night = false;
                if (activity != null) {
                    // 缓存首次计算的结果
                    if (!DayNightCache.cached) {
                        DayNightCache.night = DayNightCache.isLottieSupported(activity);
                        DayNightCache.cached = true;
                    }
                    night = DayNightCache.night;
                }
                WeatherIconHelper.playWeatherAnimationOptional(binding.itemIvHour, anim, night);
            }
        } else {
            binding.itemIvHour.setImageResource(item.iconRes);
        }

        binding.itemTempTv.setText(UnitFormatter.formatTemperatureDegrees(item.temperature));

        CurveView itemCurveTemp = binding.itemCurveTemp;
        if (curveConfig != null) {
            // Each row draws only its own slice of the shared curves. It does this by taking its
            // index and the common curve and dot points, so every row must get the same config.
            itemCurveTemp.index = position;
            itemCurveTemp.primaryCurvePoints = curveConfig.highPoints;
            itemCurveTemp.secondaryCurvePoints = curveConfig.lowPoints;
            itemCurveTemp.primaryDotPoints = curveConfig.highChartPoints;
            itemCurveTemp.secondaryDotPoints = curveConfig.lowChartPoints;
            itemCurveTemp.postInvalidate();
        }
        // Applied on every bind, even when no curve config is set.
        binding.itemCurveTemp.setCurveSteps(5);

        Resources.Theme theme = activity.getTheme();
        // The activity theme is applied to the whole row on each bind.
        ThemeUtils.applyTheme(holder.itemView, theme);
    }

    /**
     * Inner class so the constructor can read the adapter's tintColor. SRC_IN keeps the date
     * background's shape and alpha but paints it fully in the tint, at full opacity.
     */
    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutWeatherHourlyItemBinding binding;

        public HourlyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = BaseLayoutWeatherHourlyItemBinding.bind(itemView);
            Drawable bgDrawable = binding.itemTvDate.getBackground();
            if (bgDrawable != null) {
                bgDrawable.setColorFilter(new PorterDuffColorFilter(
                        tintColor,
                        PorterDuff.Mode.SRC_IN));
                bgDrawable.setAlpha(255);
            }
        }
    }

    /**
     * 滚动时更新日期标题和各项日期标签的显示
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @SuppressLint("CutPasteId")
        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Layout direction is normalised to 1 for right-to-left and 0 otherwise; if the lookup
            // throws, the whole pass is skipped and scrollOffset is not updated.
            int layoutDirectionFromLocale;
            try {
                layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (layoutDirectionFromLocale != 1) {
                layoutDirectionFromLocale = 0;
            }
            try {
                // For right-to-left layouts dx is subtracted, so scrollOffset keeps one sign
                // convention whichever way the list is laid out.
                if (layoutDirectionFromLocale != 0) {
                    scrollOffset -= dx;
                } else {
                    scrollOffset += dx;
                }
                if (ListUtils.isEmpty(headerItems)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For each header: once scrollOffset reaches its offset and is non-zero, the
                // header text becomes its label and row 0's date is hidden, so the last matching
                // header in list order wins. At offset 0 or below, portrait hides the floating
                // header and restores row 0's date, while landscape keeps the header shown.
                for (int index = 0; index < headerItems.size(); index++) {
                    CityLocation dayDetailHeaderItem = (CityLocation) headerItems.get(index);
                    int headerOffset = dayDetailHeaderItem.cityId;
                    if (headerOffset <= scrollOffset && scrollOffset != 0) {
                        dateMarquee.setText(dayDetailHeaderItem.label);
                        dateHeaderLayout.setVisibility(View.VISIBLE);
                        if (linearLayoutManager != null) {
                            View firstView = linearLayoutManager.findViewByPosition(0);
                            if (firstView != null) {
                                View firstDate = firstView.findViewById(R.id.item_tv_date);
                                if (firstDate != null) {
                                    firstDate.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else if (scrollOffset <= 0) {
                        if (!DensityUtils.isLandscape(activity)) {
                            dateHeaderLayout.setVisibility(View.INVISIBLE);
                            if (linearLayoutManager != null) {
                                View firstView = linearLayoutManager.findViewByPosition(0);
                                if (firstView != null) {
                                    View firstDate = firstView.findViewById(R.id.item_tv_date);
                                    if (firstDate != null) {
                                        firstDate.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            dateHeaderLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    int nextIndex = index + 1;
                    if (nextIndex < headerItems.size()) {
                        CityLocation nextHeaderItem = (CityLocation) headerItems.get(nextIndex);
                        int nextOffset = nextHeaderItem.cityId;
                        Log.d("AdapterWeatherHourlyHea", "onScrolledA: " + headerOffset + "   " + nextOffset + "   " + scrollOffset);
                        int headerPosition = nextHeaderItem.colorIndex;
                        View view = null;
                        // findViewByPosition returns null for rows not currently laid out, and
                        // then that row's labels are left as they are.
                        if (headerPosition > 0 && linearLayoutManager != null) {
                            View headerView = linearLayoutManager.findViewByPosition(headerPosition);
                            if (headerView != null) {
                                view = headerView.findViewById(R.id.item_tv_date);
                                if (headerView.getLeft() > overlayLeft && headerView.getLeft() < overlayRight) {
                                    overlayActive = true;
                                } else {
                                    overlayActive = false;
                                }
                            }
                        }
                        Log.d("AdapterWeatherHourlyHea", "onScrolled: overLay  " + overlayActive);
                        // With nextOffset = 1000 px and 70 dp = 210 px, a scrollOffset strictly
                        // between 790 and 1210 shows the next header row's inline date and hides
                        // the floating header for the hand-off. Outside that window the inline
                        // date is hidden.
                        if (((float) nextOffset) - DensityUtils.dpToPx(70.0f) >= scrollOffset || scrollOffset >= ((float) nextOffset) + DensityUtils.dpToPx(70.0f)) {
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                            dateHeaderLayout.setVisibility(View.INVISIBLE);
                        }

                        // The row after the next header's position loses its date once
                        // scrollOffset passes nextOffset. Before that it is shown, unless
                        // dateOverlayEnabled is on and overlayActive is true.
                        View currentDate = null;
                        int nextPosition = headerPosition + 1;
                        if (nextPosition > 0 && nextPosition < items.size() && linearLayoutManager != null) {
                            View modeLccrent = linearLayoutManager.findViewByPosition(nextPosition);
                            if (modeLccrent != null) {
                                currentDate = modeLccrent.findViewById(R.id.item_tv_date);
                            }
                        }
                        if (nextOffset <= scrollOffset) {
                            if (currentDate != null) {
                                currentDate.setVisibility(View.INVISIBLE);
                            }
                        } else if (currentDate != null) {
                            if (activity != null && dateOverlayEnabled) {
                                if (overlayActive) {
                                    currentDate.setVisibility(View.INVISIBLE);
                                } else {
                                    currentDate.setVisibility(View.VISIBLE);
                                }
                            } else {
                                currentDate.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
