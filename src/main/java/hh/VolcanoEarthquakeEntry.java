package hh;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One entry of the JMA volcano and earthquake feed: its title, summary, the link of the full
 * report, the time it was updated (ISO 8601, as the feed writes it) and the kind of report
 * (1..4, from the report code in the link).
 */
public final class VolcanoEarthquakeEntry {
    public String title;
    public String content;
    public String link;
    public String updated;
    public int type;

    /** The feed's time in the device's time zone, e.g. "2024年 3月 1日 15:45"; other text is kept as it is. */
    public static String formatTime(String updated) {
        if (updated == null) {
            return null;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            return new SimpleDateFormat("yyyy年 M月 d日 HH:mm", Locale.US).format(in.parse(updated));
        } catch (ParseException e) {
            return updated;
        }
    }
}
