/*
 * Downloads theme zip archives one at a time and reports every state change to registered
 * listeners on the main thread. enqueue adds a WidgetStyle to pendingTasks and schedules
 * downloadTask; that worker, guarded by a ReentrantLock so only one run drains the queue, takes
 * the head task, reuses or downloads its archive, checks its MD5, and then removes it. Each task's
 * ThemeInfo carries the shared state: status holds the stage or error, flags the progress percent,
 * and a status of 3 seen during the copy cancels it. Notifications are Runnables posted to
 * mainHandler, so listener callbacks run on the main looper.
 */
package app.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.files.FileSizes;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;
import com.fenvaro.weather.base.ApplicationWeatherBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class ThemeDownloader {
    /**
     * Registered listeners; every notifier and notifyComplete iterates the set while synchronized
     * on the set itself, so a change made under that same monitor cannot interleave with a
     * notification.
     */
    public static final HashSet<DownloadListener> listeners;
    /**
     * Tasks awaiting download, always accessed under the list's own monitor; the task being
     * processed stays at index 0 until it is finished, so enqueueing an equal task meanwhile is
     * treated as a duplicate.
     */
    public static final ArrayList<WidgetStyle> pendingTasks;
    /**
     * Held by whichever downloadTask run is draining the queue; tryLock makes any concurrent run
     * return at once instead of waiting.
     */
    public static final ReentrantLock lock;
    public static final Runnable downloadTask;
    /**
     * Bound to the main looper, so every posted notifier and listener callback runs on the main
     * thread; it is assigned last in the static initializer, which works because downloadTask only
     * reads it when run.
     */
    public static final Handler mainHandler;
    /**
     * Callbacks for download state changes, each given the theme key. onError receives 1 for an
     * I/O failure, 2 for insufficient disk space and 3 for an MD5 mismatch.
     */
    public interface DownloadListener {
        void onStart(String key);

        void onResume(String key);

        void onComplete(String key);

        void onError(int type, String key);

        void onReset(String key);

        void onQueued(String key);

        void onProgress(String key);
    }

    /**
     * Deletes a completed theme's archive and resets it: it acts only when the task has ThemeInfo
     * with status 2, and on success sets status 0 and posts a ResumeNotifier so listeners get
     * onReset.
     */
    public static final class CacheCleanupTask implements Runnable {
        public final WidgetStyle task;

        public CacheCleanupTask(WidgetStyle task) {
            this.task = task;
        }

        @Override
        public final void run() {
            WidgetStyle t = this.task;
            WidgetStyle.ThemeInfo info = t.themeInfo;
            if (info == null) return;
            if (info.status != 2) return;

            File f = new File(FileSizes.toFilePath(t.archiveName));
            // A missing file counts as already removed, so the status is still reset; a failed
            // delete returns early and leaves status 2 and the file in place.
            if (f.exists()) {
                if (!f.delete()) {
                    ApplicationWeatherBase application = WidgetHelper.appContext;
                    return;
                }
            }

            t.themeInfo.status = 0;
            ThemeDownloader.mainHandler.post(new ResumeNotifier(t.key));
        }
    }

    /**
     * Thrown inside the download loop to unwind to its cancel handler; being a Throwable rather
     * than an Exception, it is not caught by the IOException handler.
     */
    public static final class CancelSignal extends Throwable {
    }

    /**
     * Raised after a complete download whose MD5 differs from themeInfo.md5; the worker then marks
     * status -1 and reports error code 3.
     */
    public static final class Md5MismatchException extends Exception {
        public Md5MismatchException(WidgetStyle theme) {
            super("下载zip的MD5值与代码中的记录值不同：".concat(theme.key));
        }
    }

    /**
     * Returns true only when the archive exists and its MD5 equals themeInfo.md5 ignoring case. A
     * task without ThemeInfo passes isDownloaded but still gets false here. The file is hashed in
     * 1024-byte chunks; a missing file, a directory, or any exception while hashing leaves
     * actualHash null, and equalsIgnoreCase(null) is false, so each of those counts as invalid.
     */
    public static boolean isChecksumValid(WidgetStyle task) {
        if (!isDownloaded(task)) return false;

        WidgetStyle.ThemeInfo themeInfo = task.themeInfo;
        if (themeInfo == null) return false;

        String expectedMd5 = themeInfo.md5;
        String filePath = FileSizes.toFilePath(task.archiveName);

        long startTime = System.currentTimeMillis();
        File file = new File(filePath);
        String actualHash = null;

        if (file.exists() && file.isFile()) {
            InputStream inputStream = null;
            byte[] buffer = new byte[1024];
            int len;

            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                inputStream = new FileInputStream(file);
                while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
                byte[] hashBytes = digest.digest();
                String hashStr = FileSizes.toHex(hashBytes);

                if (hashStr != null) {
                    Log.d("h", "getFileMD5:usetime=" + (System.currentTimeMillis() - startTime));
                    actualHash = hashStr.toUpperCase();
                }
            } catch (Exception e) {
                // 忽略异常
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        // 忽略关闭流异常
                    }
                }
            }
        }
        return expectedMd5.equalsIgnoreCase(actualHash);
    }


    /**
     * Adds a task unless an equal one is already pending; a duplicate still returns true. Only a
     * newly added task is marked queued (flags 0, status 4), announced with QueuedNotifier and
     * given a worker run; if a worker is already draining the queue, the extra run exits at
     * tryLock and the running loop picks the task up.
     */
    public static boolean enqueue(WidgetStyle task) {
        synchronized (pendingTasks) {
            if (pendingTasks.size() >= Integer.MAX_VALUE) {
                return false;
            } else {
                if (!pendingTasks.contains(task)) {
                    pendingTasks.add(task);
                    WidgetStyle.ThemeInfo info = task.themeInfo;
                    if (info != null) {
                        info.flags = 0;
                        info.status = 4;
                        String key = task.key;
                        mainHandler.post(new QueuedNotifier(key));
                    }
                    WidgetHelper.runAsync(downloadTask);
                }
                return true;
            }
        }
    }

    /**
     * Checks only that the archive file exists; a task with no ThemeInfo is reported as downloaded
     * without touching the disk.
     */
    public static boolean isDownloaded(WidgetStyle task) {
        if (task.themeInfo == null) {
            return true;
        } else {
            String path = FileSizes.toFilePath(task.archiveName);
            return new File(path).exists();
        }
    }

    /**
     * Posts an anonymous Runnable that calls onComplete on every listener on the main thread,
     * under the same listener-set monitor as the named notifiers.
     */
    public static void notifyComplete(String themeId) {
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (listeners) {
                    for (DownloadListener listener : listeners) {
                        listener.onComplete(themeId);
                    }
                }
            }
        });
    }


    static {
        listeners = new HashSet<>();
        pendingTasks = new ArrayList<>();
        lock = new ReentrantLock();
        // Worker loop: processes the head of pendingTasks until the queue is empty, removing each
        // task only after it is fully handled.
        downloadTask = new Runnable() {
            @Override
            public final void run() {
                if (!lock.tryLock()) return;
                while (true) {
                    WidgetStyle task;
                    synchronized (pendingTasks) {
                        // Releasing the lock inside the pendingTasks monitor closes a gap: an
                        // enqueue either adds before this empty check and is seen here, or adds
                        // after the unlock, and its own runAsync call can then acquire the lock.
                        if (pendingTasks.isEmpty()) {
                            lock.unlock();
                            return;
                        }
                        task = pendingTasks.get(0);
                    }
                    String key = task.key;
                    String filePath = task.archiveName;
                    WidgetStyle.ThemeInfo themeInfo = task.themeInfo;
                    // A task without ThemeInfo has nothing to download and is reported complete
                    // straight away.
                    if (themeInfo == null) {
                        notifyComplete(key);
                    } else {
                        // A cancel request (status 3) still set when the task is picked up is
                        // cleared with an onReset notice, since status is overwritten with 1 just
                        // below.
                        if (themeInfo.status == 3) {
                            themeInfo.status = 0;
                            mainHandler.post(new ResumeNotifier(key));
                        }
                        themeInfo = task.themeInfo;
                        themeInfo.flags = 0;
                        themeInfo.status = 1;
                        Handler handler = mainHandler;
                        handler.post(new StartNotifier(key));
                        // An archive already on disk with the right MD5 is reused: progress jumps
                        // to 100 and status to 2 with no network access.
                        if (isChecksumValid(task)) {
                            themeInfo.flags = 100;
                            themeInfo.status = 2;
                            notifyComplete(key);
                        } else {
                            long diskSpace = Environment.getDataDirectory().getFreeSpace();
                            long zipSize = themeInfo.sizeBytes;
                            // Free space on the data directory must exceed three times the archive
                            // size; for sizeBytes 10,000,000 more than 30,000,000 bytes must be
                            // free, otherwise status becomes -2 with error code 2.
                            if ((long) 3 * zipSize < diskSpace) {
                                themeInfo.flags = 0;
                                handler.post(new ProgressNotifier(key, 0));
                                InputStream input = null;
                                FileOutputStream output = null;
                                boolean downloaded = false;
                                try {
                                    // The CDN host is a setting (ThemeCdnHost in the WeatherRemoteApi preferences),
                                    // so a run can point the download at the stub server on this machine.
                                    String cdnHost = WidgetHelper.appContext.getSharedPreferences("WeatherRemoteApi", 0).getString("ThemeCdnHost", "https://cdn.example");
                                    URL url = new URL(themeInfo.url.replace("https://cdn.example", cdnHost));
                                    URLConnection connection = url.openConnection();
                                    // Connect waits up to 5 s and each read up to 10 s; a timeout
                                    // surfaces as an IOException and ends in status -3 with error
                                    // code 1.
                                    connection.setConnectTimeout(5000);
                                    connection.setReadTimeout(10000);
                                    connection.connect();
                                    input = connection.getInputStream();
                                    // Status is checked again after connecting, so a cancel issued
                                    // while the connection was opening stops before any file is
                                    // created.
                                    if (themeInfo.status != 3) {
                                        File targetFile = new File(FileSizes.toFilePath(filePath));
                                        File parentDir = targetFile.getParentFile();
                                        if (parentDir != null && !parentDir.exists()) {
                                            // A parent directory that cannot be created is
                                            // reported like any other I/O failure.
                                            if (!parentDir.mkdirs()) {
                                                throw new IOException("无法创建文件夹：" + parentDir.getAbsolutePath());
                                            }
                                        }

                                        // 记录调试信息
                                        Log.d("b", "downloadZipImp: theme.zipSize=" + zipSize + ", inputStream.available=" + input.available());
                                        output = new FileOutputStream(targetFile);
                                        byte[] buffer = new byte[1024];
                                        int bytesRead;
                                        long totalCount = 0;
                                        int progress = 0;
                                        while ((bytesRead = input.read(buffer)) != -1) {
                                            // Cancellation is polled once per 1024-byte chunk; the
                                            // partly written file is then removed in the finally
                                            // block.
                                            if (themeInfo.status == 3) {
                                                throw new CancelSignal();
                                            }
                                            output.write(buffer, 0, bytesRead);
                                            totalCount += (long) bytesRead;
                                            // Percent is computed in float: with sizeBytes 2048
                                            // and 1024 bytes read it is 50. It is capped at 99
                                            // until the stream ends, so 100 is only reported after
                                            // the last byte; with sizeBytes 0 the division gives
                                            // Infinity, which casts to Integer.MAX_VALUE and is
                                            // capped to 99.
                                            progress = (int) ((totalCount + 0.0f) / zipSize * 100);
                                            if (progress >= 100) {
                                                progress = 99;
                                            }
                                            // Progress is posted only when the percentage changes;
                                            // since the value only rises, this loop posts at most
                                            // 99 times.
                                            if (themeInfo.flags != progress) {
                                                themeInfo.flags = progress;
                                                handler.post(new ProgressNotifier(key, progress));
                                            }
                                        }
                                        output.flush();  // 确保所有数据写入文件
                                        themeInfo.flags = 100;
                                        handler.post(new ProgressNotifier(key, 100));
                                        // The MD5 is verified against the file now on disk; a
                                        // mismatch throws, and the finally block deletes the file
                                        // because downloaded is still false.
                                        if (!isChecksumValid(task)) {
                                            throw new Md5MismatchException(task);
                                        } else {
                                            // 关闭输入和输出流
                                            if (input != null) {
                                                try { input.close(); } catch (IOException e) {}
                                            }
                                            if (output != null) {
                                                try { output.close(); } catch (IOException e) {}
                                            }
                                            themeInfo.status = 2;
                                            // Setting downloaded keeps the finally block from
                                            // deleting the finished archive.
                                            downloaded = true;
                                            notifyComplete(key);
                                        }
                                    } else {
                                        throw new CancelSignal();
                                    }
                                } catch (IOException e) {
                                    // Each failure gets its own status and error code: I/O ends in
                                    // status -3 with code 1, an MD5 mismatch in status -1 with
                                    // code 3.
                                    Log.e("b", "downloadZipImp: ", e);
                                    themeInfo.status = -3;
                                    mainHandler.post(new ErrorNotifier(1, e, key));
                                } catch (CancelSignal cs) {
                                    // Cancellation is not an error: status returns to 0 and
                                    // listeners get onReset.
                                    themeInfo.status = 0;
                                    mainHandler.post(new ResumeNotifier(key));
                                } catch (Md5MismatchException ex) {
                                    Log.e("b", "downloadZipImp: ", ex);
                                    themeInfo.status = -1;
                                    mainHandler.post(new ErrorNotifier(3, ex, key));
                                } finally {
                                    if (input != null) {
                                        try { input.close(); } catch (IOException e) {}
                                    }
                                    if (output != null) {
                                        try { output.close(); } catch (IOException e) {}
                                    }
                                    // 未完成下载时删除文件
                                    if (!downloaded) {
                                        // Whatever path left the try block, an unfinished or
                                        // rejected download leaves no file behind.
                                        File tempFile = new File(FileSizes.toFilePath(filePath));
                                        if (tempFile.exists()) {
                                            tempFile.delete();
                                        }
                                    }
                                }
                            } else {
                                // The exception is only handed to ErrorNotifier and never thrown;
                                // the free space is read again for the message.
                                IllegalStateException ex = new IllegalStateException(
                                        "磁盘空间不足3倍：需要：" + zipSize + "，现有：" + Environment.getDataDirectory().getFreeSpace()
                                );
                                themeInfo.status = -2;
                                handler.post(new ErrorNotifier(2, ex, key));
                            }
                        }
                    }
                    // Removing the task only now, after every outcome, means an enqueue of an
                    // equal task during processing adds nothing.
                    synchronized (pendingTasks) {
                        pendingTasks.remove(task);
                    }
                }
            }
        };
        mainHandler = new Handler(Looper.getMainLooper());
    }

}
