/*
 * Immutable pair with field access and no equals or hashCode, so two pairs compare by identity.
 */
package app.pool;

/**
 * Two values handed on together.
 */
public final class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
