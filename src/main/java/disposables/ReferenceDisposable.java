package disposables;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one value until dispose clears it. Dispose casts the value to Runnable, so any other value
 * fails there.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * Constructor that sets the initial reference which
     * gets cleared on the first call to dispose.
     * @param value the reference to hold initially
     */
    @SuppressWarnings("unchecked")
    public ReferenceDisposable(Object value) {
        super((T) value);
    }

    @Override
    public final void dispose() {
        T v = get();
        if (v != null) {
            // Only one of several racing dispose calls gets the non-null value, so the run happens
            // once.
            v = getAndSet(null);
            if (v != null) {
                // The held reference is run once, on the first dispose
                ((Runnable) v).run();
            }
        }
    }
}
