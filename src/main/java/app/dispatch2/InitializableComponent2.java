/*
 * Base for components that raise their AppController's componentCount when constructed and call
 * onComponentInitialized when they initialize. If shouldSkipInit() returns true, initialize()
 * leaves the component uninitialized and it may be tried again. A second call after a successful
 * one throws.
 */
package app.dispatch2;

public abstract class InitializableComponent2 extends EventReporter {
    public boolean initialized;

    public InitializableComponent2(AppController appController) {
        super(appController);
        ((AppController) this.source).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean shouldSkipInit();

    public final void initialize() {
        if (!this.initialized) {
            if (!shouldSkipInit()) {
                ((AppController) this.source).onComponentInitialized();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
