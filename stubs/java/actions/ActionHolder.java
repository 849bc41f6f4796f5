package actions;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: the holder of an action host; actionStart starts an action by code.
 */
public final class ActionHolder {
    public final Actions actions;

    public ActionHolder(Actions actions) {
        this.actions = actions;
    }

    /** Starts actions by code. */
    public interface Actions {
        void actionStart(int code);
    }
}
