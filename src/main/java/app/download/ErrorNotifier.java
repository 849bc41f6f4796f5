/*
 * Runnable that reports a failed theme download by calling onError with a numeric error code and
 * the theme key on each listener, iterating under the listener set's monitor.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

public final class ErrorNotifier implements Runnable {

    public final String themeId;
    public final int errorCode;

    public ErrorNotifier(int errorCode, Exception e, String themeId) {
        this.themeId = themeId;
        this.errorCode = errorCode;
    }


    @Override
    public void run() {
        synchronized (ThemeDownloader.listeners) {
            for (DownloadListener listener : ThemeDownloader.listeners) {
                listener.onError(this.errorCode, this.themeId);
            }
        }
    }
}
