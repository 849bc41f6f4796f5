package disposables;

/**
 * A Disposable wrapper around an Runnable instance that is executed if the
 * disposable is disposed.
 *
 */
public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Object runnable) {
        super(runnable);
    }

    @Override
    public String toString() {
        // Once disposed, get() is null, so this prints "disposed=true, null".
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }
}
