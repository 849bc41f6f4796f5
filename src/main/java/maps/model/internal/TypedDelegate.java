/*
 * Empty binder interface type that declares no calls of its own.
 */
package maps.model.internal;

import android.os.IInterface;

public interface TypedDelegate extends IInterface {
}
