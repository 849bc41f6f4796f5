/*
 * Client-side TypedDelegate that only keeps the remote binder and descriptor.
 */
package maps.model.internal;

import android.os.IBinder;

public final class TypedDelegateProxy extends BinderProxy implements TypedDelegate {
    public TypedDelegateProxy(final IBinder binder, final String s) {
        super(binder, s);
    }
}
