/*
 * Base for local MarkerDelegate objects, attached as binder stubs with a null descriptor.
 */
package maps.model.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractMarkerDelegateStub extends BinderStub implements MarkerDelegate {
    /**
     * A null binder gives null, and a local object already implementing MarkerDelegate comes back
     * as is. Otherwise calls go through a new MarkerDelegateProxy.
     */
    public static MarkerDelegate asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate)queryLocalInterface;
        }
        return new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    protected AbstractMarkerDelegateStub() {
        super(null);
    }
}
