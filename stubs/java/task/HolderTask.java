package task;

import executor.ExecutorHolder;

/**
 * Stand-in for a serial executor internal of the libraries, decompiled into ads.remote.TaskRunnable
 * (kind 3): runs the next task queued on its holder.
 */
public final class HolderTask implements Runnable {
    public final int kind;
    public final ExecutorHolder holder;

    public HolderTask(int kind, ExecutorHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        Runnable next = holder.poll();
        if (next != null) {
            next.run();
        }
    }
}
