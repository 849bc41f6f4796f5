/*
 * Holds one global mutable boolean switch that stays false until some caller sets it.
 */
package app.flags;

public final class FlagHolder {
    public static boolean enabled = false;
}
