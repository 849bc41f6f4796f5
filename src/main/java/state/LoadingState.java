/*
 * Holds one shared static h0_2 of Boolean named loading.
 */
package state;

import androidx.lifecycle.h0_2;

public final class LoadingState {
    public static final h0_2<Boolean> loading = new h0_2<>();
}
