package com.android.billingclient.api;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): the
 * billing logger.
 */
public interface x_2 {

}
