/*
 * Writes and reads a zzau in a numbered-field parcel layout: field 2 is a string, 3 a nested zzas,
 * 4 a string and 5 a long. The reader loops from the current position to the end offset given by
 * the header, dispatches on each field number and skips unknown fields. This lets the layout
 * tolerate added fields.
 */
package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import parcels.ParcelReader;
import parcels.ParcelWriter;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(zzau event, Parcel parcel, int flags) {
        // The returned start position is passed to endObject so the object's length can be
        // completed once all fields are written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.a);
        ParcelWriter.writeParcelable(parcel, 3, event.b, flags);
        ParcelWriter.writeString(parcel, 4, event.c);
        // field 5 is a long, written as an 8-byte value after its header
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(event.d);
        ParcelWriter.endObject(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str1 = null;
        long l = 0L;
        zzas zzas = null;
        String str2 = null;
        int i = ParcelReader.readHeaderEnd(parcel);
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field number; fields may
            // arrive in any order.
            switch ((char)j) {
                default:
                    ParcelReader.skipField(parcel, j);
                    break;
                case '\005':
                    l = ParcelReader.readLong(parcel, j);
                    break;
                case '\004':
                    str1 = ParcelReader.readString(parcel, j);
                    break;
                case '\003':
                    // The nested object is decoded with the zzas creator, the same path
                    // EventParamsCreator implements.
                    zzas = ParcelReader.readParcelable(parcel, j, zzas.CREATOR);
                    break;
                case '\002':
                    str2 = ParcelReader.readString(parcel, j);
                    break;
            }

        }
        ParcelReader.checkEnd(parcel, i);
        // Absent fields keep their defaults, so a parcel holding only field 2 yields a zzau with
        // that string, null zzas, null second string and 0. The string from field 2 goes first and
        // the one from field 4 third.
        return new zzau(str2, zzas, str1, l);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzau[size];
    }
}
