/*
 * Declares one method returning a long key, implemented by the conditions, forecast and warnings
 * classes.
 */
package app.model2;

public interface Keyed {
    long getKey();
}
