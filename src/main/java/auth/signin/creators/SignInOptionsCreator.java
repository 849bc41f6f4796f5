/*
 * Rebuilds GoogleSignInOptions from a parcel of tagged fields, read in a loop until the object's
 * end position. The low 16 bits of each header select which local gets the value, unknown ids are
 * skipped, and absent fields keep null, false or 0. After the loop the extension list from tag 9
 * becomes a map keyed by each extension's type, and all values go to the options constructor.
 */
package auth.signin.creators;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

import safeparcel.FieldReader;

public final class SignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        
        final int end = FieldReader.readObjectEnd(parcel);
        // Typed as Object and cast back to an iterable of extensions only after the loop.
        Object extensions = null;


        ArrayList<Scope> scopes = null;
        Account account = null;

        String logSessionId= null;
        String hostedDomain= null;
        String serverClientId = null;

        int versionCode = 0;
        boolean idTokenRequested = false;

        boolean serverAuthRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header choose the case, so for example 0x00080007 gives
            // id 7, the server client id.
            final char c = (char)header;
            switch (c) {
                default: {
                    // Ids other than 1 to 10 are handed back to FieldReader with their header so
                    // the loop can move past them.
                    FieldReader.skipField(parcel, header);
                    continue;
                }

                case 1: {
                    versionCode = FieldReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    scopes = FieldReader.readTypedList(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 3: {
                    account = FieldReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 4: {
                    idTokenRequested = FieldReader.readBoolean(parcel, header);
                    continue;
                }
                case 5: {
                    serverAuthRequested = FieldReader.readBoolean(parcel, header);
                    continue;
                }
                case 6: {
                    forceCodeForRefreshToken = FieldReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    serverClientId = FieldReader.readString(parcel, header);
                    continue;
                }
                case 8: {
                    hostedDomain = FieldReader.readString(parcel, header);
                    continue;
                }
                case 9: {
                    extensions = FieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    continue;
                }
                case 10: {
                    logSessionId = FieldReader.readString(parcel, header);
                    continue;
                }
            }
        }
        FieldReader.checkAtEnd(parcel, end);
        // reads the field so that GoogleSignInOptions is initialized
        final Object creator = GoogleSignInOptions.CREATOR;
        // The map is built even when tag 9 is absent, so the constructor gets an empty map rather
        // than null.
        final HashMap<Integer, GoogleSignInOptionsExtensionParcelable> extensionMap = new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>();
        if (extensions != null) {
            for (final GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable : (Iterable<GoogleSignInOptionsExtensionParcelable>)extensions) {
                // Keys come from each extension's type, and two extensions with the same type
                // leave only the later one because put replaces the earlier entry.
                extensionMap.put(googleSignInOptionsExtensionParcelable.type, googleSignInOptionsExtensionParcelable);
            }
        }
        // Arguments keep tag order 1 to 10, with the built map in the place of the tag 9 list.
        return new GoogleSignInOptions(versionCode,scopes,account,idTokenRequested,serverAuthRequested,forceCodeForRefreshToken,serverClientId,hostedDomain,extensionMap,logSessionId);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new GoogleSignInOptions[n];
    }
}
