/*
 * Turns the strong binder in a binder reply into an IObjectWrapper proxy, then recycles the reply
 * Parcel.
 */
package androidx.fragment.app;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads an object wrapper out of a binder reply.
 */
public final class ParcelWrappers {

    /**
     * Takes the wrapper binder from the reply and recycles the reply.
     */
    public static IObjectWrapper readWrapper(Parcel reply) {
        // Reading has to come before recycle, because a parcel returned to the pool cannot be
        // read; callers must not touch reply afterwards.
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
