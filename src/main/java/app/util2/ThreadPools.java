/*
 * Builds one process-wide set of executors the first time getInstance is called. The set holds a
 * single-thread executor that runs tasks one after another, a fixed pool of three threads, a
 * main-thread executor and a scheduled pool with ten core threads. getInstance checks instance,
 * then checks again under the static lock, so concurrent first callers create only one
 * ThreadPools.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPools {

	public static final Object lock = new Object();

	public static ThreadPools instance;

	public static ThreadPools getInstance() {

		if (instance == null) {

			synchronized (lock) {

				if (instance == null) {

					ThreadPools pools = new ThreadPools();
					instance = pools;
				}
			}
		}
		return instance;
	}

	public final ExecutorService singleExecutor;
	public final ExecutorService fixedExecutor;
	public final MainThreadExecutor mainExecutor;
	public final ScheduledThreadPoolExecutor scheduledExecutor;

	public ThreadPools() {

		singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("single"));
		fixedExecutor = Executors.newFixedThreadPool(3, new NamedThreadFactory("fixed"));
		mainExecutor = new MainThreadExecutor();
		// Under AbortPolicy, a rejected task, such as one submitted after shutdown, makes the
		// submit call throw RejectedExecutionException.
		scheduledExecutor = new ScheduledThreadPoolExecutor(10, new NamedThreadFactory("sc"), new ThreadPoolExecutor.AbortPolicy());
	}

	public static final class NamedThreadFactory implements ThreadFactory {

		public int count = 0;
		public final String prefix;

		public NamedThreadFactory(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public final Thread newThread(Runnable runnable) {

			count++;
			// A name joins the prefix, the counter and a suffix, so the fixed pool's second thread
			// is fixed-2-Thread.
			return new Thread((Runnable) runnable, prefix + '-' + count + "-Thread");
		}
	}

	public static final class MainThreadExecutor implements Executor {

		public final Handler mainThreadHandler;

		public MainThreadExecutor() {
			mainThreadHandler = new Handler(Looper.getMainLooper());
		}

		@Override
		public final void execute(Runnable r) {
			// post queues the runnable on the main looper even when the caller is already on the
			// main thread, so it runs later, never inline.
			mainThreadHandler.post(r);
		}
	}
}
