/*
 * Extends the AQI gauge with a scrolling description line. setCityId looks up cached air data for
 * a city, shows its level text in the marquee child and animates the gauge to its value. onLayout
 * sizes the marquee from the view's size and places it at the bottom centre.
 */
package com.fenvaro.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import app.model2.CurrentConditions;

import app.core.AirDataRepository;

import app.core.AqiArcAttrs;

import app.airquality.AirQualityUtils;

import weather.radar.R;

public class GradualArcLayout extends GradualAqiArcView{
    public CurrentConditions cachedAirQuality;
    public final MarqueeText marqueeView;
    public int cityId = -1;



    public GradualArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AqiArcAttrs.attrGroupThree);
        // Reads the description colour from the same attribute group so the marquee child created
        // below can be tinted with it.
        descTextColor = typedArray.getColor(1, getResources().getColor(R.color.base_aqi_arc_desc_color));
        typedArray.recycle();

        setBackgroundColor(Color.TRANSPARENT);

        marqueeView = new MarqueeText(getContext(), null, 0);
        addView(marqueeView);
        marqueeView.setSingleLine(true);
        marqueeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee indefinitely. MarqueeText always reports itself focused, so the
        // scroll runs without real focus.
        marqueeView.setMarqueeRepeatLimit(-1);
        marqueeView.setTextColor(descTextColor);
        marqueeView.setGravity(Gravity.CENTER);
        marqueeView.setFocusableInTouchMode(true);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // -1 means no city, so nothing is loaded and the gauge keeps its state. When the
        // repository returns no data, the text and gauge are likewise left unchanged.
        if (cityId != -1) {
            cachedAirQuality = AirDataRepository.listener.getAirQualityData(cityId);
            if (cachedAirQuality == null) {
                return;
            }
            // The conditions' temperature field, truncated to int, serves both for the level
            // string and as the gauge value.
            marqueeView.setText(getResources().getString(AirQualityUtils.getAirLevelString(
                    (int) cachedAirQuality.temperature, 0)));
            startValueAnimation((int) cachedAirQuality.temperature, 1000L);
        }
    }

    /**
     * Loads lazily when nothing is cached. Returns -1 when there is still no data, matching the
     * gauge's no-data value.
     */
    public int getUiAqiValue() {
        if (cachedAirQuality == null) {
            cachedAirQuality = AirDataRepository.listener.getAirQualityData(cityId);
        }
        if (cachedAirQuality != null) {
            return (int) cachedAirQuality.temperature;
        }
        return -1;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed only when the bounds change. For a 300 px wide view this gives a text size of
        // 6 dp, a box width of 120 px and a bottom margin of height/7.
        if (changed) {
            marqueeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (right - left) / 50f);
            LayoutParams textLayoutParams = (LayoutParams) marqueeView.getLayoutParams();
            textLayoutParams.width = (int) (getMeasuredWidth() / 2.5f);
            float textSize = marqueeView.getTextSize();
            // The box is one text line tall plus 10 sp.
            textLayoutParams.height = (int) (AirQualityUtils.spToPx(10) + textSize);
            textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            textLayoutParams.bottomMargin = getMeasuredHeight() / 7;
            marqueeView.setLayoutParams(textLayoutParams);
        }
    }

    public void setAqiDescTextColor(int color){
        marqueeView.setTextColor(color);
        invalidate();
    }

}
