package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context helpers.
 */
public final class a_2 {

    public static final class b_2 {

        /**
         * The colour of the resource id, for the context's theme.
         */
        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
