package app.queue;

/**
 * Extension to the {@code Queue} interface that adds {@link #indexOf(int)}.
 */
public interface IndexedQueue<T> extends Queue<T> {
    /**
     * Takes an offset and returns an int index.
     */
    int indexOf(int offset);
}
