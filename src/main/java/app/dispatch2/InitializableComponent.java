/*
 * Base for components that are initialized at most once: construction bumps the controller's
 * pendingCount, and checkInitialized guards use until initialize succeeds.
 */
package app.dispatch2;

public abstract class InitializableComponent extends SessionCloser {

    public boolean initialized;

    public InitializableComponent(AppController context) {
        super(context);
        ((AppController) injector).pendingCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result from doInitialize skips the notice and leaves initialized false.
        if (!doInitialize()) {
            ((AppController) this.injector).notifyInitialized();
            this.initialized = true;
        }
    }
}
