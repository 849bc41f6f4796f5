/*
 * Exposes seven shared instances, each tied to a kind from 0 to 6, whose get returns one value
 * read from a flag object in the measurement library's internal classes. Each numbered case reads
 * FlagRegistry.flags first and then fetches through h_5 the object whose accessor it calls. Kinds
 * 0 and 6 have no case of their own and both fall to the default, so FIRST and SEVENTH return the
 * same value. resolve returns null for every instance.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.gms.internal.measurement.kd_2;
import com.google.android.gms.internal.measurement.ld_2;
import com.google.android.gms.internal.measurement.nd_2;
import com.google.android.gms.internal.measurement.od_2;
import com.google.android.gms.internal.measurement.ua_2;

import java.util.List;

/**
 * Supplies a flag value chosen by kind.
 */
public final class FlagSupplier implements StringResolver, CacheFileNames {

    public static final FlagSupplier FIRST = new FlagSupplier(0);
    public static final FlagSupplier SECOND = new FlagSupplier(1);
    public static final FlagSupplier THIRD = new FlagSupplier(2);
    public static final FlagSupplier FOURTH = new FlagSupplier(3);
    public static final FlagSupplier FIFTH = new FlagSupplier(4);
    public static final FlagSupplier SIXTH = new FlagSupplier(5);
    public static final FlagSupplier SEVENTH = new FlagSupplier(6);
    /**
     * Picks the branch in get; only kinds 1 to 5 have a branch of their own.
     */
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public String resolve(String first, String second) {
        // Both arguments are ignored, whatever the kind.
        return null;
    }

    @Override
    public Object get() {
        // Reading the registry makes sure its class is loaded before a flag is read.
        switch (this.kind) {
            case 1: {
                List flags = FlagRegistry.flags;
                return ua_2.b.h_5().R();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                // The int cast narrows the accessor's result before boxing, so callers receive an
                // Integer here.
                return (int) ua_2.b.h_5().b0();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                return ((kb_2) jb_2.b.a.h_5()).K();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                return ((bb_2) ab_2.b.a.h_5()).i();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                return ((od_2) nd_2.b.a.h_5()).i();
            }
            // Taken by FIRST (kind 0), SEVENTH (kind 6) and any kind outside 1 to 5; unlike the
            // other branches it does not read FlagRegistry.flags first.
            default:
                return ((ld_2) kd_2.b.a.h_5()).h();
        }
    }
}
