/*
 * Casts target according to kind and binds a lifecycle. Kind 2 binds the helper's callback to its
 * owner, kind 4 binds the card's helper to the card's owner, and any other kind does nothing.
 */
package tasks;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;
import weather.radar.ui.RadarCardHelper;

/**
 * Runs a step that has to happen on the main thread; kind picks the step and target must be the
 * type that step casts to.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Binding the card's lifecycle must happen on the main thread.
                RadarCardHelper helper = (RadarCardHelper) target;
                helper.callback.bindLifecycle(helper.lifecycleOwner);
                break;
            }
            case 4: {
                // A target of another type throws ClassCastException when run.
                MsnRadarMapCard card = (MsnRadarMapCard) target;
                card.cardHelper.bindLifecycle(card.lifecycleOwner);
                break;
            }
        }
    }
}
