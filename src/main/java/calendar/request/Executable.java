package calendar.request;

/**
 * Executes an operation and returns its result.
 *
 * @param <T> the type of the result
 */
public interface Executable<T> {
    /**
     * Runs the operation and returns its result of type T.
     */
    T execute();
}
