package com.android.billingclient.api;

/**
 * Stand-in (a string helper that the minified build moved into the billing library's package; the
 * served billing library has no such class): joins its parts into one string.
 */
public final class j_2 {
    private j_2() {
    }

    public static String e(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
