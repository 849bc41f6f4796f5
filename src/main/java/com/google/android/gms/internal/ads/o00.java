/*
 * Binder interface with fifteen methods, each of which can throw RemoteException. Several
 * parameter lists have the shape of activity callbacks: one takes a request code, a result code
 * and an Intent, one takes a request code, a permissions array and grant results, and others take
 * a Bundle or an ObjectWrapper. t0 is the only method that returns a value.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface o00 extends IInterface {
    void H() throws RemoteException;

    void M3(Bundle bundle) throws RemoteException;

    void P() throws RemoteException;

    void Q() throws RemoteException;

    void R() throws RemoteException;

    void S1(int requestCode, int resultCode, Intent intent) throws RemoteException;

    void W() throws RemoteException;

    void X() throws RemoteException;

    void Y() throws RemoteException;

    void Z() throws RemoteException;

    void d4(ObjectWrapper wrapper) throws RemoteException;

    boolean t0() throws RemoteException;

    void u3(Bundle bundle) throws RemoteException;

    void v2(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    void y() throws RemoteException;
}
