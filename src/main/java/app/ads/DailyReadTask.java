/*
 * Subclasses decide what clear drops; this base holds no state.
 */
package app.ads;

/**
 * Base of the caches that can drop what they hold (see base.ClearableBase).
 */
public abstract class DailyReadTask {
    public abstract void clear();
}
