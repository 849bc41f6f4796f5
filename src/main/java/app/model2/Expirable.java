/*
 * Lets callers ask a cached record for its update time and whether it is stale.
 */
package app.model2;

/**
 * A cached weather record that knows when it was made and whether it is out of date.
 */
public interface Expirable {
    boolean isExpired();

    long getUpdateTime();
}
