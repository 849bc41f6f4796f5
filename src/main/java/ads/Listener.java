/*
 * Receives a subscription handle, filters by tag and key, handles events.
 */
package ads;

import events.EventHandle;

public interface Listener<R> {
    void onSubscribe(EventHandle subscription);

    boolean matches(Object tag, Object key);

    void onEvent(Object event);
}
