/*
 * Writes nullable arguments into a Parcel in the layout that the binder proxies read back.
 */
package maps.model.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the arguments of the binder calls made by the delegate proxies.
 */
public final class SettingsStore {
    // flags of Parcelable.writeToParcel for an argument
    public static final int INIT_FLAG = 0;

    /**
     * A null value is written as 0; otherwise 1 and then the value.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The leading int tells the reader whether a value follows: 1 and then the object, or 0
        // and nothing more.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, INIT_FLAG);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, which the reading side gets back as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
