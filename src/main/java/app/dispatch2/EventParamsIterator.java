/*
 * Read-only iterator over the keys of the map held by a parameter object, passing each call to
 * that key set's iterator.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

public final class EventParamsIterator implements Iterator {
    public final Iterator keyIterator;

    public EventParamsIterator(zzas params) {
        this.keyIterator = params.a.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Keys are cast to String, so a key of any other type throws ClassCastException here.
        return (String) this.keyIterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
