/*
 * Maps the device's first preferred locale to a language code, returning "en" when the list is
 * empty or that language is not in the supported set. The tags "zh-HK" and "zh-TW" become "zh_tw",
 * with an underscore, before the language check, so any other Chinese region yields plain "zh".
 */
package app.locale;

import android.os.LocaleList;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.WeatherResIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class IndexedLocaleResolver extends WeatherResIds.Marker {
    public final String resolveLanguage() {
        // "en" is the result for an empty locale list and for any unlisted first language; later
        // locales are never tried, so [gd-GB, de-DE] yields "en", not "de".
        String str = "en";
        ArrayList<Locale> arrayList = new ArrayList<>();
        LocaleList locales = WeatherDataSupport.application.getResources().getConfiguration().getLocales();
        for (int i = 0; i < locales.size(); i++) {
            arrayList.add(locales.get(i));
        }
        Iterator<Locale> it = arrayList.iterator();
        // Only the first preferred locale is considered
        if (it.hasNext()) {
            Locale next = it.next();
            String language = next.getLanguage();
            String tag = language + "-" + next.getCountry();
            // Tag check first: "zh-TW" gives "zh_tw", while "zh-CN" misses here and falls to the
            // switch as "zh".
            if (tag.equals("zh-HK") || tag.equals("zh-TW")) {
                str = "zh_tw";
            } else {
                switch (language) {
                    case "ar":
                    case "bg":
                    case "bn":
                    case "cs":
                    case "da":
                    case "de":
                    case "el":
                    case "en":
                    case "es":
                    case "fi":
                    case "fr":
                    case "hi":
                    case "hu":
                    case "it":
                    case "ja":
                    case "jv":
                    case "ko":
                    case "mr":
                    case "nl":
                    case "pa":
                    case "pl":
                    case "pt":
                    case "ro":
                    case "ru":
                    case "si":
                    case "sk":
                    case "sr":
                    case "sv":
                    case "ta":
                    case "te":
                    case "tr":
                    case "uk":
                    case "vi":
                    case "zh":
                    case "zu":
                        str = language;
                        break;
                    default:
                        // An unlisted language keeps the "en" default; legacy codes such as "in"
                        // or "iw" are not remapped here.
                        break;
                }
            }
        }
        return str;
    }
}
