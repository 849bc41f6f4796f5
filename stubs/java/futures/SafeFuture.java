package futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in (androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture, which the served
 * library keeps package-private): the future side of a {@link Completer}; its result is held by
 * {@link #delegate}.
 */
public final class SafeFuture<T> implements ListenableFuture<T> {
    public final Completer<T> completer;
    public final ResolvableFuture<T> delegate = ResolvableFuture.create();

    public SafeFuture(Completer<T> completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Unlike the androidx SafeFuture, cancelling here does not run the completer's
        // cancellation listeners, and the completer is held strongly rather than weakly.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return "SafeFuture[tag=" + completer.tag + ", " + delegate + "]";
    }
}
