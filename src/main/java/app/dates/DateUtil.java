/*
 * Steps a counter k through z_2.newMoon and returns the first value newMoon(k) + half that lies
 * strictly after now.
 */
package app.dates;

import com.google.android.gms.internal.play_billing.z_2;

import java.util.TimeZone;

/**
 * Moon dates of the smart tips.
 */
public final class DateUtil {

    /**
     * The next full moon after now, half a mean lunation after its new moon; the same instant in
     * every time zone, so timeZone only names the city it is asked for.
     */
    public static Long getNextMoonMillTime(TimeZone timeZone) {
        long now = System.currentTimeMillis();
        long half = (long) (z_2.SYNODIC_MONTH * z_2.DAY_MS / 2);
        // k starts one below the estimate, so the loop only has to walk forward until it passes
        // now; equality with now also counts as passed.
        long k = (long) Math.floor((z_2.toJulianDay(now) - 2451550.09766) / z_2.SYNODIC_MONTH) - 1;
        while (z_2.newMoon(k) + half <= now) {
            k++;
        }
        return z_2.newMoon(k) + half;
    }
}
