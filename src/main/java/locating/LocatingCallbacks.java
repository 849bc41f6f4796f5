package locating;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks the location screen walks once locating has ended.
 */
public final class LocatingCallbacks {
    public static final CopyOnWriteArrayList<LocatingCallback> registered = new CopyOnWriteArrayList<>();

    private LocatingCallbacks() {
    }
}
