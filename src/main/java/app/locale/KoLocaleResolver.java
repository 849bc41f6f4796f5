/*
 * Chooses a language code from the device's preferred locales in order, returning the first
 * supported one, or "en" if none is. "zh-HK" and "zh-TW" become "zh-tw" with a hyphen, "he"
 * becomes "iw", "no" becomes "nb", and "ko" returns "ko". Null and unsupported entries are
 * skipped.
 */
package app.locale;

import android.os.LocaleList;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.WeatherResIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class KoLocaleResolver extends WeatherResIds.Marker {
    public final String resolveLanguage() {
        // This "ko" is only returned by the "ko" case, which leaves str untouched; str is only
        // reassigned right before a return, so the fallback after the loop is "en" rather than
        // this value.
        String str = "ko";
        ArrayList<Locale> arrayList = new ArrayList<>();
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
            if (tag.equals("zh-HK") || tag.equals("zh-TW")) {
                return "zh-tw";
            } else {
                switch (language) {
                    case "ar":
                    case "az":
                    case "be":
                    case "bg":
                    case "bs":
                    case "ca":
                    case "cz":
                    case "da":
                    case "de":
                    case "el":
                    case "en":
                    case "es":
                    case "et":
                    case "fi":
                    case "fr":
                    case "hr":
                    case "hu":
                    case "id":
                    case "is":
                    case "it":
                    // "iw" is listed as-is, so both "iw" and "he" produce "iw".
                    case "iw":
                    case "ja":
                    case "kw":
                    case "lt":
                    case "nl":
                    case "pl":
                    case "pt":
                    case "ro":
                    case "ru":
                    case "sk":
                    case "sl":
                    case "sr":
                    case "sv":
                    case "tr":
                    case "uk":
                    case "zh":
                        str = language;
                        break;
                    case "he":
                        str = "iw";
                        break;
                    case "ko":
                        break;
                    case "no":
                        str = "nb";
                        break;
                    default:
                        // Unsupported language, e.g. "gd": continue to the next preferred locale.
                        continue;
                }
                return str;
            }
        }
        // Reached when the list is empty or every locale was null or unsupported.
        return "en";
    }
}
