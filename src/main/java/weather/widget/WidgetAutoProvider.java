/*
 * Renders the auto-sized widget by laying the themed template out at the widget's exact pixel
 * size, then hiding whatever does not fit. When height runs short it hides daily rows, then hourly
 * temperatures, the hourly strip and the top bar. Narrow daily rows lose parts of each row, a
 * wrapped location hides temperature and description, and an overflowing date line hides the date
 * and theme button. Each decision reads sizes from a preceding measureAndLayout, so the relayouts
 * between steps matter. The result is captured as one unscaled bitmap, with clocks, buttons and a
 * click intent bound on top.
 */
package weather.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatTextView;


import app.model2.CityData;

import app.data.WidgetData;

import app.download.WidgetLayoutHelper;

import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import java.util.ArrayList;

import weather.radar.R;

import static weather.radar.R.id.*;

/**
 * Auto Size & Auto Show
 */
public final class WidgetAutoProvider extends BaseWidget {

    @Override
    public final WidgetStyle getDefaultTheme() {
        return WidgetStyle.autoBackground;
    }

    @Override
    public final void drawWidget(int appWidgetId, WidgetStyle style, WidgetData widgetData, float widgetWidth, float widgetHeight) {
        long startTime = System.nanoTime();

        int byteCount = 0;
        final Context context = WidgetHelper.appContext;
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final String archiveName = style.archiveName;
        final View originalView = LayoutInflater.from(context).inflate(style.layoutRes, null);
        //
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_remote_root);
        remoteViews.setViewPadding(wrv_remote_Size, (int) widgetWidth, (int) widgetHeight, 0, 0);
        // There is no centring padding here, because the template is drawn at the widget's own
        // size rather than at a fixed ratio.
        remoteViews.setViewPadding(wrv_remote_Padding, 0, 0, 0, 0);
        //

        // 最终显示样式尺寸，以最终显示样式最佳
        float widgetPresentWidth = widgetWidth;
        float widgetPresentHeight = widgetHeight;

        // 更新模板布局
        {
            // 更新模板布局,以widget窗口尺寸为基准
            WidgetLayoutHelper.measureAndLayout(originalView, (int) widgetPresentWidth, (int) widgetPresentHeight);
            // 1.更新背景
            int sum = WidgetLayoutHelper.drawIconsById(originalView, archiveName);
            // 2.更新前景文字
            int sum1 = WidgetLayoutHelper.putWeatherDataIntoView(originalView, archiveName, widgetData, false, appWidgetId % 5 == 0);
            sum += sum1;
            byteCount += sum;
        }

        // 自动布局相关
        {// 刷新UI，以最终布局样式布局
            // The layout is run again after binding, so the heights read below reflect the
            // filled-in text.
            WidgetLayoutHelper.measureAndLayout(originalView, (int) widgetPresentWidth, (int) widgetPresentHeight);
            // 高度不足时，依次隐藏每日、小时温度、小时、顶部
            {
                // 外层布局
                ViewGroup topLayout = originalView.findViewById(wrv_div_top);
                ViewGroup mainLayout = originalView.findViewById(wrv_div_main);
                // 各moduel之间的冲突
                ViewGroup hourlyView = originalView.findViewById(wrv_div_hourly);
                final ViewGroup dailyView = originalView.findViewById(wrv_div_daily);
                Log.d(TAG, "slashLayoutHeight: wrv_div_top=" + topLayout.getHeight() + ", wrv_div_main=" + mainLayout.getHeight() + ", wrv_div_hourly=" + hourlyView.getHeight() + ", wrv_div_daily=" + dailyView.getHeight() + ", total=" + (int) widgetPresentHeight);
                // The daily section is dropped once it is no taller than its first row. Then,
                // while top, main and hourly together still fill the widget height, the hourly
                // temperatures go first. After a relayout the whole hourly strip goes, and finally
                // the top bar goes if top and main alone still fill it.
                if (dailyView.getHeight() <= dailyView.getChildAt(0).getHeight()) {
                    dailyView.setVisibility(View.GONE);
                    if (topLayout.getHeight() + mainLayout.getHeight() + hourlyView.getHeight() >= originalView.getHeight()) {
                        for (int i = 0; i < hourlyView.getChildCount(); i++) {
                            hourlyView.getChildAt(i).findViewById(wrv_item_temp).setVisibility(View.GONE);
                        }
                        // The second height check needs fresh sizes now that the temperatures are
                        // gone.
                        WidgetLayoutHelper.measureAndLayout(originalView, (int) widgetPresentWidth, (int) widgetPresentHeight);
                        if (topLayout.getHeight() + mainLayout.getHeight() + hourlyView.getHeight() >= originalView.getHeight()) {
                            hourlyView.setVisibility(View.GONE);
                            if (topLayout.getHeight() + mainLayout.getHeight() >= originalView.getHeight()) {
                                topLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // 每日条目内容过宽时，隐藏部分内容
            {
                // The layout is run again because the height step may have hidden views.
                WidgetLayoutHelper.measureAndLayout(originalView, (int) widgetPresentWidth, (int) widgetPresentHeight);
                ViewGroup dailyView = originalView.findViewById(wrv_div_daily);
                View itemView = dailyView.getChildAt(0);
                //
                if (dailyView.getVisibility() == View.VISIBLE && itemView.getVisibility() == View.VISIBLE) {
                    AppCompatTextView desView = itemView.findViewById(wrv_item_des);
                    // 如果已经有换行，则直接隐藏星期
                    if (desView.getWidth() >= itemView.getWidth() * 0.35f) {
                        for (int i = 0; i < dailyView.getChildCount(); i++) {
                            View childView = dailyView.getChildAt(i);
                            if (childView != null && childView.getVisibility() == View.VISIBLE
                                    && ((AppCompatTextView)childView.findViewById(wrv_item_des)).getLineCount() > 1) {
                                for (int j = 0; j < dailyView.getChildCount(); j++) {
                                    View view = dailyView.getChildAt(j);
                                    view.findViewById(wrv_item_week).setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    } else {
                        // 否则隐藏至合适尺寸
                        ArrayList<Integer> hideViews = new ArrayList<>();
                        hideViews.add(wrv_item_des);
                        //
                        final float DP_8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, WidgetHelper.appContext.getResources().getDisplayMetrics());
                        View viewTime = itemView.findViewById(wrv_item_time);
                        View viewWeek = itemView.findViewById(wrv_item_week);
                        View viewICon = itemView.findViewById(wrv_item_weather_ic);
                        View viewRain = itemView.findViewById(wrv_item_rain);
                        View viewTemp = itemView.findViewById(wrv_item_temp);
                        //
                        if (viewTime.getWidth() +
                                DP_8 +
                                viewWeek.getWidth() +
                                DP_8 +
                                viewICon.getWidth() +
                                DP_8 +
                                viewRain.getWidth() +
                                DP_8 +
                                viewTemp.getWidth() +
                                DP_8 > itemView.getWidth() - DP_8 * 4) {
                            hideViews.add(wrv_item_week);
                        }
                        if (viewTime.getWidth() +
                                DP_8 +
                                viewICon.getWidth() +
                                DP_8 +
                                viewRain.getWidth() +
                                DP_8 +
                                viewTemp.getWidth() +
                                DP_8 > itemView.getWidth() - DP_8 * 3) {
                            hideViews.add(wrv_item_temp);
                        }
                        if (viewTime.getWidth() +
                                DP_8 +
                                viewICon.getWidth() +
                                DP_8 +
                                viewRain.getWidth() +
                                DP_8 > itemView.getWidth() - DP_8 * 2) {
                            hideViews.add(wrv_item_time);
                        }
                        // 隐藏所有
                        for (int i = 0; i < dailyView.getChildCount(); i++) {
                            View childView = dailyView.getChildAt(i);
                            if (childView != null && childView.getVisibility() == View.VISIBLE) {
                                for (Integer ij : hideViews) {
                                    View view = childView.findViewById(ij);
                                    view.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // 当主题内容文字过长时，隐藏温度/描述
            {
                View mainDiv = originalView.findViewById(wrv_div_main);
                AppCompatTextView locationView = originalView.findViewById(wrv_main_tv_location);
                View desView = originalView.findViewById(wrv_main_tv_des);
                View tempView = originalView.findViewById(wrv_main_tv_temp);
                View iconView = originalView.findViewById(wrv_main_weather_ic);
                //图标过大，只显示图标
                if (iconView.getWidth() > originalView.getWidth() / 2) {
                    locationView.setVisibility(View.GONE);
                    desView.setVisibility(View.GONE);
                    tempView.setVisibility(View.GONE);
                }
                //地名可能过长
                else if (locationView.getLineCount() > 1) {
                    //隐藏温度
                    tempView.setVisibility(View.GONE);
                    // Only the main section is relaid out, at its current size, so the location's
                    // line count is recomputed without the temperature before deciding on the
                    // description.
                    WidgetLayoutHelper.measureAndLayout(mainDiv, mainDiv.getWidth(), mainDiv.getHeight());
                    //隐藏描述
                    if (locationView.getLineCount() > 1) {
                        desView.setVisibility(View.GONE);
                    }
                }
            }
            // 当顶部日期文字显示不全时，隐藏日期，按钮过宽时再隐藏主题按钮
            {
                AppCompatTextView minuteView = originalView.findViewById(wrv_main_text_clock_MMDD_EEEE_0);
                // Paint.measureText gives the text's single-line width. If the date view is
                // narrower than that, the date is hidden.
                if (minuteView.getWidth() < minuteView.getPaint().measureText(minuteView.getText().toString())) {
                    minuteView.setVisibility(View.GONE);
                    //
                    final float DP_8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, WidgetHelper.appContext.getResources().getDisplayMetrics());
                    View locationView = originalView.findViewById(wrv_func_location);
                    View refreshView = originalView.findViewById(wrv_func_refresh);
                    View themeView = originalView.findViewById(wrv_func_theme);
                    int lineWidth = locationView.getWidth() + refreshView.getWidth();
                    // The theme button is checked only after the date is hidden. It goes when the
                    // three function buttons plus 32 dp of gaps exceed the widget width, using
                    // widths from the last full layout.
                    if (lineWidth + themeView.getWidth() + DP_8 * 4 > originalView.getWidth()) {
                        themeView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // 最终生成Bitmap
        {
            // Groups are laid out at the widget's pixel size, because the template already matches
            // it.
            WidgetLayoutHelper.layoutWidgetGroups(originalView, (int) widgetPresentWidth, (int) widgetPresentHeight);
            Bitmap bmp = WidgetLayoutHelper.captureView(originalView);
            byteCount += bmp.getAllocationByteCount();
            remoteViews.setImageViewBitmap(wrv_remote_ImageView, bmp);
        }

        // 更新附加内容
        {
            // The scale stays 1 because the bitmap is shown at the widget's own size, so the
            // overlays need no shrinking.
            float scaleRatio = 1;
            final CityData cityData = (CityData) widgetData.cityData;
            //
            WidgetLayoutHelper.bindTextClocks(originalView, remoteViews, scaleRatio, cityData.timeZone);
            ThemeRegistry.AppCallback state = WidgetHelper.weatherState;
            int cityId = cityData.cityId;
            int currCityId = state.getNextCityId(cityId);
            // True when getNextCityId returns -1 or returns this widget's own city.
            boolean currentCityButton = (currCityId == -1 || cityId == currCityId);
            byteCount += WidgetLayoutHelper.bindFunctionButtons(
                    appWidgetId, originalView, remoteViews, scaleRatio, archiveName, currentCityButton);
        }

        //
        {
            // 按钮响应事件
            ThemeRegistry.AppCallback state = WidgetHelper.weatherState;
            int cityId = ((CityData) widgetData.cityData).cityId;
            Intent[] intents = state.getWidgetIntents(cityId);
            // Offsetting the request code by the widget id keeps one PendingIntent per widget, so
            // FLAG_UPDATE_CURRENT does not overwrite another widget's intents.
            PendingIntent pendingIntent = PendingIntent.getActivities(
                    context, 200000 + appWidgetId,
                    intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(wrv_remote_ImageView, pendingIntent);
        }

        // Any failure while pushing the views is swallowed, so the timing log still runs.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Throwable ignore) {
            // 更新失败时忽略
        }

        long costTime = System.nanoTime() - startTime;
        Log.d(TAG, "BaseWidgetAuto.updateRemoteViews: byteCount=" + byteCount + "(" + byteCount / 1024f + "KB), time=" + costTime / 1000000f + "ms");
    }

    // 此构造方法不可用，调用即抛出异常
    public WidgetAutoProvider() {
        super(null);
        throw null;
    }

    public WidgetAutoProvider(Class cls) {
        super(cls);
    }

    private static final String TAG = "b";
}
