package adscore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: the shared registry of observers.
 */
public final class Injector {
    public static final Injector instance = new Injector();
    public final Observers observers = new Observers();

    private Injector() {
    }

    /** The registered observers. */
    public static final class Observers {
        public final List<Object> registered = new CopyOnWriteArrayList<>();

        public void register(Object observer) {
            registered.add(observer);
        }
    }
}
