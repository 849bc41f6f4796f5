/*
 * Supplies one value per fixed type code. Each static instance carries a code, and get() switches
 * on it to read a value from classes of the measurement library. Only code 1 casts its result to
 * int, which boxes it as an Integer. The class also holds two parallel arrays of reserved user
 * property names and their abbreviated forms.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.bd_2;
import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.qd_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.ub_2;

import java.util.List;

public final class ConstantSupplier implements CacheFileNames {
    /**
     * The six instances use codes 0 to 5, and the code decides which branch get() takes.
     */
    public static final ConstantSupplier listSupplier = new ConstantSupplier(0);
    public static final ConstantSupplier intSupplier = new ConstantSupplier(1);

    public static final ConstantSupplier ubSupplier = new ConstantSupplier(2);

    public static final ConstantSupplier rdSupplier = new ConstantSupplier(3);

    public static final ConstantSupplier cdSupplier = new ConstantSupplier(4);

    public static final ConstantSupplier zSupplier = new ConstantSupplier(5);

    // Reserved user property names and their short internal forms, matched by index.
    public static final String[] RESERVED_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    /**
     * Both arrays hold 15 entries. session_number and session_id reuse _sno and _sid from
     * ga_session_number and ga_session_id, so the reverse mapping is not one-to-one. Inserting
     * into one array without the other would mis-pair every later entry.
     */
    public static final String[] RESERVED_ABBREVIATIONS = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    public final int type;

    public ConstantSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        // Each case reads the flag list first so the flag definitions are loaded.
        switch (this.type) {
            case 0: {
                List flags = ServiceFlags.FLAGS;
                return ua_2.b.h_5().i();
            }
            case 1: {
                List flags = ServiceFlags.FLAGS;
                // The only branch that casts, so this supplier returns a boxed Integer rather than
                // the raw result.
                return (int) ua_2.b.h_5().G();
            }
            case 2: {
                List flags = ServiceFlags.FLAGS;
                return ((ub_2) tb_2.b.a.h_5()).i();
            }
            case 3: {
                List flags = ServiceFlags.FLAGS;
                return ((rd_2) qd_2.b.a.h_5()).i();
            }
            case 4: {
                List flags = ServiceFlags.FLAGS;
                return ((cd_2) bd_2.b.a.h_5()).i();
            }
            // Code 5 (zSupplier) reaches this branch, as does any code outside 0 to 4.
            default: {
                List flags = ServiceFlags.FLAGS;
                return ua_2.b.h_5().Z();
            }
        }
    }
}
