/*
 * Runnable that calls onProgress with a theme key on every registered download listener,
 * synchronizing on the shared listener set during iteration.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

public final class ProgressNotifier implements Runnable {

    public final String themeId;

    public ProgressNotifier(String themeId, int period) {
        this.themeId = themeId;
    }

    @Override
    public final void run() {
        synchronized (ThemeDownloader.listeners) {
            for (DownloadListener listener : ThemeDownloader.listeners) {
                listener.onProgress(this.themeId);
            }
        }
    }
}
