/*
 * Shows a city's daily air-quality card: a horizontal list fed by DailyAqiAdapter, three pollutant
 * toggle buttons, and a static helper that turns daily summaries into a smoothed curve with its
 * sample points. refresh is the single entry point for data. It runs when the view is attached,
 * when setCityId changes the city, and when the registered listener reports a change for the same
 * city. It hides the card unless both air-quality and city data exist, then hands the loading work
 * to a DailyRefreshTask on a shared executor. The buttons' highlighting follows adapter.indexType
 * through updateButtons.
 */
package com.fenvaro.air.ui;

import airquality.AirExecutor;
import app.airquality.AirQualityUtils;
import app.weather.ListUtils;
import app.dispatch.ActionClickListener;
import app.dispatch.ClickDispatcher4;
import app.dispatch.SwitchClickListener;
import app.dispatch.UiClickDispatcher;
import aqidata.AqiIndexData;
import aqidata.AqiIndexData.Curve;
import app.model2.CityData;
import app.model2.CurrentConditions;
import app.model2.CurrentConditions.DailySummary;
import app.core.AirDataRepository;
import app.aqi.DailyRefreshTask;

import aqi.ui.DailyAqiAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.AqiListener;
import event.ListenerRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import weather.radar.R;

public class AqiDailyHolder extends FrameLayout {
    public static final int defaultValue = 0;

    /**
     * -1 means no city is chosen; refresh hides the whole card while it holds this value.
     */
    public int cityId = -1;
    public HashMap<Integer, AqiIndexData> dataMap;
    /**
     * Computed once in the constructor from the default locale, so a later locale change does not
     * alter it for this instance.
     */
    public final boolean isRtl;
    public boolean dark;

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subMenuView;
    public final AppCompatImageView subMenuIcon;
    public final AppCompatTextView pm25Button;
    public final AppCompatTextView pm10Button;
    public final AppCompatTextView o3Button;
    public final RecyclerView recyclerView;
    public final DailyAqiAdapter adapter;

    public final AqiListener dataListener = new AqiListener() {
        @Override
        public void onDataChanged(int cityId) {
            // Events for any other city id are dropped; only a match triggers refresh.
            if (AqiDailyHolder.this.cityId != cityId) return;
            refresh();
        }
    };

    public AqiDailyHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this FrameLayout's child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_daily, this, false);
        addView(view);
        Locale locale = Locale.getDefault();
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        rootLayout = view.findViewById(R.id.holder_root);
        titleView = view.findViewById(R.id.aqi_daily_title_tv);
        subMenuView = view.findViewById(R.id.aqi_daily_sub_menu_tv);
        subMenuIcon = view.findViewById(R.id.aqi_daily_sub_menu_iv);
        pm25Button = view.findViewById(R.id.aqi_daily_pm25_btn);
        pm10Button = view.findViewById(R.id.aqi_daily_pm10_btn);
        o3Button = view.findViewById(R.id.aqi_daily_o3_btn);

        // In right-to-left locales the sub-menu arrow is turned a quarter turn.
        if (isRtl) subMenuIcon.setRotation(90);

        recyclerView = view.findViewById(R.id.aqi_daily_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new DailyAqiAdapter();
        recyclerView.setAdapter(adapter);

        // Runs once here so the buttons match the adapter's starting indexType before any click.
        updateButtons();

        subMenuView.setOnClickListener(new UiClickDispatcher(14, this));
        pm25Button.setOnClickListener(new ClickDispatcher4(12, this));
        pm10Button.setOnClickListener(new ActionClickListener(12, this));
        o3Button.setOnClickListener(new SwitchClickListener(9, this));
    }

    /**
     * Maps each day's temperature to a point and joins the points with a smoothed Path. type picks
     * the field: 4 uses avgTemperature, 1 uses minTemperature, and any other value uses
     * maxTemperature. Each point sits at the centre of its column (x = stepX * i + stepX / 2).
     * Values are scaled over the range from smallest to largest, so the lowest day lands near the
     * bottom of a 70sp-high area and higher days rise towards the top, since y grows downward.
     */
    public static Curve buildCurve(List<DailySummary> data, float stepX, int type) {
        int viewHeight = (int) AirQualityUtils.spToPx(70);
        int halfStep = (int) (stepX / 2);

        // Starts at the extremes of int so the first value sets both bounds.
        int maxTempC = -Integer.MAX_VALUE;
        int minTempC = Integer.MAX_VALUE;
        for (DailySummary it : data) {
            int tempC = (int) it.maxTemperature;
            if (type == 4) tempC = (int) it.avgTemperature;
            else if (type == 1) tempC = (int) it.minTemperature;

            if (tempC > maxTempC) maxTempC = tempC;
            if (tempC < minTempC) minTempC = tempC;
        }

        float diffTemp = (maxTempC - minTempC) * 1.0f;
        // When every day has the same value the range is zero; using 1 avoids dividing by zero and
        // puts all points at the same height.
        diffTemp = diffTemp != 0 ? diffTemp : 1;
        float ratio = Math.abs(viewHeight - halfStep) / diffTemp;

        ArrayList<PointF> points = new ArrayList<>();
        List<PointF> midPoints = new ArrayList<>();
        List<PointF> secondMidPoints = new ArrayList<>();
        List<PointF> controlPoints = new ArrayList<>();

        // 先求出所有的点坐标
        for (int i = 0; i < data.size(); i++) {
            DailySummary it = data.get(i);
            int tempC = (int) it.maxTemperature - minTempC;
            if (type == 4) tempC = (int) it.avgTemperature - minTempC;
            else if (type == 1) tempC = (int) it.minTemperature - minTempC;

            float offsetX = stepX * i + halfStep;
            // Worked example with viewHeight 200, stepX 40 (halfStep 20) and values 10, 20, 30:
            // the range is 20 and ratio is 180 / 20 = 9. The first point gets offsetY 20 / 1.6 =
            // 12.5, so y is 187 at x 20. The last gets (20 * 9 + 20) / 1.6 = 125, so y is 75 at x
            // 100.
            float offsetY = (tempC * ratio + halfStep) / 1.6f;
            points.add(new PointF(offsetX, (int) (viewHeight - offsetY)));
        }

        // 在点之间插入中点
        for (int i = 0; i < points.size() && i != points.size() - 1; i++) {
            PointF midPoint = new PointF((points.get(i).x + points.get(i + 1).x) / 2f, (points.get(i).y + points.get(i + 1).y) / 2f);
            midPoints.add(midPoint);
        }

        // 在中点之间插入中点
        for (int i = 0; i < midPoints.size() && i != midPoints.size() - 1; i++) {
            PointF first = new PointF((midPoints.get(i).x + midPoints.get(i + 1).x) / 2f, (midPoints.get(i).y + midPoints.get(i + 1).y) / 2f);
            secondMidPoints.add(first);
        }

        // 求起始点和终点之外的点
        for (int i = 0; i < points.size(); i++) {
            if (i == 0 || i >= points.size() - 1) continue;
            PointF cp1 = new PointF();
            PointF cp2 = new PointF();
            cp1.x = points.get(i).x - secondMidPoints.get(i - 1).x + midPoints.get(i - 1).x;
            cp1.y = points.get(i).y - secondMidPoints.get(i - 1).y + midPoints.get(i - 1).y;
            cp2.x = points.get(i).x - secondMidPoints.get(i - 1).x + midPoints.get(i).x;
            cp2.y = points.get(i).y - secondMidPoints.get(i - 1).y + midPoints.get(i).y;
            controlPoints.add(cp1);
            controlPoints.add(cp2);
        }

        Path curvePath = new Path();

        // Bounded by controlPoints.size(), so with fewer than three points nothing is drawn and
        // only points carries data. The first segment is a quadratic through cp[0]. Middle
        // segments are cubics using the right handle of point i (index 2i - 1) and the left handle
        // of point i + 1 (index 2i). The segment into the last point is another quadratic. With
        // three points, i = 0 draws the first quadratic and i = 1 takes the last branch.
        for (int i = 0; i < points.size() && i < controlPoints.size(); i++) {
            if (i == 0) {
                curvePath.moveTo(points.get(i).x, points.get(i).y);
                curvePath.quadTo(controlPoints.get(i).x, controlPoints.get(i).y, points.get(i + 1).x, points.get(i + 1).y);
            } else if (i < points.size() - 2) {
                curvePath.cubicTo(controlPoints.get(2 * i - 1).x, controlPoints.get(2 * i - 1).y,
                        controlPoints.get(2 * i).x, controlPoints.get(2 * i).y,
                        points.get(i + 1).x, points.get(i + 1).y);
            } else if (i == points.size() - 2) {
                // Moves to the same point the previous segment ended on, then adds the closing
                // quadratic using the final control point's x.
                curvePath.moveTo(points.get(i).x, points.get(i).y);
                curvePath.quadTo(controlPoints.get(controlPoints.size() - 1).x, ListUtils.getFromEnd(1, controlPoints).y,
                        points.get(i + 1).x, points.get(i + 1).y);
            }
        }

        // The points list is returned alongside the path and holds the same sample positions the
        // path passes through.
        Curve curve = new Curve();
        curve.path = curvePath;
        curve.points = points;
        return curve;
    }

    /**
     * Visibility is decided here synchronously. The daily data work runs on the executor via
     * DailyRefreshTask, which receives this holder along with the fetched city and air-quality
     * objects.
     */
    public final void refresh() {
        if (cityId == -1) {
            setVisibility(View.GONE);
            return;
        }
        CurrentConditions airQuality = AirDataRepository.listener.getAirQualityData(cityId);
        CityData cityData = AirDataRepository.listener.getCityData(cityId);

        if (airQuality == null || cityData == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        // lazily create the shared executor
        if (AirExecutor.instance == null) {
            synchronized (AirExecutor.lock) {
                if (AirExecutor.instance == null) {
                    AirExecutor.instance = new AirExecutor();
                }
            }
        }
        AirExecutor.instance.executor.execute(new DailyRefreshTask(this, cityData, airQuality));
    }

    /**
     * Index types 0, 1 and 4 belong to the PM2.5, PM10 and O3 buttons. The selected button gets
     * the ripple background and the other two get the outlined one. Any other indexType leaves all
     * backgrounds unchanged.
     */
    public final void updateButtons() {
        if (adapter.indexType == 0) {
            pm25Button.setBackgroundResource(R.drawable.ripple_white_selectable_item);
            pm10Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
            o3Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
        } else if (adapter.indexType == 1) {
            pm10Button.setBackgroundResource(R.drawable.ripple_white_selectable_item);
            pm25Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
            o3Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
        } else if (adapter.indexType == 4) {
            o3Button.setBackgroundResource(R.drawable.ripple_white_selectable_item);
            pm10Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
            pm25Button.setBackgroundResource(R.drawable.background_stroke_rect_round_item);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes before registering so the card shows current data at once; the listener then
        // covers later changes until detach unregisters it.
        refresh();
        ListenerRegistry.register(dataListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerRegistry.unregister(dataListener);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // Reloads immediately; passing -1 hides the card.
        refresh();
    }

    /**
     * Only true restyles the card. The adapter is switched to dark text, and the title, sub-menu
     * text, icon and buttons get one dark grey, with the buttons dimmed to 60% opacity. Passing
     * false stores the flag but leaves the current colours as they are.
     */
    public void setDark(boolean dark) {
        this.dark = dark;
        if (dark) {
            int color = Color.parseColor("#ff2d2d2d");

            if (adapter != null){
                adapter.darkText = dark;
                adapter.notifyDataSetChanged();
            }
            titleView.setTextColor(color);
            subMenuView.setTextColor(color);
            subMenuIcon.setColorFilter(color);
            pm25Button.setAlpha(0.6f);
            pm25Button.setTextColor(color);
            pm10Button.setAlpha(0.6f);
            pm10Button.setTextColor(color);
            o3Button.setAlpha(0.6f);
            o3Button.setTextColor(color);
        }
    }


}
