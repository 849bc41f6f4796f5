/*
 * Runnable that calls onReset with a theme key on every registered listener, walking an explicit
 * iterator under the listener set's monitor; the downloader posts it whenever a theme's status
 * goes back to 0.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

import java.util.Iterator;

public final class ResumeNotifier implements Runnable {
    public final String themeId;

    public ResumeNotifier(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public final void run() {
        synchronized (ThemeDownloader.listeners) {
            Iterator<DownloadListener> iterator = ThemeDownloader.listeners.iterator();
            while (iterator.hasNext()) {
                DownloadListener listener = iterator.next();
                listener.onReset(this.themeId);
            }
        }
    }
}
