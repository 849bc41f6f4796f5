package tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: a queue of tasks that one thread takes and processes.
 */
public final class TaskQueue {
    public final BlockingQueue<Task> queue = new LinkedBlockingQueue<>();

    public void process(Task task) throws InterruptedException {
        task.work.run();
    }

    /** One queued task. */
    public static final class Task {
        public final Runnable work;

        public Task(Runnable work) {
            this.work = work;
        }
    }
}
