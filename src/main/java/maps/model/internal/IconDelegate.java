/*
 * Remote call that turns a Bitmap into an object wrapper and throws RemoteException if the call
 * fails.
 */
package maps.model.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IconDelegate extends IInterface {
    IObjectWrapper createIconWrapper(final Bitmap bitmap) throws RemoteException;
}
