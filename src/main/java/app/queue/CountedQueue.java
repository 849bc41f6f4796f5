package app.queue;

import disposables.Disposable;

/**
 * An {@code IndexedQueue} that is also a {@link Disposable}.
 */
public interface CountedQueue<T> extends IndexedQueue<T>, Disposable {
}
