/*
 * Client-side TypedMarkerDelegate that only keeps the remote binder and descriptor and adds no
 * calls.
 */
package maps.model.internal;

import android.os.IBinder;

public final class BareMarkerDelegateProxy extends BinderProxy implements TypedMarkerDelegate {
    public BareMarkerDelegateProxy(final IBinder binder, final String s) {
        super(binder, s);
    }
}
