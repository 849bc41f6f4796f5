package app.queue;

import reactive.Single;

/**
 * Supplies a {@link Single}.
 *
 * @param <T> the value type
 */
public interface Supplier<T> {
    /**
     * Returns the single.
     *
     * @return the single
     */
    Single<T> get();
}
