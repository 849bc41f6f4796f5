package app.dispatch2;

/**
 * Hands the stored timestamp to the controller's recorder and clears the owner's pending task.
 */
public final class TimestampedTask implements Runnable {

    public final SessionManager owner;
    public final long timestamp;

    public TimestampedTask(SessionManager owner, long aTimestamp){
        this.owner = owner;
        this.timestamp = aTimestamp;
    }

    @Override
    public final void run() {
        SessionManager manager = owner;
        ((AppController) manager.host).getRecorder().record(this.timestamp);
        // The pending task is cleared only after recording, so a throwing recorder leaves it set.
        manager.pendingTask = null;
    }
}
