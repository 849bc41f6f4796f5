package locale;

import java.util.Locale;

/**
 * The language the weather requests ask for: the device language code, "zh-tw" for Chinese in
 * Taiwan, Hong Kong and Macau (traditional script).
 */
public final class LanguageProvider {

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            if ("Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                return "zh-tw";
            }
        }
        return language;
    }
}
