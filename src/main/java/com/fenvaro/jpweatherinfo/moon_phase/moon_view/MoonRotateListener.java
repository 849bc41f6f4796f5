/*
 * Rotate listener for the moon backdrop view that keeps only a reference to its owning
 * MoonPhaseLayout.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

public final class MoonRotateListener implements MoonBlackBackView.RotateListener {

    public final MoonPhaseLayout layout;

    public MoonRotateListener(MoonPhaseLayout layout) {
        this.layout = layout;
    }
}
