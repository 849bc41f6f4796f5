/*
 * Opens a report's details when a list row is tapped. The tap is dropped on a fast repeat click,
 * while details already show, while the slide animation runs, or when the page is detached.
 * Otherwise the listener marks details as showing, starts the slide and loads the row's URL into
 * the details web view.
 */
package app.jma;

import android.util.Log;

import app.ui.ClickableViewHolder;
import app.ui.ValueAnimatorTimeline;

import config.AppConfig;

import data.ReportItem;

public final class JmaReportItemClickListener implements ClickableViewHolder.OnItemClickListener {

    public final JmaReportPage.ReportListAdapter adapterCallback;

    public JmaReportItemClickListener(JmaReportPage.ReportListAdapter adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void onItemClick(ClickableViewHolder viewHolder) {
        if (AppConfig.isFastClick()) {
            return;
        }
        JmaReportPage.ReportListAdapter adapter = adapterCallback;
        JmaReportPage host = adapter.page;
        ReportItem entry = (ReportItem) viewHolder.payload;
        if (host.showingDetails) {
            return;
        }
        ValueAnimatorTimeline timeline = host.slideAnimator;
        if (timeline.animator.isRunning() || !host.attached) {
            return;
        }
        // Set before start so the animator listener's end handler keeps the details visible and
        // enables back handling.
        host.showingDetails = true;
        timeline.animator.start();
        host.binding.baseJmaDivDetails.loadUrl(entry.url);
        Log.d("m", "_JmaReportPageHelper.showDetails: " + entry.url);
    }
}
