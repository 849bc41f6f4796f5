/*
 * Turns Weatherbit daily and hourly forecast beans into the app's DailyForecasts and
 * HourlyForecasts lists for one city, stamping each entry with the given city id and update time.
 * parseDaily and parseHourly walk the bean lists in order and, for each entry, derive a weather
 * icon from the condition code and a text from getDescription. They also build a list of
 * ForecastCondition details, using createItem for values they format here and AttributeAdder for
 * the rest. toCompassPoint turns a wind angle in degrees into a compass label for one of those
 * details. No state is kept between calls; every method is static and works only on its arguments.
 */
package weather.parser;

import android.util.Log;

import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;

import text.TextFormatter;

import util.AttributeAdder;

import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 解析 Weatherbit 返回的 daily 和 hourly 预报数据
 */
public final class ForecastParser {
    /**
     * Builds one detail row: the type code picks both the icon and the label resource through
     * WeatherCodeMapper, and the value is stored as text.
     */
    public static ForecastCondition createItem(int type, Object value) {
        int iconRes = WeatherCodeMapper.getDataIcon(type);
        int labelRes = WeatherCodeMapper.getDataLabel(type);
        // Appending to the empty string uses Java string conversion, so a number such as 4L
        // becomes "4" and a null value becomes the text "null".
        return new ForecastCondition(type, iconRes, labelRes, value + "");
    }

    /**
     * Picks a built-in translation for a Weatherbit condition code in five languages. It falls
     * back to the API's own description, passed through TextFormatter, when the language or code
     * has no entry. The language match is exact and case-sensitive, so only "ar", "ja", "ko", "zh"
     * and "zh-tw" hit a table. A lang of null throws NullPointerException, because Java's switch
     * on a String dereferences it.
     */
    public static String getDescription(int code, String lang, String defaultDes) {
        String description = null;
        // Each inner switch only assigns description and never returns, so an unknown code in a
        // known language leaves it null and reaches the same fallback as an unknown language.
        switch (lang) {
            case "ar":
                switch (code) {
                    case 200:
                        description = "عاصفة رعدية مع أمطار خفيفة";
                        break;
                    case 201:
                        description = "عاصفة رعدية";
                        break;
                    case 202:
                        description = "عاصفة رعدية مع امطار غزيرة";
                        break;
                    case 230:
                        description = "عاصفة رعدية مع رذاذ خفيف";
                        break;
                    case 231:
                        description = "عاصفة رعدية مع رذاذ";
                        break;
                    case 232:
                        description = "عاصفة رعدية مع رذاذ كثيف";
                        break;
                    case 233:
                        description = "عاصفة رعدية مع برد";
                        break;
                    case 300:
                        description = "رذاذ خفيف";
                        break;
                    case 301:
                        description = "رذاذ";
                        break;
                    case 302:
                        description = "رذاذ كثيف";
                        break;
                    case 500:
                        description = "امطار خفيفة";
                        break;
                    case 501:
                        description = "أمطار معتدلة";
                        break;
                    case 502:
                        description = "امطار غزيرة";
                        break;
                    case 511:
                        description = "أمطار متجمدة";
                        break;
                    case 520:
                        description = "زخات من الامطار الخفيفة";
                        break;
                    case 521:
                        description = "زخات من الامطار";
                        break;
                    case 522:
                        description = "زخات من الامطار الغزيرة";
                        break;
                    case 600:
                        description = "ثلج خفيف";
                        break;
                    case 601:
                        description = "ثلج";
                        break;
                    case 602:
                        description = "ثلوج كثيفة";
                        break;
                    // Codes 610 and 611 fall through to one shared text here, and the same happens
                    // in the Japanese and Korean tables.
                    case 610:
                    case 611:
                        description = "خليط المطر والثلج";
                        break;
                    case 612:
                        description = "خليط المطر والثلج الثقيل";
                        break;
                    case 621:
                        description = "زخات من الثلوج";
                        break;
                    case 622:
                        description = "زخات من الثلوج الكثيفة";
                        break;
                    case 623:
                        description = "وابل من الثلوج";
                        break;
                    case 700:
                        description = "غشاوة";
                        break;
                    case 711:
                        description = "دخان";
                        break;
                    case 721:
                        description = "سديم ضباب رقيق";
                        break;
                    case 731:
                        description = "رمل / غبار";
                        break;
                    case 741:
                        description = "ضباب";
                        break;
                    case 751:
                        description = "ضباب الجليد";
                        break;
                    case 800:
                        description = "صافي";
                        break;
                    case 801:
                        description = "قليل الغيوم";
                        break;
                    case 802:
                        description = "غيوم متفرقة";
                        break;
                    case 803:
                        description = "غيوم متقطعة";
                        break;
                    case 804:
                        description = "غائم جزئياً";
                        break;
                    case 900:
                        description = "هطول غير معروف";
                        break;
                }
                break;
            case "ja":
                switch (code) {
                    case 200:
                        description = "小雨で雷を伴う";
                        break;
                    case 201:
                        description = "雷雨";
                        break;
                    case 202:
                        description = "大雨で雷を伴う";
                        break;
                    case 230:
                        description = "薄い霧雨で雷を伴う";
                        break;
                    case 231:
                        description = "霧雨で雷を伴う";
                        break;
                    case 232:
                        description = "濃い霧雨で雷を伴う";
                        break;
                    case 233:
                        description = "ひょうで雷を伴う";
                        break;
                    case 300:
                        description = "薄い霧雨";
                        break;
                    case 301:
                        description = "霧雨";
                        break;
                    case 302:
                        description = "濃い霧雨";
                        break;
                    case 500:
                        description = "小雨";
                        break;
                    case 501:
                        description = "雨";
                        break;
                    case 502:
                        description = "大雨";
                        break;
                    case 511:
                        description = "雨氷";
                        break;
                    case 520:
                        description = "軽いにわか雨";
                        break;
                    case 521:
                        description = "にわか雨";
                        break;
                    case 522:
                        description = "強いにわか雨";
                        break;
                    case 600:
                        description = "小雪";
                        break;
                    case 601:
                        description = "雪";
                        break;
                    case 602:
                        description = "大雪";
                        break;
                    case 610:
                    case 611:
                        description = "みぞれ";
                        break;
                    case 612:
                        description = "強いみぞれ";
                        break;
                    case 621:
                        description = "にわか雪";
                        break;
                    case 622:
                        description = "強いにわか雪";
                        break;
                    case 623:
                        description = "ふぶき";
                        break;
                    case 700:
                        description = "もや";
                        break;
                    case 711:
                        description = "煙";
                        break;
                    case 721:
                        description = "煙霧";
                        break;
                    case 731:
                        description = "砂/塵";
                        break;
                    case 741:
                        description = "霧";
                        break;
                    case 751:
                        description = "氷霧";
                        break;
                    case 800:
                        description = "快晴";
                        break;
                    case 801:
                        description = "晴れ所により曇り";
                        break;
                    case 802:
                        description = "曇り所により晴れ";
                        break;
                    case 803:
                        description = "曇り時々晴れ";
                        break;
                    case 804:
                        description = "曇り";
                        break;
                    case 900:
                        description = "降水量不明";
                        break;
                }
                break;
            case "ko":
                switch (code) {
                    case 200:
                        description = "가끔 뇌우";
                        break;
                    case 201:
                        description = "뇌우";
                        break;
                    case 202:
                        description = "대체로 뇌우";
                        break;
                    case 230:
                        description = "가끔 천둥·번개 가끔 비";
                        break;
                    case 231:
                        description = "천둥·번개 가끔 비";
                        break;
                    case 232:
                        description = "천둥·번개 또는 비";
                        break;
                    case 233:
                        description = "뇌우 또는 우박";
                        break;
                    case 300:
                        description = "빗방울";
                        break;
                    case 301:
                        description = "이슬비";
                        break;
                    case 302:
                        description = "가랑비";
                        break;
                    case 500:
                        description = "약한 비";
                        break;
                    case 501:
                        description = "가끔 비";
                        break;
                    case 502:
                        description = "폭우";
                        break;
                    case 511:
                        description = "빙우";
                        break;
                    case 520:
                        description = "빗방울";
                        break;
                    case 521:
                        description = "소나기";
                        break;
                    case 522:
                        description = "폭우";
                        break;
                    case 600:
                        description = "가끔 눈";
                        break;
                    case 601:
                        description = "눈";
                        break;
                    case 602:
                        description = "폭설";
                        break;
                    case 610:
                    case 611:
                        description = "진눈깨비";
                        break;
                    case 612:
                        description = "비 또는 눈";
                        break;
                    case 621:
                        description = "소낙눈";
                        break;
                    case 622:
                        description = "폭설";
                        break;
                    case 623:
                        description = "눈날림";
                        break;
                    case 700:
                        description = "박무";
                        break;
                    case 711:
                        description = "연기";
                        break;
                    case 721:
                        description = "연무";
                        break;
                    case 731:
                        description = "먼지";
                        break;
                    case 741:
                        description = "안개";
                        break;
                    case 751:
                        description = "서리";
                        break;
                    case 800:
                        description = "맑음";
                        break;
                    case 801:
                        description = "대체로 맑음";
                        break;
                    case 802:
                        description = "구름조금";
                        break;
                    case 803:
                        description = "구름많음";
                        break;
                    case 804:
                        description = "흐림";
                        break;
                    case 900:
                        description = "Unknown Precipitation";
                        break;
                }
                break;
            case "zh":
                switch (code) {
                    case 200:
                        description = "雷阵雨";
                        break;
                    case 201:
                        description = "雷雨";
                        break;
                    case 202:
                        description = "暴风雨";
                        break;
                    case 230:
                        description = "雷暴且有毛毛雨";
                        break;
                    case 231:
                        description = "雷暴且有细雨";
                        break;
                    case 232:
                        description = "雷暴且有霏霏细雨";
                        break;
                    case 233:
                        description = "打雷且有冰雹";
                        break;
                    case 300:
                        description = "毛毛雨";
                        break;
                    case 301:
                        description = "细雨";
                        break;
                    case 302:
                        description = "霏霏细雨";
                        break;
                    case 500:
                        description = "小雨";
                        break;
                    case 501:
                        description = "中雨";
                        break;
                    case 502:
                        description = "大雨";
                        break;
                    case 511:
                        description = "冻雨";
                        break;
                    case 520:
                        description = "小阵雨";
                        break;
                    case 521:
                        description = "阵雨";
                        break;
                    case 522:
                        description = "强阵雨";
                        break;
                    case 600:
                        description = "小雪";
                        break;
                    case 601:
                        description = "中雪";
                        break;
                    case 602:
                        description = "大雪";
                        break;
                    // Unlike the Arabic, Japanese and Korean tables, both Chinese tables give 610
                    // and 611 separate texts.
                    case 610:
                        description = "小雨夹雪";
                        break;
                    case 611:
                        description = "雨夹雪";
                        break;
                    case 612:
                        description = "强雨夹雪";
                        break;
                    case 621:
                        description = "阵雪";
                        break;
                    case 622:
                        description = "强阵雪";
                        break;
                    case 623:
                        description = "风雪天气";
                        break;
                    case 700:
                        description = "薄雾";
                        break;
                    case 711:
                        description = "烟尘天气";
                        break;
                    case 721:
                        description = "阴霾天气";
                        break;
                    case 731:
                        description = "沙尘暴";
                        break;
                    case 741:
                        description = "雾";
                        break;
                    case 751:
                        description = "霜雾";
                        break;
                    case 800:
                        description = "晴朗";
                        break;
                    case 801:
                        description = "大部天晴";
                        break;
                    case 802:
                        description = "间歇性多云";
                        break;
                    case 803:
                        description = "多云";
                        break;
                    case 804:
                        description = "多云阴天";
                        break;
                    case 900:
                        description = "降水";
                        break;
                }
                break;
            case "zh-tw":
                switch (code) {
                    case 200:
                        description = "雷陣雨";
                        break;
                    case 201:
                        description = "雷雨";
                        break;
                    case 202:
                        description = "暴風雨";
                        break;
                    case 230:
                        description = "雷暴且有毛毛雨";
                        break;
                    case 231:
                        description = "雷暴且有細雨";
                        break;
                    case 232:
                        description = "雷暴且有霏霏細雨";
                        break;
                    case 233:
                        description = "雷暴且有冰雹";
                        break;
                    case 300:
                        description = "毛毛雨";
                        break;
                    case 301:
                        description = "細雨";
                        break;
                    case 302:
                        description = "霏霏細雨";
                        break;
                    case 500:
                        description = "小雨";
                        break;
                    case 501:
                        description = "中雨";
                        break;
                    case 502:
                        description = "大雨";
                        break;
                    case 511:
                        description = "凍雨";
                        break;
                    case 520:
                        description = "小陣雨";
                        break;
                    case 521:
                        description = "陣雨";
                        break;
                    case 522:
                        description = "強陣雨";
                        break;
                    case 600:
                        description = "小雪";
                        break;
                    case 601:
                        description = "中雪";
                        break;
                    case 602:
                        description = "大雪";
                        break;
                    case 610:
                        description = "小雨夾雪";
                        break;
                    case 611:
                        description = "雨夾雪";
                        break;
                    case 612:
                        description = "強雨夾雪";
                        break;
                    case 621:
                        description = "陣雪";
                        break;
                    case 622:
                        description = "強陣雪";
                        break;
                    case 623:
                        description = "風雪天氣";
                        break;
                    case 700:
                        description = "薄霧";
                        break;
                    case 711:
                        description = "煙塵天氣";
                        break;
                    case 721:
                        description = "陰霾天氣";
                        break;
                    case 731:
                        description = "沙塵暴";
                        break;
                    case 741:
                        description = "霧";
                        break;
                    case 751:
                        description = "霜霧";
                        break;
                    case 800:
                        description = "晴朗";
                        break;
                    case 801:
                        description = "大部天晴";
                        break;
                    case 802:
                        description = "間歇性多雲";
                        break;
                    case 803:
                        description = "多雲";
                        break;
                    case 804:
                        description = "多雲陰天";
                        break;
                    case 900:
                        description = "降水";
                        break;
                }
                break;
        }
        // The fallback runs only when no table entry matched. For example, ("ja", 9999, d) and
        // ("fr", 800, d) both return TextFormatter.format(d).
        if (description == null) {
            description = TextFormatter.format(defaultDes);
        }
        return description;
    }

    /**
     * Maps a wind direction in degrees to one of 16 compass points. Each point covers a 22.5
     * degree sector centred on its heading, and north wraps around from 348.75 through 11.25. For
     * example, 100 degrees gives "E" and 350 degrees gives "N".
     */
    public static String toCompassPoint(double mWindAngle) {
        // The cast to int drops the fractional part before the sector tests. For example, 11.9
        // becomes 11, which is still inside the north sector and returns "N". The modulo folds
        // values of 360 or more back into range, so 370 is treated as 10.
        double angle = (int) (mWindAngle % 360.0);

        // The north test has to come first because north is the only sector that spans the wrap at
        // 360. Without it, angles from 348.75 up would skip every later test and end as "NNW".
        boolean isNorth = angle >= 348.75 || angle < 11.25;

        if (isNorth)
            return "N";

        // From here each test needs only an upper bound, because any smaller angle has already
        // returned. For example, 200 fails every check below 213.75 and stops at that one, giving
        // "SSW".
        if (angle < 33.75)
            return "NNE";

        if (angle < 56.25)
            return "NE";

        if (angle < 78.75)
            return "ENE";

        if (angle < 101.25)
            return "E";

        if (angle < 123.75)
            return "ESE";

        if (angle < 146.25)
            return "SE";

        if (angle < 168.75)
            return "SSE";

        if (angle < 191.25)
            return "S";

        if (angle < 213.75)
            return "SSW";

        if (angle < 236.25)
            return "SW";

        if (angle < 258.75)
            return "WSW";

        if (angle < 281.25)
            return "W";

        if (angle < 303.75)
            return "WNW";

        if (angle < 326.25)
            return "NW";

        // Only angles from 326.25 up to 348.75 reach this line, since larger ones were caught by
        // the north test.
        return "NNW";
    }

    /**
     * Builds one DailyForecasts per usable Weatherbit daily entry, in the order the API sent them.
     * The time zone is needed to turn each valid_date into that day's midnight in the city's zone.
     * The lang argument is passed unchanged to getDescription.
     */
    public static ArrayList<DailyForecasts> parseDaily(_JsonDaily jsonDaily, int cityId, long updateTime, TimeZone timeZone, String lang) {
        // A missing or empty payload gives null rather than an empty list. A payload whose entries
        // are all skipped below gives an empty list instead, so callers must handle both.
        if (jsonDaily == null || jsonDaily.data == null || jsonDaily.data.isEmpty()) {
            return null;
        }
        ArrayList<DailyForecasts> arrayList = new ArrayList<>();
        for (_JsonDaily._OData dly : jsonDaily.data) {
            DailyForecasts daily = null;
            // Entries that are null or lack valid_date or weather are skipped silently rather than
            // failing the whole parse, because daily stays null and is filtered out below.
            if (dly != null && dly.valid_date != null && dly.weather != null) {
                // The timestamp multiplied by 1000 is the starting value. It survives only if
                // valid_date cannot be parsed in the block below.
                long timeMillis = dly.ts * 1000L;

                {
                    // A new formatter is made for each entry because SimpleDateFormat is not
                    // thread-safe. Locale.US keeps the digit parsing independent of the device
                    // locale.
                    SimpleDateFormat date_sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    date_sdf.setTimeZone(timeZone);
                    try {
                        // Parsing "yyyy-MM-dd" in the given zone yields the start of that calendar
                        // day there. The day's time therefore follows valid_date, and the raw
                        // timestamp no longer decides it.
                        timeMillis = date_sdf.parse(dly.valid_date).getTime();
                        // This only writes a debug log when the two times disagree. The parsed
                        // midnight is still the value that is kept.
                        if (dly.ts * 1000L != timeMillis) {
                            Log.d("e", "parseDaily: daily.ts is not midnight!, cityId=" + cityId);
                        }
                    } catch (Exception ignored) {

                    }
                }

                // Each sun and moon time is the source field multiplied by 1000. The long literal
                // makes the product 64-bit, so it does not overflow int before widening.
                long sunRiseMicros = dly.sunrise_ts * 1000L;
                long sunSetMicros = dly.sunset_ts * 1000L;
                long moonRiseMicros = dly.moonrise_ts * 1000L;
                long moonSetMicros = dly.moonset_ts * 1000L;
                // Sunset minus sunrise, divided by 3,600,000, gives hours. For example, a sunrise
                // of 1,000 and a sunset of 44,200 give 44,200,000 − 1,000,000 = 43,200,000, which
                // is 12.0.
                double length_of_day_hour = (sunSetMicros - sunRiseMicros) / 3600000d;
                double temperature_low = dly.min_temp;
                double temperature_high = dly.max_temp;
                int code = dly.weather.code;
                // The same condition code is mapped twice, with true for the day icon and false
                // for the night icon. This lets one daily code show a day and a night variant.
                int dayIconCode = WeatherCodeMapper.getCodeLevel(code, true, WeatherCodeMapper.AlertCodeType.class);
                int nightIconCode = WeatherCodeMapper.getCodeLevel(code, false, WeatherCodeMapper.AlertCodeType.class);
                int iconDayResId = WeatherCodeMapper.getWeatherIcon(dayIconCode);
                int iconNightResId = WeatherCodeMapper.getWeatherIcon(nightIconCode);

                // Day and night texts come from identical arguments, so they are always the same
                // string.
                String dayText = getDescription(code, lang, dly.weather.description);
                String nightText = getDescription(code, lang, dly.weather.description);
                // This single probability is passed to the constructor for two of its arguments.
                double precipitation_probability = dly.pop;

                // The two wind-direction rows are added first with createItem, so they sit at the
                // head of the detail list ahead of the rows AttributeAdder appends. Both the API's
                // own direction text and the locally computed compass point are included.
                ArrayList<ForecastCondition> conditions = new ArrayList<>();
                conditions.add(createItem(15, dly.wind_cdir));
                conditions.add(createItem(16, toCompassPoint(dly.wind_dir)));

                // Each call hands one raw field and its type code to AttributeAdder, which works
                // on the shared conditions list. The list order follows the order of these calls.
                AttributeAdder.addCondition(dly.wind_dir, 14, conditions);
                AttributeAdder.addCondition(dly.wind_spd, 13, conditions);
                AttributeAdder.addCondition(dly.wind_gust_spd, 17, conditions);
                AttributeAdder.addCondition(dly.rh, 21, conditions);
                AttributeAdder.addCondition(dly.pres, 72, conditions);
                AttributeAdder.addCondition(dly.precip, 25, conditions);
                AttributeAdder.addCondition(dly.pop, 26, conditions);
                AttributeAdder.addCondition(dly.snow, 29, conditions);
                AttributeAdder.addCondition(dly.clouds, 24, conditions);
                AttributeAdder.addCondition(dly.app_max_temp, 51, conditions);
                AttributeAdder.addCondition(dly.app_min_temp, 53, conditions);
                AttributeAdder.addCondition(dly.vis, 22, conditions);
                AttributeAdder.addCondition(dly.dewpt, 12, conditions);
                // Math.round turns the UV index into a long rounded half up, so 3.6 is stored as
                // "4" and 3.4 as "3".
                conditions.add(createItem(32, Math.round(dly.uv)));

                // The intervals list is always empty here and is only passed to the constructor.
                ArrayList intervals = new ArrayList<>();
                daily = new DailyForecasts(
                        cityId,
                        timeMillis,
                        updateTime,
                        sunRiseMicros,
                        sunSetMicros,
                        length_of_day_hour,
                        moonRiseMicros,
                        moonSetMicros,
                        temperature_low,
                        temperature_high,
                        false,
                        dayIconCode,
                        iconDayResId,
                        nightIconCode,
                        iconNightResId,
                        dayText,
                        null,
                        nightText,
                        null,
                        precipitation_probability,
                        precipitation_probability,
                        null,
                        conditions,
                        intervals);
            }
            // Only entries that passed the guard above reach the result; skipped ones leave daily
            // null.
            if (daily != null) {
                arrayList.add(daily);
            }
        }
        return arrayList;
    }

    /**
     * Builds one HourlyForecasts per Weatherbit hourly entry in API order. Like parseDaily, it
     * returns null for a missing or empty payload.
     */
    public static ArrayList<HourlyForecasts> parseHourly(_JsonHourly jsonHourly, int cityId, long updateTime, TimeZone timeZone, String lang) {
        if (jsonHourly == null || jsonHourly.data == null || jsonHourly.data.isEmpty()) {
            return null;
        }
        ArrayList<HourlyForecasts> arrayList = new ArrayList<>();
        // Entries are read without a null check, so every element and its weather object must be
        // present.
        for (_JsonHourly._OData hurly : jsonHourly.data) {
            String forecastTime = hurly.timestamp_local;
            long forecastTimeMillis = hurly.ts * 1000L;
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(forecastTimeMillis);
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            // The day flag decides the icon variant here, unlike parseDaily, which always builds
            // both day and night icons. Both the mapped icon code and the raw condition code are
            // kept on the result.
            int code = hurly.weather.code;
            // Any pod other than "n" counts as day, including null or an unexpected value, because
            // the constant's equals handles a null argument.
            boolean isDay = !"n".equals(hurly.pod);
            int iconCode = WeatherCodeMapper.getCodeLevel(code, isDay, WeatherCodeMapper.AlertCodeType.class);
            int weatherResId = WeatherCodeMapper.getWeatherIcon(iconCode);
            String weatherDes = getDescription(code, lang, hurly.weather.description);
            double temperature = hurly.temp;
            double temperatureFeel = hurly.app_temp;
            // The probability field is what is stored under the name precipitation. The amount
            // field only goes into the detail list below.
            double precipitation = hurly.pop;
            // The two wind-direction rows lead the list, as in parseDaily. Apparent temperature is
            // added under its own type code here, while the daily list uses separate codes for the
            // apparent maximum and minimum.
            ArrayList<ForecastCondition> details = new ArrayList<>();
            details.add(createItem(15, hurly.wind_cdir));
            details.add(createItem(16, toCompassPoint(hurly.wind_dir)));

            AttributeAdder.addCondition(hurly.wind_dir, 14, details);
            AttributeAdder.addCondition(hurly.wind_spd, 13, details);
            AttributeAdder.addCondition(hurly.wind_gust_spd, 17, details);
            AttributeAdder.addCondition(hurly.rh, 21, details);
            AttributeAdder.addCondition(hurly.pres, 72, details);
            AttributeAdder.addCondition(hurly.precip, 25, details);
            AttributeAdder.addCondition(hurly.pop, 26, details);
            AttributeAdder.addCondition(hurly.snow, 29, details);
            AttributeAdder.addCondition(hurly.clouds, 24, details);
            AttributeAdder.addCondition(hurly.app_temp, 10, details);
            AttributeAdder.addCondition(hurly.vis, 22, details);
            AttributeAdder.addCondition(hurly.dewpt, 12, details);
            // The cast drops the fraction instead of rounding, so a UV of 3.6 is stored as "3".
            // The daily parser would store "4".
            details.add(createItem(32, (int) hurly.uv));
            // Every entry yields exactly one forecast, so the result has the same length and order
            // as jsonHourly.data.
            arrayList.add(new HourlyForecasts(
                    cityId,
                    forecastTimeMillis,
                    updateTime,
                    iconCode,
                    code,
                    weatherResId,
                    weatherDes,
                    isDay,
                    temperature,
                    temperatureFeel,
                    precipitation,
                    details
            ));
        }
        return arrayList;
    }
}
