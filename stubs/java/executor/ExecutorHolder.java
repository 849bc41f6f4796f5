package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for a serial executor internal of the libraries, decompiled into ads.remote.TaskRunnable
 * (kind 3): tasks queue here and run one after another on {@link #executor}.
 */
public final class ExecutorHolder {
    public final Executor executor;
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public synchronized void submit(Runnable task) {
        tasks.add(task);
    }

    public synchronized Runnable poll() {
        return tasks.poll();
    }
}
