/*
 * An immutable holder for one constellation screen instance.
 */
package com.fenvaro.weather.base.ui.activity;

public final class ActivityHolder {
    public final ActivityConstellationBase activity;

    public ActivityHolder(ActivityConstellationBase activity) {
        this.activity = activity;
    }
}
