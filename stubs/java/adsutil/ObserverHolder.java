package adsutil;

import java.util.function.Consumer;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: an observer and the value it is to get.
 */
public final class ObserverHolder {
    public final Object value;
    private final Consumer<Object> observer;

    public ObserverHolder(Object value, Consumer<Object> observer) {
        this.value = value;
        this.observer = observer;
    }

    public void dispatchObserver(Object value) {
        observer.accept(value);
    }
}
