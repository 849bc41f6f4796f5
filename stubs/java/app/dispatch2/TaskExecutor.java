package app.dispatch2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * measurement worker thread and network thread.
 */
public final class TaskExecutor {
    private volatile Thread workerThread;
    private volatile Thread networkThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> workerThread = new Thread(r, "Measurement Worker"));
    private final ExecutorService network = Executors.newSingleThreadExecutor(r -> networkThread = new Thread(r, "Measurement Network"));

    public void runOnWorkerThread(Runnable task) {
        worker.execute(task);
    }

    public void submit(Runnable task) {
        network.execute(task);
    }

    /** Waits for the tasks queued on the worker thread (at once when called on it). */
    public void flush() {
        if (Thread.currentThread() == workerThread) {
            return;
        }
        try {
            worker.submit(() -> { }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    public void drain() {
        flush();
    }

    public void checkOnWorkerThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOnNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}
