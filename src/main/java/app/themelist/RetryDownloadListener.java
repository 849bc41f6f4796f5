/*
 * Positive-button handler for the download confirmation dialog. It queues the fragment's
 * selectedTheme with ThemeDownloader, and when enqueue returns false it shows the busy snackbar.
 */
package app.themelist;

import android.content.DialogInterface;

import app.download.ThemeDownloader;

public final class RetryDownloadListener implements DialogInterface.OnClickListener {
    public final ThemeListFragment fragment;

    public RetryDownloadListener(ThemeListFragment f) {
        this.fragment = f;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final ThemeListFragment fragment = this.fragment;
        if (!ThemeDownloader.enqueue(fragment.selectedTheme)) {
            ThemeListFragment.showDownloadBusy(fragment);
        }
    }
}
