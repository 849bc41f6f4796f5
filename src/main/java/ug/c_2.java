/*
 * Holds only the empty nested class a_2; neither has members.
 */
package ug;

/**
 * Type of NotifyHolder.callbackCache, which the app declares and never fills or reads.
 */
public final class c_2 {
    public static final class a_2 {
    }
}
