package com.google.android.gms.internal.ads;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): only its type
 * is used, by app.common.CommonUtils.
 */
public class zs0 {
}
