/*
 * Holds one process-wide, unsynchronized map from arbitrary keys to VipStateListener instances.
 */
package app.billing;

import java.util.HashMap;

public final class ViewRegistry {
    public static final HashMap<Object, VipStateListener> views = new HashMap<>();
}
