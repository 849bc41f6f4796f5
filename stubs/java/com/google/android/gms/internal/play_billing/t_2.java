package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.i_2;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): the
 * billing library's log (b reads the result an activity intent carries).
 */
public final class t_2 {
    private t_2() {
    }

    public static i_2 b(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new i_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        int code = extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6);
        String message = extras == null ? "" : extras.getString("DEBUG_MESSAGE", "");
        return new i_2(code, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
