/*
 * Runnable that calls onQueued with a theme key on every registered listener;
 * ThemeDownloader.enqueue posts it to the main handler after marking the theme queued.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

public final class QueuedNotifier implements Runnable {
    public final String themeId;

    public QueuedNotifier(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public final void run() {
        synchronized (ThemeDownloader.listeners) {
            for (DownloadListener listener : ThemeDownloader.listeners) {
                listener.onQueued(this.themeId);
            }
        }
    }
}
