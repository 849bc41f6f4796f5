/*
 * Holds one EmptyCityTipsView in a final field for users such as HotCityAdapter.
 */
package com.fenvaro.weather.view.widget.empty_city;

public final class TipsViewRef {

    public final EmptyCityTipsView tipsView;

    public TipsViewRef(EmptyCityTipsView tipsView) {
        this.tipsView = tipsView;
    }
}
