/*
 * Implements TaskRunner on top of one background ExecutorService. The constructor wraps it once
 * and builds one Dispatcher from that wrapper. The getters hand back these stored objects, so
 * getDispatcher does not build a new dispatcher on each call the way the interface default does.
 */
package app.concurrency;

import app.base.DispatcherUtils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.coroutines.Dispatcher;
import app.executor.ExecutorWrapper;

public final class TaskRunnerImpl implements TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final TaskHelper helper = new TaskHelper(this);

    public final ExecutorWrapper executor;

    public final Dispatcher dispatcher;

    public TaskRunnerImpl(final ExecutorService background) {
        executor = new ExecutorWrapper(background);
        dispatcher = DispatcherUtils
                .fromExecutor(executor);
    }
    
    @Override
    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public final TaskHelper getHelper() {
        return helper;
    }

    @Override
    public final ExecutorWrapper getExecutor() {
        return executor;
    }
}
