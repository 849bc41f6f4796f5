package app.events;

/**
 * An event of type T as an EventSource hands it to its listeners.
 */
public interface EventWrapper<T> {
}
