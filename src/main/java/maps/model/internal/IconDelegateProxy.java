/*
 * Client proxy for IconDelegate that sends the bitmap as a parcelable under transaction code 6 and
 * reads an object wrapper from the reply.
 */
package maps.model.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.ParcelWrappers;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class IconDelegateProxy extends BinderProxy implements IconDelegate {
    public IconDelegateProxy(final IBinder binder, final String s) {
        super(binder, s);
    }

    @Override
    public final IObjectWrapper createIconWrapper(final Bitmap bitmap) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        // The bitmap follows the interface token that obtainRequestParcel has already written.
        SettingsStore.writeParcelable(obtainRequestParcel, bitmap);
        return ParcelWrappers.readWrapper(this.transactForReply(obtainRequestParcel, 6));
    }
}
