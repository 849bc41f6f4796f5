package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * The render-effect call of a view (API 31): h clears the view's render effect.
 */
@RequiresApi(31)
public final class le_2 {
    private le_2() {
    }

    public static void h(View view) {
        view.setRenderEffect(null);
    }
}
