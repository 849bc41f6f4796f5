package app.concurrency;

import app.base.DispatcherUtils;
import app.coroutines.Dispatcher;
import app.executor.ExecutorWrapper;

/**
 * Runs tasks on a background executor.
 */
public interface TaskRunner {
    TaskHelper getHelper();

    /**
     * @return a dispatcher built from {@link #getExecutor()}
     */
    default Dispatcher getDispatcher() {
        return DispatcherUtils
                .fromExecutor(getExecutor());
    }

    ExecutorWrapper getExecutor();

    default void executeTask(final Runnable task) {
        getExecutor().execute(task);
    }
}
