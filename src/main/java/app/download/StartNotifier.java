/*
 * Posted by the download worker right after it sets a theme's status to 1; it calls onStart with
 * the theme key on each listener while holding the listener set's monitor.
 */
package app.download;

import app.download.ThemeDownloader.DownloadListener;

/**
 * 用法：这个类的功能是通过 listeners 集合通知所有监听器，下载操作已经开始。
 */
public final class StartNotifier implements Runnable {
    public final String themeId;

    public StartNotifier(String themeId) {
        this.themeId = themeId;
    }

    @Override
    public final void run() {
        synchronized (ThemeDownloader.listeners) {
            for (DownloadListener listener : ThemeDownloader.listeners) {
                listener.onStart(this.themeId);
            }
        }
    }
}
