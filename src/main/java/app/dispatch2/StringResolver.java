/*
 * Declares a string lookup by key that takes a default value.
 */
package app.dispatch2;

public interface StringResolver {
    public String lookup(String key, String defaultValue);
}
