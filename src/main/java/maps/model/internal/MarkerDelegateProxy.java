/*
 * Client proxy that turns each MarkerDelegate call into a binder transaction with a fixed code.
 * Each call starts from a request parcel holding the interface token and adds any argument. It
 * then either waits through transactOneWay or reads values from the reply of transactForReply,
 * recycling the reply once it has been read.
 */
package maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.fragment.app.ParcelWrappers;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerDelegateProxy extends BinderProxy implements MarkerDelegate {
    public MarkerDelegateProxy(final IBinder binder, final String s) {
        super(binder, s);
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        // Code 11. Nothing is read back, but a remote exception is still rethrown.
        this.transactOneWay(this.obtainRequestParcel(), 11);
    }

    @Override
    public final void remove() throws RemoteException {
        // Code 1, with no arguments beyond the interface token.
        this.transactOneWay(this.obtainRequestParcel(), 1);
    }

    @Override
    public final boolean isSameMarker(final MarkerDelegate markerDelegate) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        SettingsStore.writeInterface(parcel, markerDelegate);
        parcel = this.transactForReply(parcel, 16);
        // Code 16 replies with an int, and any non-zero value means the same marker.
        final boolean b = parcel.readInt() != 0;
        parcel.recycle();
        return b;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        final Parcel parcel = this.transactForReply(this.obtainRequestParcel(), 4);
        final Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        // reads the field so that the helper class is initialized
        final int initFlag = SettingsStore.INIT_FLAG;
        LatLng latLng = null;

        // The reply starts with a presence int: 0 gives null, and anything else means a LatLng
        // follows and is read with its creator.
        if (parcel.readInt() != 0) {
            latLng = (LatLng)creator.createFromParcel(parcel);
        }
        parcel.recycle();
        return latLng;
    }

    @Override
    public final String getTitle() throws RemoteException {
        // Code 6 returns the title as a string, which may be null.
        final Parcel transactForReply = this.transactForReply(this.obtainRequestParcel(), 6);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        // Code 17 returns the z-index as a plain int.
        final Parcel transactForReply = this.transactForReply(this.obtainRequestParcel(), 17);
        final int int1 = transactForReply.readInt();
        transactForReply.recycle();
        return int1;
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 8 returns the marker id string.
        final Parcel transactForReply = this.transactForReply(this.obtainRequestParcel(), 8);
        final String string = transactForReply.readString();
        transactForReply.recycle();
        return string;
    }

    @Override
    public final IObjectWrapper getTagWrapper() throws RemoteException {
        // Code 30. The reply goes to ParcelWrappers to read the wrapper.
        return ParcelWrappers.readWrapper(this.transactForReply(this.obtainRequestParcel(), 30));
    }

    @Override
    public final void setTagWrapper(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        SettingsStore.writeInterface(obtainRequestParcel, objectWrapper);
        // Code 29 sends the wrapper as an interface reference and waits for completion.
        this.transactOneWay(obtainRequestParcel, 29);
    }
}
