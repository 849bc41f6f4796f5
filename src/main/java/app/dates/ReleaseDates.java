/*
 * Shared constants: a US-locale yyyy-MM-dd formatter and a fixed array of date strings in that
 * same pattern, listed in ascending order, so entries can be parsed with DATE_FORMAT and compared
 * in sequence.
 */
package app.dates;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ReleaseDates {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final String[] RELEASE_DATES = new String[]{
            "2025-05-12",
            "2025-06-10",
            "2025-07-09",
            "2025-08-08",
            "2025-09-06",
            "2025-10-06",
            "2025-11-04",
            "2025-12-04",
            "2026-01-03",
            "2026-02-02",
            "2026-03-03",
            "2026-04-02",
            "2026-05-01"
    };
}
