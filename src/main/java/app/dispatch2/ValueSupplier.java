/*
 * Exposes six shared instances, kinds 0 to 5, whose get returns one value read from a flag object
 * in the measurement library's internal classes, picked by kind. Kinds 0 to 4 each have a case
 * that reads FlagRegistry.flags before fetching through h_5. Kind 5 and any other value fall to
 * the default, which skips that read. Kinds 0 and 1 read two accessors of the same ua_2.b object.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.ac_2;
import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.hd_2;
import com.google.android.gms.internal.measurement.ic_2;
import com.google.android.gms.internal.measurement.jc_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.zb_2;

import java.util.List;

/**
 * Supplies a flag value chosen by kind.
 */
public final class ValueSupplier implements CacheFileNames {

    public static final ValueSupplier FIRST = new ValueSupplier(0);
    public static final ValueSupplier SECOND = new ValueSupplier(1);
    public static final ValueSupplier THIRD = new ValueSupplier(2);
    public static final ValueSupplier FOURTH = new ValueSupplier(3);
    public static final ValueSupplier FIFTH = new ValueSupplier(4);
    public static final ValueSupplier SIXTH = new ValueSupplier(5);
    /**
     * Kinds 0 to 4 have their own branches, while SIXTH (kind 5) takes the default.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is loaded before a flag is read.
        switch (this.kind) {
            case 0: {
                List flags = FlagRegistry.flags;
                return ua_2.b.h_5().h();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                // The int cast narrows the result before boxing, so the caller receives an
                // Integer.
                return (int) ua_2.b.h_5().J();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                return ((jc_2) ic_2.b.a.h_5()).h();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                return hd_2.b.h_5().k();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                return ((ac_2) zb_2.b.a.h_5()).i();
            }
            // Reached by SIXTH and by any kind outside 0 to 4; unlike the cases above it does not
            // read FlagRegistry.flags first.
            default:
                return ((hb_2) gb_2.b.a.h_5()).i();
        }
    }
}
