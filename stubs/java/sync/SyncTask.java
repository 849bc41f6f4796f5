package sync;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: a refresh that runs once at a time: refresh marks it running and runs its work.
 */
public final class SyncTask {
    public boolean running;
    private final Runnable work;

    public SyncTask(Runnable work) {
        this.work = work;
    }

    public void refresh() {
        if (running) {
            return;
        }
        running = true;
        try {
            work.run();
        } finally {
            running = false;
        }
    }
}
