package app.queue;

/**
 * Simplified queue API.
 *
 * @param <T> the value type
 */
public interface Queue<T> {

    /**
     * Offers a value to the queue.
     * @param value the value to enqueue
     */
    boolean offer(T value);


    /**
     * Unlike the other methods this one may throw a checked exception.
     */
    T poll() throws Exception;

    /**
     * Returns {@code true} if the queue is empty.
     * @return {@code true} if the queue is empty
     */
    boolean isEmpty();

    /**
     * Removes all enqueued items from the queue.
     */
    void clear();
}
