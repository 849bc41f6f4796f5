/*
 * Declares a generic listener type that receives each wrapped event.
 */
package app.events;

public interface EventSource<T> {
    interface Listener<T> {
        void onEvent(EventWrapper<T> eventWrapper);
    }
}
