/*
 * Calls that a marker object answers across a binder: removal, id, position, title, hiding the
 * info window, comparison with another marker, a tag wrapper and z-index.
 */
package maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MarkerDelegate extends IInterface {
    void  remove() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;



    String getTitle() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    /**
     * Takes another MarkerDelegate, which the proxy sends as an interface reference.
     */
    boolean isSameMarker(MarkerDelegate other) throws RemoteException;

    IObjectWrapper getTagWrapper() throws RemoteException;

    void setTagWrapper(ObjectWrapper wrapper) throws RemoteException;

    int getZIndex() throws RemoteException;
}
