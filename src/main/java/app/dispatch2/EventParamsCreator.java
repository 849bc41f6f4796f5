/*
 * Rebuilds a zzas from a parcel in a numbered-field layout, reading the bundle stored as field 2
 * and skipping every other field.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;

import parcels.ParcelReader;

public final class EventParamsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelReader.readHeaderEnd(parcel);
    Bundle bundle = null;
    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      // The char cast keeps the low 16 bits of the header int, which hold the field number.
      if ((char)j != '\002') {
        ParcelReader.skipField(parcel, j);
        continue;
      }
      // If field 2 appears more than once, the last bundle read wins; if it never appears, zzas is
      // built with null.
      bundle = ParcelReader.readBundle(parcel, j);
    }
    ParcelReader.checkEnd(parcel, i);
    return new zzas(bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzas[size];
  }
}
