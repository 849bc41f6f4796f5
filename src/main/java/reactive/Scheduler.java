package reactive;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import executors.ExecutorWorker;
import tasks.Actions;
import tasks.Tasks;

public abstract class Scheduler {

    static {
        // Reads the drift tolerance property; the result is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx3.scheduler.drift-tolerance", 15));
    }
    /**
     * Each call creates its own worker, and disposing the returned task disposes that worker.
     */
    public Disposable schedule(Tasks.Task run, TimeUnit unit) {
        final Worker2 w = createWorker();

        ScheduledTask task = new ScheduledTask(run, w);

        w.schedule(task, unit);

        return task;
    }

    /**
     * Creates and returns a new {@link Worker2}.
     * @return the Worker2 instance
     */
    public abstract Worker2 createWorker();

    public static abstract class Worker2 implements Disposable {

        public void scheduleNanos(Actions.Action action) {
            schedule(action, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules the given task on this worker.
         * @param run the task to execute
         * @param unit the time unit
         * @return the Disposable instance to cancel the task
         */
        public abstract Disposable schedule(Runnable run, TimeUnit unit);

    }


    /**
     * Runs the task once and then disposes its worker, so each worker serves a single task.
     */
    public static final class ScheduledTask implements Disposable, Runnable {

        public final Worker2 worker;

        public final Tasks.Task action;

        public Thread runThread;

        public ScheduledTask(Tasks.Task action, Worker2 worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public final void dispose() {

            // When dispose is called from the running thread of an ExecutorWorker, the executor is
            // shut down instead of calling worker.dispose; the disposed flag makes this happen at
            // most once.
            if (runThread == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker ew = (ExecutorWorker) worker;
                if (!ew.disposed) {
                    ew.disposed = true;
                    ew.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }


        @Override
        public final void run() {
            // Records the running thread so that dispose can tell whether it was called from
            // inside the task.
            runThread = Thread.currentThread();
            try {
                action.run();
            } finally {
                // Runs even when the task throws, so the worker is always released.
                dispose();
                // Cleared after dispose, so dispose still sees the running thread during that
                // call.
                runThread = null;
            }
        }


    }
}
