/*
 * Opens the tapped row's alert or earthquake in the helper's details pane, with the slide
 * animation, by handing the row's item to showAlert or showEarthquake.
 */
package app.alerts.ui;

import app.model2.AlertInfo;
import app.model2.Location2;
import app.ui.ClickableViewHolder;

public final class AlertItemClickListener implements ClickableViewHolder.OnItemClickListener {

    public final AlertSceneHelper.AlertItemAdapter adapter;

    public AlertItemClickListener(AlertSceneHelper.AlertItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(ClickableViewHolder holder) {
        // Taps are ignored while details are open, while the slide is running, or while the card
        // is detached, so a second tap cannot restart the animation.
        if ((!adapter.helper.detailsShown) && (!adapter.helper.slideAnimator.animator.isRunning()) &&
                adapter.helper.attached) {
            if (holder.item instanceof AlertInfo) {
                adapter.helper.showAlert((AlertInfo) holder.item, true);
            } else if (holder.item instanceof Location2) {
                adapter.helper.showEarthquake((Location2) holder.item, true);
            }
        }
    }
}
