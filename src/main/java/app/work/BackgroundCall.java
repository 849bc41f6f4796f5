package app.work;

import java.util.concurrent.Callable;

/**
 * Work run off the main thread whose result is handed on to a callback on another executor
 * (app.ui.dispatch.ExecutorTaskRunnable).
 */
public interface BackgroundCall extends Callable<Object> {
}
