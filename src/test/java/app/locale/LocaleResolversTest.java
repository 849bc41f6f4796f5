/*
 * Sets the application's preferred locale list and checks the language code each resolver derives
 * from it. prefer copies the configuration saved when the test object was created, replaces its
 * locales and applies the copy. The @After method reapplies the saved configuration so later tests
 * see the original locale.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import com.fenvaro.weather.WeatherTestRunner;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WeatherTestRunner.class)
public class LocaleResolversTest {
    private final Resources resources = WeatherDataSupport.application.getResources();
    private final Configuration before = new Configuration(resources.getConfiguration());

    @After
    public void restoreLocale() {
        resources.updateConfiguration(before, resources.getDisplayMetrics());
    }

    private void prefer(Locale... locales) {
        Configuration config = new Configuration(before);
        config.setLocales(new LocaleList(locales));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Test
    public void eachWeatherSourceGetsTheLanguageCodeItKnows() {
        // pt-BR shows the three formats: hyphenated lower case, underscored lower case, or the
        // bare language.
        prefer(Locale.forLanguageTag("pt-BR"));
        assertEquals("pt-br", new IdLocaleResolver().resolveLanguage());
        assertEquals("pt_br", new PtZhLocaleResolver().resolveLanguage());
        assertEquals("pt", new KoLocaleResolver().resolveLanguage());
        assertEquals("pt", new IndexedLocaleResolver().resolveLanguage());

        prefer(Locale.forLanguageTag("zh-TW"));
        assertEquals("zh-tw", new IdLocaleResolver().resolveLanguage());
        assertEquals("zh_tw", new PtZhLocaleResolver().resolveLanguage());
        // Here KoLocaleResolver keeps the region, zh-tw, where for pt-BR it returned only pt.
        assertEquals("zh-tw", new KoLocaleResolver().resolveLanguage());
        assertEquals("zh_tw", new IndexedLocaleResolver().resolveLanguage());

        // An unsupported first choice: the per-source lists pass on to the next locale, WWO's does not.
        prefer(Locale.forLanguageTag("xx-YY"), Locale.forLanguageTag("he-IL"));
        assertEquals("he", new IdLocaleResolver().resolveLanguage());
        // he and iw are both codes for Hebrew; the two resolvers answer the same he-IL with
        // different ones.
        assertEquals("iw", new KoLocaleResolver().resolveLanguage());
        assertEquals("en", new IndexedLocaleResolver().resolveLanguage());
    }
}
