package config;

import com.google.android.gms.internal.ads.vn_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): the SDK's
 * flags, each at its default (no flag server).
 */
public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Map<String, Object> flags = new HashMap<>();

    private AdSettings() {
        flags.put(vn_2.Fc, Boolean.FALSE);
    }
}
