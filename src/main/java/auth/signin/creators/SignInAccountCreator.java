/*
 * Rebuilds a GoogleSignInAccount from a parcel that holds a run of tagged fields ending at a
 * position read up front. Each loop pass reads one header int, takes its low 16 bits as a field id
 * and lets FieldReader read that field's value into a local, while ids outside 1 to 12 are
 * skipped. Fields that never appear keep their defaults, null or 0, and the twelve locals are then
 * passed to the account constructor.
 */
package auth.signin.creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import safeparcel.FieldReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        
        final int end = FieldReader.readObjectEnd(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList<Scope> grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0L;
        // Fields may arrive in any order, and a repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header of 0x00100004 yields id 4
            // (email), while the full header still goes to the reader.
            final char c = (char)header;
            switch (c) {
                default: {
                    // Unknown ids go back to FieldReader with their header so the loop can move
                    // past them instead of stopping.
                    FieldReader.skipField(parcel, header);
                    continue;
                }

                case 1: {
                    versionCode = FieldReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    id = FieldReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    idToken = FieldReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    email = FieldReader.readString(parcel, header);
                    continue;
                }
                case 5: {
                    displayName = FieldReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    photoUrl = FieldReader.readParcelable(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 7: {
                    serverAuthCode = FieldReader.readString(parcel, header);
                    continue;
                }
                case 8: {
                    expirationTimeSecs = FieldReader.readLong(parcel, header);
                    continue;
                }
                case 9: {
                    obfuscatedIdentifier = FieldReader.readString(parcel, header);
                    continue;
                }
                case 10: {
                    grantedScopes = FieldReader.readTypedList(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 11: {
                    givenName = FieldReader.readString(parcel, header);
                    continue;
                }
                case 12: {
                    familyName = FieldReader.readString(parcel, header);
                    continue;
                }
            }
        }
        FieldReader.checkAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Only allocates the array, and its n slots start out null.
        return new GoogleSignInAccount[n];
    }
}
