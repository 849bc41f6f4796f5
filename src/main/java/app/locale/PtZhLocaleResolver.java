/*
 * Returns a language code for the first of the device's preferred locales that it supports,
 * falling back to "en". Region-specific checks run before the language switch: "pt-BR" yields
 * "pt_br", "zh-HK" and "zh-TW" yield "zh_tw", and any other Chinese locale yields "zh_cn", all
 * with underscores. Null entries and unlisted languages are skipped.
 */
package app.locale;

import android.os.LocaleList;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.WeatherResIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class PtZhLocaleResolver extends WeatherResIds.Marker {
    public final String resolveLanguage() {
        String str = "en";
        ArrayList<Locale> arrayList = new ArrayList<>();
        LocaleList locales = WeatherDataSupport.application.getResources().getConfiguration().getLocales();
        for (int i = 0; i < locales.size(); i++) {
            arrayList.add(locales.get(i));
        }
        Iterator<Locale> it = arrayList.iterator();
        while (it.hasNext()) {
            Locale next = it.next();
            if (next == null) {
                continue;
            }
            String language = next.getLanguage();
            String tag = language + "-" + next.getCountry();
            // Checked before the switch, so "pt-BR" returns "pt_br" while "pt-PT" reaches the
            // switch and returns plain "pt".
            if (tag.equals("pt-BR")) {
                return "pt_br";
            }
            if (tag.equals("zh-HK") || tag.equals("zh-TW")) {
                return "zh_tw";
            }
            switch (language) {
                case "af":
                case "al":
                case "ar":
                case "az":
                case "bg":
                case "ca":
                case "cz":
                case "da":
                case "de":
                case "el":
                case "en":
                case "es":
                case "eu":
                case "fa":
                case "fi":
                case "fr":
                case "gl":
                case "he":
                case "hi":
                case "hr":
                case "hu":
                case "id":
                case "it":
                case "ja":
                case "kr":
                case "la":
                case "lt":
                case "mk":
                case "nl":
                case "no":
                case "pl":
                case "pt":
                case "ro":
                case "ru":
                case "se":
                case "sk":
                case "sl":
                case "sp":
                case "sr":
                case "sv":
                case "th":
                case "tr":
                case "ua":
                case "uk":
                case "vi":
                case "zu":
                    return language;
                // Chinese outside the two tags above, e.g. "zh-CN" or "zh-SG", maps to "zh_cn".
                case "zh":
                    return "zh_cn";
                default:
                    // Unlisted language: try the next preferred locale; if all fail, str keeps its
                    // "en" default.
                    continue;
            }
        }
        return str;
    }
}
