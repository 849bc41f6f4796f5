/*
 * Holds one shared static h0_2 of Integer, created once at class load.
 */
package app.livedata2;

import androidx.lifecycle.h0_2;

public final class IntLiveHolder {
    public static final h0_2<Integer> intData = new h0_2<>();
}
