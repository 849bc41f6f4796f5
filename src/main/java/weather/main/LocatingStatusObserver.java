/*
 * Translates raw locating codes into WeatherUpdateNotifier's codes: 1 and 2 become 1 (locating), 3
 * becomes 2 (success), 4 becomes 3 (failure), and 0 stays 0, which clears the message. Null and
 * any other code are ignored.
 */
package weather.main;

import androidx.lifecycle.Observer;

public final class LocatingStatusObserver implements Observer
{
    @Override
    public final void onChanged(final Object o) {
        final Integer n = (Integer)o;
        if (n != null) {
            switch (n) {
                case 1:
                case 2: {
                    WeatherUpdateNotifier.setLocatingStatus(1);
                    break;
                }
                case 3: {
                    WeatherUpdateNotifier.setLocatingStatus(2);
                    break;
                }
                case 0: {
                    WeatherUpdateNotifier.setLocatingStatus(0);
                    break;
                }
                case 4: {
                    WeatherUpdateNotifier.setLocatingStatus(3);
                    break;
                }
            }
        }
    }
}
