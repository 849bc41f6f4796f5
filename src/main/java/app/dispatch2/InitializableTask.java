/*
 * Base task that adds to the owning bridge's taskCount when constructed and allows exactly one
 * initialization, recorded both in its own flag and in the bridge's initializedCount.
 */
package app.dispatch2;

public abstract class InitializableTask extends ServiceBoundTask {
    public boolean initialized;

    public InitializableTask(ServiceBridge serviceBridge) {
        super(serviceBridge);
        // Every construction adds to taskCount, whether or not the task is initialized later.
        this.owner.taskCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract void onInitialize();

    /**
     * onInitialize runs before the flag is set, so if it throws, neither the count nor the flag
     * changes and initialize can be called again.
     */
    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            this.owner.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
