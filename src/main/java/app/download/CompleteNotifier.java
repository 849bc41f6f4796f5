/*
 * Runnable posted to the main-thread handler that passes one theme key to every registered
 * download listener, holding the shared listener set's monitor while it iterates.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

/**
 * Despite its name, this calls onResume for every listener.
 */
public final class CompleteNotifier implements Runnable {
    public final String themeId;

    public CompleteNotifier(String key) {
        this.themeId = key;
    }

    @Override
    public void run() {
        synchronized (ThemeDownloader.listeners) {
            for (DownloadListener listener : ThemeDownloader.listeners) {
                listener.onResume(this.themeId);
            }
        }
    }
}
