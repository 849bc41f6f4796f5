/*
 * Checks that PreferenceCache reads an int from the default shared preferences once and then
 * serves its own copy. The second argument is returned when the key is absent, as the missing-key
 * call shows.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(WeatherTestRunner.class)
public class PreferenceCacheTest {
    @Test
    public void loadsAStoredIntOnceThenKeepsServingIt() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("font_size", 3).commit();
        PreferenceCache cache = new PreferenceCache();

        assertEquals(3, cache.getOrLoadInt(context, 1, "font_size"));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("font_size", 5).commit();
        // The stored value is now 5, yet the cache still answers 3 from its first load.
        assertEquals(3, cache.getOrLoadInt(context, 1, "font_size"));
        assertEquals(1, cache.getOrLoadInt(context, 1, "missing_key"));
    }
}
