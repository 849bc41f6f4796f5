/*
 * Declares only the untyped public field a and no methods.
 */
package com.facebook.rebound;

/**
 * Base of the app's helpers that act for one owner object, kept in a.
 */
public class e_2 {
    public Object a;
}
