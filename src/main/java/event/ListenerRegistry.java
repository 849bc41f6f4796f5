/*
 * Static registry shared by all air-quality screens. The copy-on-write list gives each walk a
 * snapshot, so a register or unregister during a walk does not disturb it.
 */
package event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The air-quality listeners of the views now attached. The list may be walked while a listener
 * unregisters itself.
 */
public final class ListenerRegistry {
    public static final CopyOnWriteArrayList<AqiListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(AqiListener listener) {
        // A listener that is already present is not added again, so it appears once and a single
        // unregister removes it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(AqiListener listener) {
        listeners.remove(listener);
    }
}
