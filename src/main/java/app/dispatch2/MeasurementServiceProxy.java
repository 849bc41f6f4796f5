/*
 * Acts as the client side of a Binder interface named by the descriptor string passed to the
 * superclass. Each method fills a Parcel from a() with its arguments in a fixed order, writing
 * Parcelables through l0_2.c, and passes it with a method-specific integer code. Methods that
 * return data use k0, read the reply and then recycle it, while void methods use s0 and read
 * nothing back. The write order in each method must match the order the receiving side reads, or
 * values land in the wrong fields.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends j0_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final String getAppInstanceId(zzq zzq) throws RemoteException {
        // Uses k0 because a reply is read; the string must be read before recycle returns the
        // Parcel to the pool.
        Parcel data = a();
        l0_2.c(data, zzq);
        Parcel reply = k0(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getConditionalProperties(String appId, String origin, String prefix) throws RemoteException {
        Parcel data = a();
        data.writeString((String) null);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = k0(data, 17);
        // Each element is rebuilt with zzac.CREATOR; a null list written by the remote side comes
        // back as null.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException {
        Parcel data = a();
        // Written in the order id, name, className, packageName; the strings may be null, as
        // CallbackTask sends for a cleared screen.
        data.writeLong(id);
        data.writeString(name);
        data.writeString(className);
        data.writeString(packageName);
        s0(data, 10);
    }

    @Override
    public final void logEvent(zzau zzau, zzq zzq) throws RemoteException {
        Parcel data = a();
        // The event goes first and the app info second; swapping them breaks the remote read
        // order.
        l0_2.c(data, zzau);
        l0_2.c(data, zzq);
        s0(data, 1);
    }

    @Override
    public final void setUserProperty(zzlk zzlk, zzq zzq) throws RemoteException {
        Parcel data = a();
        // The property precedes the app info in the Parcel.
        l0_2.c(data, zzlk);
        l0_2.c(data, zzq);
        s0(data, 2);
    }

    @Override
    public final void setConsentBundle(Bundle bundle, zzq zzq) throws RemoteException {
        Parcel data = a();
        // The Bundle is written before the app info, in the same way as the other two-argument
        // calls.
        l0_2.c(data, bundle);
        l0_2.c(data, zzq);
        s0(data, 19);
    }

    @Override
    public final void registerClient(zzq zzq) throws RemoteException {
        Parcel data = a();
        l0_2.c(data, zzq);
        s0(data, 6);
    }

    @Override
    public final List getUserPropertiesByName(String origin, String prefix, boolean flag, zzq zzq) throws RemoteException {
        Parcel data = a();
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = l0_2.a;
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        l0_2.c(data, zzq);
        Parcel reply = k0(data, 14);
        // The reply must be read fully before recycle.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void disconnectClient(zzq zzq) throws RemoteException {
        Parcel data = a();
        l0_2.c(data, zzq);
        s0(data, 4);
    }

    @Override
    public final void setConditionalProperty(zzac zzac, zzq zzq) throws RemoteException {
        Parcel data = a();
        // The conditional property is written before the app info.
        l0_2.c(data, zzac);
        l0_2.c(data, zzq);
        s0(data, 12);
    }

    @Override
    public final byte[] bundleEvent(zzau zzau, String appId) throws RemoteException {
        Parcel data = a();
        l0_2.c(data, zzau);
        data.writeString(appId);
        Parcel reply = k0(data, 9);
        // createByteArray returns null when the remote side wrote a null array, and EventSendTask
        // passes that null to its callback.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void resetAnalyticsData(zzq zzq) throws RemoteException {
        Parcel data = a();
        l0_2.c(data, zzq);
        s0(data, 18);
    }

    @Override
    public final void unregisterClient(zzq zzq) throws RemoteException {
        Parcel data = a();
        l0_2.c(data, zzq);
        s0(data, 20);
    }

    @Override
    public final List getConditionalPropertiesForApp(String origin, String prefix, zzq zzq) throws RemoteException {
        Parcel data = a();
        data.writeString(origin);
        data.writeString(prefix);
        // Unlike getConditionalProperties, this method writes the app info Parcelable after the
        // two strings.
        l0_2.c(data, zzq);
        Parcel reply = k0(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserProperties(String appId, String origin, String prefix, boolean flag) throws RemoteException {
        Parcel data = a();
        data.writeString((String) null);
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = l0_2.a;
        // The same int encoding as in getUserPropertiesByName, but no app info Parcelable follows.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = k0(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
