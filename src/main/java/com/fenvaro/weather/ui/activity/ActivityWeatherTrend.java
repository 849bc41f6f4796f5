/*
 * Trend screen built on ActivityWeatherTrendBase. prepareData reads the starting position from the
 * Intent and getCurrentPosition hands it back to the base. The fill colours and card colour are
 * translucent whites, and changeUi dims five divider lines and rounds their five section parents.
 * Two static launchers start it as a new task, one of them carrying a position.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;

import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherTrend extends ActivityWeatherTrendBase<ActivityWeatherTrendBaseBinding> {
    /**
     * Holds 0 until prepareData runs, so getCurrentPosition is only meaningful after the base has
     * called prepareData.
     */
    public int position;

    public ActivityWeatherTrend() {
    }

    @Override
    public final void prepareData() {
        // When no "position" extra is present, as with the launcher that takes no position, the
        // default 0 is used.
        this.position = this.getIntent().getIntExtra("position", 0);
    }

    @Override
    public final int[] getFillColors() {
        // Both colours are white with a different alpha: 0x30 (48 of 255, about 19 percent) at the
        // start and 0x10 (16 of 255, about 6 percent) at the end. The returned order is start,
        // then end.
        int startColor = Color.parseColor("#30FFFFFF");
        int endColor = Color.parseColor("#10FFFFFF");
        return new int[]{startColor, endColor};
    }

    @Override
    public final int getCardBackgroundColor() {
        // Same value as the gradient's end colour, so the value cards blend into the fill.
        return Color.parseColor("#10FFFFFF");
    }

    @Override
    public final int getCurrentPosition() {
        return this.position;
    }

    @Override
    public final void changeUi() {
        BackgroundHelper.applyBackground(this, ((ActivityWeatherTrendBaseBinding) this.viewBinding).activityRoot);
        // Each divider is set to 35 percent opacity, and its matching parent gets the rounded
        // drawable. The same pair of steps repeats for all five sections.
        this.viewBinding.viewDividerLineWind.setAlpha(0.35F);
        this.viewBinding.windLayoutParent.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewDividerLinePrecipitation.setAlpha(0.35F);
        this.viewBinding.precipitationLayoutParent.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewDividerLineFeelLike.setAlpha(0.35F);
        this.viewBinding.feelLikeLayoutParent.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewDividerLineVisibility.setAlpha(0.35F);
        this.viewBinding.visibilityLayoutParent.setBackgroundResource(R.drawable.background_rect_round_item);
        this.viewBinding.viewDividerLineUvIndex.setAlpha(0.35F);
        this.viewBinding.uvIndexLayoutParent.setBackgroundResource(R.drawable.background_rect_round_item);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherTrend.class);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, ActivityWeatherTrend.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-activity Context start this
        // screen.
        intent.setFlags(268435456);
        // Written under "position", the key prepareData reads.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
