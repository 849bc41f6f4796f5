/*
 * Empty binder interface type with no calls of its own.
 */
package maps.model.internal;

import android.os.IInterface;

public interface TypedMarkerDelegate extends IInterface {
}
