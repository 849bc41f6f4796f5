/*
 * Picks a language code for the weather text from the device's preferred locales, walking them in
 * preference order and returning the first supported one. A small set of regional tags wins
 * outright and comes back as a lowercase language-country pair. Other locales match on language
 * alone, with the legacy codes "in" and "iw" mapped to "id" and "he". Null and unsupported entries
 * are skipped, and "en" is returned when nothing matches or the list is empty.
 */
package app.locale;

import android.os.LocaleList;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.WeatherResIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class IdLocaleResolver extends WeatherResIds.Marker {
    /**
     * Example: preferences [gd-GB, in-ID] skip "gd", which is not listed, then return "id";
     * preferences [pt-BR] return "pt-br".
     */
    public final String resolveLanguage() {
        String str = "en";
        ArrayList<Locale> arrayList = new ArrayList<>();
        // The LocaleList is copied into a plain list in the user's preference order so it can be
        // walked with an iterator.
        LocaleList locales = WeatherDataSupport.application.getResources().getConfiguration().getLocales();
        for (int i = 0; i < locales.size(); i++) {
            arrayList.add(locales.get(i));
        }
        Iterator<Locale> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Locale next = it.next();
            if (next == null) {
                continue;
            }
            String language = next.getLanguage();
            String tag = language + "-" + next.getCountry();
            // Inverted test: tags outside this regional list go to the language switch, while tags
            // in it drop past the switch to be returned whole. A locale with no country builds a
            // tag like "en-", which never matches here.
            if (!tag.equals("en-IN") && !tag.equals("en-NG") && !tag.equals("en-PH") && !tag.equals("en-PK") && !tag.equals("es-AR") && !tag.equals("es-MX") && !tag.equals("pt-BR") && !tag.equals("ru-UA") && !tag.equals("sr-ME") && !tag.equals("ur-IN") && !tag.equals("ur-PK") && !tag.equals("zh-HK") && !tag.equals("zh-TW")) {
                switch (language) {
                    case "ar":
                    case "az":
                    case "bg":
                    case "bn":
                    case "bs":
                    case "ca":
                    case "cs":
                    case "da":
                    case "de":
                    case "el":
                    case "en":
                    case "es":
                    case "et":
                    case "fa":
                    case "fi":
                    case "fr":
                    case "gu":
                    case "he":
                    case "hi":
                    case "hr":
                    case "hu":
                    case "id":
                    case "is":
                    case "it":
                    case "ja":
                    case "kk":
                    case "kn":
                    case "ko":
                    case "lt":
                    case "lv":
                    case "mk":
                    case "mr":
                    case "ms":
                    case "nb":
                    case "nl":
                    case "pa":
                    case "pl":
                    case "pt":
                    case "ro":
                    case "ru":
                    case "sk":
                    case "sl":
                    case "sr":
                    case "sv":
                    case "sw":
                    case "ta":
                    case "te":
                    case "th":
                    case "tl":
                    case "tr":
                    case "uk":
                    case "ur":
                    case "uz":
                    case "vi":
                    case "zh":
                    case "fil":
                        str = language;
                        break;
                    case "in":
                        str = "id";
                        break;
                    case "iw":
                        str = "he";
                        break;
                    // Unsupported language: move on to the next preferred locale instead of
                    // returning.
                    default:
                        continue;
                }
                return str;
            }
            // Regional match, e.g. "zh-TW" becomes "zh-tw"; the break leads straight to the return
            // below.
            str = tag.toLowerCase();
            break;
        }
        return str;
    }
}
