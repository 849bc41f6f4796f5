/*
 * Defines six shared kinds whose getValue each reads one setting from the measurement flag
 * classes. Two static helpers handle conditional user property bundles: getBundleValue does a
 * typed read with a default, and putBundleValue writes a value under the fixed key "value".
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.appcompat.widget.s0_2;

import com.google.android.gms.internal.measurement.hd_2;
import com.google.android.gms.internal.measurement.ua_2;

import java.util.List;

import app.dispatch.WidgetCallbacks;

public final class ConditionalPropertyType implements CacheFileNames {
    public static final ConditionalPropertyType INSTANCE_0 = new ConditionalPropertyType(0);

    public static final ConditionalPropertyType INSTANCE_1 = new ConditionalPropertyType(1);

    public static final ConditionalPropertyType INSTANCE_2 = new ConditionalPropertyType(2);

    public static final ConditionalPropertyType INSTANCE_3 = new ConditionalPropertyType(3);

    public static final ConditionalPropertyType INSTANCE_4 = new ConditionalPropertyType(4);

    public static final ConditionalPropertyType INSTANCE_5 = new ConditionalPropertyType(5);
    public final int kind;

    public ConditionalPropertyType(int kind) {
        this.kind = kind;
    }

    /**
     * Returns obj when the key is missing or maps to null, and the stored value when it is an
     * instance of cls or a subclass; otherwise it throws, naming the key and both canonical class
     * names, e.g. for a String stored under a key read as Long.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = obj2.getClass().getCanonicalName();
        throw new IllegalStateException(WidgetCallbacks.appendBoth(s0_2.i("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), canonicalName2, "]"));
    }

    /**
     * Only Double and Long keep their numeric type; anything else, such as an Integer 5, is stored
     * as the string "5", and a null obj throws NullPointerException from toString.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    @Override
    public Object getValue() {
        // Kind picks the getter; kinds 1 and 4, and any value outside 0 to 4, return an int cast
        // of their getter's result.
        switch (this.kind) {
            case 0: {
                List flags = Flags.allFlags;
                return ua_2.b.h_5().t0();
            }
            case 1: {
                List flags = Flags.allFlags;
                return (int) ua_2.b.h_5().L();
            }
            case 2: {
                List flags = Flags.allFlags;
                return ua_2.b.h_5().f0();
            }
            case 3: {
                List flags = Flags.allFlags;
                return hd_2.b.h_5().i();
            }
            case 4: {
                List flags = Flags.allFlags;
                return (int) ua_2.b.h_5().e0();
            }
            default: {
                List flags = Flags.allFlags;
                return (int) ua_2.b.h_5().m();
            }
        }
    }
}
