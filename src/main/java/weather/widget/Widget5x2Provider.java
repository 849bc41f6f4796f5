/*
 * Renders the 5x2 widget by drawing a themed layout at a reference size of 400x200 dp, capturing
 * it as a bitmap and centring that bitmap in the widget with padding. The layout height is
 * stretched toward the widget's aspect ratio, within limits. Clock texts and function buttons are
 * then bound on top, scaled by how much the bitmap shrank. An optional after-effect layer is
 * captured separately, and tapping the image launches the city's activities. The finished views
 * are pushed to the AppWidgetManager.
 */
package weather.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;


import app.model2.CityData;

import app.data.WidgetData;

import app.download.WidgetLayoutHelper;

import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import weather.radar.R;

import static weather.radar.R.id.*;

/**
 * 5x2 尺寸
 */
public final class Widget5x2Provider extends BaseWidget {

    public static final String TAG = WidgetAutoProvider.class.getSimpleName();

    public Widget5x2Provider(Class cls) {
        super(cls);
    }

    @Override
    public final WidgetStyle getDefaultTheme() {
        return WidgetStyle.metal;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void drawWidget(int appWidgetId, WidgetStyle style, WidgetData widgetData, float widgetWidth, float widgetHeight) {
        long startTime = System.nanoTime();

        int byteCount = 0;
        final Context context = WidgetHelper.appContext;
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final String archiveName = style.archiveName;
        final View originalView = LayoutInflater.from(context).inflate(style.layoutRes, null);

        // 计算最终显示样式尺寸，以最终显示样式最佳
        final float baseLayoutWidth, baseLayoutHeight;
        // 最终样式布局的真实尺寸
        final float presentWidth, presentHeight;
        final RemoteViews remoteViews;
        {
            // 基准布局尺寸
            float baseWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics());
            float baseHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
            //
            if (baseWidth <= 1 || baseHeight <= 1) {
                return;
            }
            boolean layoutWidthOff = false, layoutHeightOff = false;
            Object tag = originalView.getTag();
            if (tag instanceof String) {
                layoutWidthOff = ((String) tag).contains("FloatRenderWidthOff");
                layoutHeightOff = ((String) tag).contains("FloatRenderHeightOff");
            }
            // 布局高度按widget比例计算，并限制在上下限之间
            float maxLayoutHeight = layoutHeightOff ? baseHeight : baseHeight * 1.15f;
            float minLayoutHeight = layoutWidthOff ? baseHeight : baseHeight * 0.85f;
            baseLayoutWidth = baseWidth;
            baseLayoutHeight = Math.max(minLayoutHeight,
                                        Math.min(baseWidth / widgetWidth * widgetHeight, maxLayoutHeight));

            float ratioBase = baseLayoutWidth / baseLayoutHeight;
            float ratioWidget = widgetWidth / widgetHeight;
            // The layout is fitted inside the widget with its proportions kept. In the example
            // 400/230 = 1.74 exceeds 300/200 = 1.5, so the width fills 300 px and the height
            // becomes 230*300/400 = 172.5, leaving vertical padding of (200-172.5)/2, truncated to
            // 13.
            if (ratioBase > ratioWidget) {
                presentWidth = widgetWidth;
                presentHeight = baseLayoutHeight * widgetWidth / baseLayoutWidth;
            } else {
                presentHeight = widgetHeight;
                presentWidth = baseLayoutWidth * widgetHeight / baseLayoutHeight;
            }
            final int paddingH = (int) ((widgetWidth - presentWidth)/2);
            final int paddingV = (int) ((widgetHeight - presentHeight)/2);
            //
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_remote_root);
            // The size view's padding carries the widget size in pixels, and the padding view's
            // padding centres the captured bitmap.
            remoteViews.setViewPadding(wrv_remote_Size, (int) widgetWidth, (int) widgetHeight, 0, 0);
            remoteViews.setViewPadding(wrv_remote_Padding, paddingH, paddingV, paddingH, paddingV);
        }

        // 更新模板布局
        { //
            // The template is measured at the reference size first, so that the drawing helpers
            // and the getWidth/getHeight calls below see real dimensions.
            WidgetLayoutHelper.measureAndLayout(originalView, (int) baseLayoutWidth, (int) baseLayoutHeight);
            // 1.更新背景
            int sum = WidgetLayoutHelper.drawIconsById(originalView, archiveName);
            // 2.更新前景文字
            int sum1 = WidgetLayoutHelper.putWeatherDataIntoView(originalView, archiveName, widgetData, false, appWidgetId % 5 == 0);
            sum += sum1;
            // 3.更新分割线
            WidgetLayoutHelper.layoutWidgetGroups(originalView, originalView.getWidth(), originalView.getHeight());
            // 4最终生成Bitmap
            Bitmap bmp = WidgetLayoutHelper.captureView(originalView);
            // byteCount adds the helpers' returned counts to the bitmap's allocation size and is
            // used only in the closing log line.
            byteCount += sum + bmp.getAllocationByteCount();
            remoteViews.setImageViewBitmap(wrv_remote_ImageView, bmp);
        }

        // 更新附加内容
        { //
            // Overlays are scaled by the ratio of shown width to reference width, 300/400 = 0.75
            // in the example. A non-positive ratio falls back to 1.
            float scaleRatio = presentWidth / baseLayoutWidth;
            if (scaleRatio <= 0) {
                scaleRatio = 1;
            }
            Log.d(TAG, "BaseWidget5x2Styles.updateRemoteViews: scale:" + presentWidth + "/" + baseLayoutWidth + "=" + scaleRatio);
            final CityData cityData = (CityData) widgetData.cityData;
            // 1.更新时钟
            WidgetLayoutHelper.bindTextClocks(originalView, remoteViews, scaleRatio, cityData.timeZone);

            // 2.更新按钮
            ThemeRegistry.AppCallback state = WidgetHelper.weatherState;
            int cityId = cityData.cityId;
            int currCityId = state.getNextCityId(cityId);
            // True when getNextCityId returns -1 or returns this widget's own city.
            boolean currentCityButton = (currCityId == -1 || cityId == currCityId);
            byteCount += WidgetLayoutHelper.bindFunctionButtons(
                    appWidgetId, originalView, remoteViews, scaleRatio, archiveName, currentCityButton);

            // 3.更新附加效果图层
            View contentView = originalView.findViewById(wrv_main_div_after_effect);
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
                Bitmap bitmap = WidgetLayoutHelper.captureView(contentView);
                remoteViews.setImageViewBitmap(wrv_remote_iv_after_effect, bitmap);
                byteCount += bitmap.getAllocationByteCount();
            } else {
                // When the theme has no after-effect view, the overlay image is set to null so it
                // shows nothing.
                remoteViews.setImageViewBitmap(wrv_remote_iv_after_effect, null);
            }
        }

        //
        {
            // 按钮响应事件
            ThemeRegistry.AppCallback state = WidgetHelper.weatherState;
            int cityId = ((CityData) widgetData.cityData).cityId;
            Intent[] intents = state.getWidgetIntents(cityId);
            // The request code is offset by the widget id, so each widget gets its own
            // PendingIntent and FLAG_UPDATE_CURRENT replaces only this widget's intents. Newer
            // Android releases require FLAG_IMMUTABLE or FLAG_MUTABLE on PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getActivities(
                    WidgetHelper.appContext, 200000 + appWidgetId,
                    intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(wrv_remote_ImageView, pendingIntent);
        }

        // Any failure while pushing the views is swallowed, so the timing log below still runs.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Throwable ignore) {
            // 更新失败时忽略
        }

        long costTime = System.nanoTime() - startTime;
        Log.d(TAG, "BaseWidget5x2Styles.updateRemoteViews: byteCount=" + byteCount + "(" + byteCount / 1024f + "KB), time=" + costTime / 1000000f + "ms");
    }

}
