/*
 * Handles a tap on a volcano/earthquake list row by opening the details panel of the owning
 * VolcanoEarthquakePage. It fills the panel's text views from the tapped entry, starts the page's
 * shared slide animation, and asks the page's detail loader to fetch the entry's link.
 */
package app.jma;

import android.util.Log;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaEarthquakePageBinding;

import config.AppConfig;

import hh.VolcanoEarthquakeEntry;

import app.ui.ClickableViewHolder;

public final class DetailsClickListener implements ClickableViewHolder.OnItemClickListener {

    public final VolcanoEarthquakePage.DetailsAdapter owner;

    public DetailsClickListener(VolcanoEarthquakePage.DetailsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ClickableViewHolder holder) {
        // When AppConfig.isFastClick() reports true, the tap is dropped before any page state is
        // read.
        if (AppConfig.isFastClick()) {
            return;
        }
        VolcanoEarthquakePage page = owner.page;

        VolcanoEarthquakeEntry entry = (VolcanoEarthquakeEntry) holder.payload;
        // The panel only opens when it is closed, no slide is running and the page is attached;
        // otherwise the tap does nothing.
        if (!page.expanded
                && !page.slideAnimator.animator.isRunning()
                && page.attached) {
            // expanded is set before the animation starts, so a second tap in the same frame fails
            // the check above.
            page.expanded = true;
            page.slideAnimator.animator.start();

            BaseViewJmaEarthquakePageBinding binding = page.binding;
            binding.baseViewJmaTvTitle.setText(entry.title);
            binding.baseViewJmaTvTime.setText(VolcanoEarthquakeEntry.formatTime(entry.updated));
            binding.baseViewJmaTvDes.setText(entry.content);
            // The description shown here is the feed summary; DetailsCallback replaces it only if
            // the loaded detail text is longer.
            page.detailLoader.load(entry.link, page.detailsCallback);
            Log.d("u", "_JmaVolcanoEarthquakePageHelper.showDetails: " + entry.link);
        }
    }
}
