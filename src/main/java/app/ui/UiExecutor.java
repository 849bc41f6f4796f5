/*
 * Runs background tasks on an on-demand thread pool and reports their failures on the main thread.
 * execute submits the task to the pool, then queues a FutureWatcher on a single-thread executor.
 * The watcher blocks on the task's future and, if the task threw, posts an ExceptionRethrower to
 * the main handler, which throws there.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class UiExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
    public final ThreadPoolExecutor threadPool;

    public static final class FutureWatcher implements Runnable {
        public final Future<?> future;

        public FutureWatcher(Future<?> future) {
            this.future = future;
        }

        @Override
        public final void run() {
            // Cancellation or an interrupt while waiting is ignored; any other throwable, usually
            // an ExecutionException wrapping the task's failure, goes to the main thread.
            try {
                this.future.get();
            } catch (CancellationException | InterruptedException ignored) {
            } catch (Throwable throwable) {
                UiExecutor.mainHandler.post(new ExceptionRethrower(throwable));
            }
        }

        // Rethrows a task failure on the main thread, unwrapping ExecutionException layers.
        public static final class ExceptionRethrower implements Runnable {
            public final Throwable throwable;

            public ExceptionRethrower(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public final void run() {
                Throwable original = this.throwable;
                Throwable cause = original;
                while (cause instanceof ExecutionException) {
                    cause = cause.getCause();
                }
                // A runtime exception is rethrown as is; a checked exception or Error is wrapped,
                // so ExecutionException(IOException) becomes IllegalStateException(IOException). A
                // chain that ends without a cause wraps the original.
                if (cause == null) {
                    throw new IllegalStateException(original);
                } else if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                } else {
                    throw new IllegalStateException(cause);
                }
            }
        }
    }

    public UiExecutor() {
        BlockingQueue synchronousQueue = new SynchronousQueue();
        // Zero core threads, no thread limit and a SynchronousQueue mean each task goes to an idle
        // thread or a new one; idle threads end after 60 seconds.
        this.threadPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, synchronousQueue, new NamedThreadFactory());
    }

    public final void execute(Runnable runnable) {
        // Watchers run one at a time in submit order, so a long task delays the failure report of
        // every task submitted after it.
        this.serialExecutor.execute(new FutureWatcher(this.threadPool.submit(runnable)));
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final ThreadGroup group;
        public final String namePrefix = "WeatherUIApi-thread-";
        public final AtomicInteger threadCounter;

        public NamedThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.threadCounter = new AtomicInteger(1);
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Threads are named WeatherUIApi-thread-1, -2 and so on. A stack size of 0 keeps the
            // default, and each thread is forced to non-daemon at normal priority 5.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            Handler handler = UiExecutor.mainHandler;
            Log.d("f", "newThread: " + thread.getName());
            return thread;
        }
    }
}
