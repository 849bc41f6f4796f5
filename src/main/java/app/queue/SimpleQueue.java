package app.queue;

/**
 * A plain {@link Queue}.
 */
public interface SimpleQueue<T> extends Queue<T> {
}
