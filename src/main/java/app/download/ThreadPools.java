/*
 * taskExecutor runs at most two tasks at once, and further tasks wait in its queue.
 * watcherExecutor grows as needed, because each watcher blocks for the whole life of its task.
 */
package app.download;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The widget library's background threads: tasks run on taskExecutor, and a FutureWatcher on
 * watcherExecutor waits for each task's end to report what it threw.
 */
public final class ThreadPools {
    public final ExecutorService taskExecutor = Executors.newFixedThreadPool(2);
    public final ExecutorService watcherExecutor = Executors.newCachedThreadPool();

    /** Waits for one task and logs the exception it ended with, which submit() would swallow. */
    public static final class FutureWatcher implements Runnable {
        public final Future<?> future;

        public FutureWatcher(Future<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            try {
                // get blocks until the task ends. ExecutionException wraps whatever the task
                // threw, so its cause is what gets logged.
                future.get();
            } catch (ExecutionException e) {
                Log.e("ThreadPools", "widget task failed", e.getCause());
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the thread running this watcher still sees the
                // interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }
}
