/*
 * Passes every command straight to one cached thread pool. The pool reuses idle threads and starts
 * a new one whenever none is free.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The weather data layer's background threads. Tasks may wait on others they submitted, so the
 * pool grows as needed instead of queueing.
 */
public final class ExecutorHolder implements Executor {
    public final ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
