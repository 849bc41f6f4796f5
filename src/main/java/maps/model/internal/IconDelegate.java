package maps.model.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import dynamic.RemoteObjectWrapper;

/**
 * Remote factory that produces icon wrappers from bitmaps.
 */
public interface IconDelegate extends IInterface {
    RemoteObjectWrapper createIconWrapper(final Bitmap bitmap) throws RemoteException;
}
