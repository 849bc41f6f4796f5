package futures;

/**
 * Stand-in (androidx.concurrent.futures' CallbackToFutureAdapter.Completer, whose fields and
 * constructor the served library keeps package-private): completes its {@link SafeFuture}.
 */
public final class Completer<T> {
    public Object tag;
    public SafeFuture<T> future;

    /**
     * Unlike the androidx Completer, a successful set here keeps the tag and future referenced.
     */
    public boolean set(T value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable t) {
        return future != null && future.delegate.setException(t);
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
