/*
 * Extends AqiArcView with a centred, single-line scrolling description below the arc. For a given
 * city id it fills the description with the air-quality level text and animates the arc to that
 * city's value. The constructor reads the description colour from styled attributes and creates
 * the text view, onLayout sizes and places the text from the view's own size, and setCityId loads
 * data from AirDataRepository and starts the arc animation.
 */
package com.fenvaro.air.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.AirDataRepository;
import app.core.AqiArcAttrs;
import app.airquality.AirQualityUtils;
import app.view.anim.AqiArcView;
import app.model2.CurrentConditions;

import weather.radar.R;

public class DualArcLayout extends AqiArcView {
    public final MarqueeText marqueeText;

    public DualArcLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Index 1 of attrGroupTwo gives the description colour, with the base colour resource as
        // fallback; the TypedArray is recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AqiArcAttrs.attrGroupTwo);

        descColor = typedArray.getColor(1, getResources().getColor(R.color.base_aqi_arc_desc_color));
        typedArray.recycle();

        setBackgroundColor(0);

        this.marqueeText = new MarqueeText(this.getContext(), null, 0);
        addView(this.marqueeText);
        this.marqueeText.setSingleLine(true);
        this.marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee scroll indefinitely.
        this.marqueeText.setMarqueeRepeatLimit(-1);
        this.marqueeText.setTextColor(descColor);
        // 17 is Gravity.CENTER.
        this.marqueeText.setGravity(17);
        // TextView runs marquee scrolling only while the view is focused or selected.
        this.marqueeText.setFocusableInTouchMode(true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs only when the bounds change. With a width of 900 the text becomes 900 / 45 =
        // 20 dip and the text box 900 / 2.5 = 360 pixels wide.
        if (changed) {
            this.marqueeText.setTextSize(1, (float) (right - left) / 45F);
            // The cast assumes the parent class gives its children FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.marqueeText.getLayoutParams();
            layoutParams.width = (int) ((float) this.getMeasuredWidth() / 2.5F);
            float textSize = this.marqueeText.getTextSize();
            layoutParams.height = (int) (AirQualityUtils.spToPx(6) + textSize);
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the text sits centred near the
            // bottom, one sixth of the height above it.
            layoutParams.gravity = 81;
            layoutParams.bottomMargin = this.getMeasuredHeight() / 6;
            this.marqueeText.setLayoutParams(layoutParams);
        }
    }

    public void setAqiDescTextColor(int color) {
        marqueeText.setTextColor(color);
        invalidate();
    }

    // 刷新
    public void setCityId(int mCityId) {
        // -1 means no city, and a null result leaves the text and arc unchanged.
        if (mCityId != -1) {
            CurrentConditions mCurrentConditions = AirDataRepository.listener.getAirQualityData(mCityId);
            if (mCurrentConditions != null) {
                TextView textView = marqueeText;
                Resources resources = getResources();
                // The AQI is taken from the temperature field, truncated to an int.
                int mAqi = (int) mCurrentConditions.temperature;
                // The level text is set before the negative check, so a negative value still gets
                // a string from getAirLevelString.
                textView.setText(resources.getString(AirQualityUtils.getAirLevelString(mAqi, 0)));
                if (mAqi < 0) {
                    // A negative value sets aqiValue to -1 and redraws without animating.
                    aqiValue = -1;
                    invalidate();
                } else {
                    // flags keeps the uncapped value; only the sweep uses the value capped at
                    // maxValue.
                    flags = mAqi;
                    timestamp = 1000L;
                    int maxValue = this.maxValue;
                    if (mAqi > maxValue) {
                        mAqi = maxValue;
                    }
                    // The arc covers 260 degrees: an AQI of 250 with a maxValue of 500 sweeps 130
                    // degrees. Values above maxValue are capped, but flags keeps the real
                    // value.
                    float mSweepAngle = (float) mAqi / maxValue * 260.0F;
                    startAnimation(mSweepAngle, mAqi, 1000L);
                }
            }
        }
    }
}
