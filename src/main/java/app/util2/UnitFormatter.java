/*
 * Turns raw forecast values and wind speeds into display strings and numbers in the units chosen
 * in WeatherSettings. The converters read those settings on each call and keep no state of their
 * own, so a changed setting shows on the next call. formatValue and formatValueWithoutUnit switch
 * on a ForecastCondition's integer category, parse its text and pass the number to the decimal,
 * wind and temperature helpers. getUnitSymbol gives the matching unit for the same categories.
 * Wind values are taken in km/h, the unit shown without scaling and the one whose thresholds the
 * Beaufort bands and the km/h column of SPEED_RANGES use.
 */
package app.util2;

import android.content.Context;

import java.util.Locale;

import app.model2.ForecastCondition;
import helper.DetailListHelper;
import weather.radar.R;

public final class UnitFormatter {

    // ── Beaufort wind-speed range labels ───────────────────────────────────────
    // Indexed by: SPEED_RANGES[beaufortLevel][windSpeedUnit]
    // Wind-unit column indices: 0=km/h  1=mph  2=m/s  3=kt  (4=Beaufort → "")
    public static final String[][] SPEED_RANGES = new String[13][4];

    static {
        // Each row's km/h range matches a band in toBeaufortForce; for example, row 3 reads "12 ~
        // 19 km/h" for 12 ≤ d < 20, and row 12 is open-ended.
        SPEED_RANGES[0][0] = "0 km/h";       SPEED_RANGES[0][1] = "0 ~ 0.4 mph";    SPEED_RANGES[0][2] = "0 ~ 0.2 m/s";    SPEED_RANGES[0][3] = "0 ~ 1 kt";
        SPEED_RANGES[1][0] = "1 ~ 5 km/h";   SPEED_RANGES[1][1] = "0.7 ~ 3.4 mph";  SPEED_RANGES[1][2] = "0.3 ~ 1.5 m/s";  SPEED_RANGES[1][3] = "1 ~ 3 kt";
        SPEED_RANGES[2][0] = "6 ~ 11 km/h";  SPEED_RANGES[2][1] = "3.6 ~ 7.4 mph";  SPEED_RANGES[2][2] = "1.6 ~ 3.3 m/s";  SPEED_RANGES[2][3] = "4 ~ 6 kt";
        SPEED_RANGES[3][0] = "12 ~ 19 km/h"; SPEED_RANGES[3][1] = "7.6 ~ 12.1 mph"; SPEED_RANGES[3][2] = "3.4 ~ 5.5 m/s";  SPEED_RANGES[3][3] = "7 ~ 10 kt";
        SPEED_RANGES[4][0] = "20 ~ 28 km/h"; SPEED_RANGES[4][1] = "12.3 ~ 17.7 mph";SPEED_RANGES[4][2] = "5.6 ~ 7.9 m/s";  SPEED_RANGES[4][3] = "11 ~ 16 kt";
        SPEED_RANGES[5][0] = "29 ~ 38 km/h"; SPEED_RANGES[5][1] = "17.9 ~ 23.9 mph";SPEED_RANGES[5][2] = "8.0 ~ 10.7 m/s"; SPEED_RANGES[5][3] = "17 ~ 21 kt";
        SPEED_RANGES[6][0] = "39 ~ 49 km/h"; SPEED_RANGES[6][1] = "24.2 ~ 30.9 mph";SPEED_RANGES[6][2] = "10.8 ~ 13.8 m/s";SPEED_RANGES[6][3] = "22 ~ 27 kt";
        SPEED_RANGES[7][0] = "50 ~ 61 km/h"; SPEED_RANGES[7][1] = "31.1 ~ 38.3 mph";SPEED_RANGES[7][2] = "13.9 ~ 17.1 m/s";SPEED_RANGES[7][3] = "28 ~ 33 kt";
        SPEED_RANGES[8][0] = "62 ~ 74 km/h"; SPEED_RANGES[8][1] = "38.5 ~ 46.3 mph";SPEED_RANGES[8][2] = "17.2 ~ 20.7 m/s";SPEED_RANGES[8][3] = "34 ~ 40 kt";
        SPEED_RANGES[9][0] = "75 ~ 88 km/h"; SPEED_RANGES[9][1] = "46.5 ~ 54.6 mph";SPEED_RANGES[9][2] = "20.8 ~ 24.4 m/s";SPEED_RANGES[9][3] = "41 ~ 47 kt";
        SPEED_RANGES[10][0] = "89 ~ 102 km/h"; SPEED_RANGES[10][1]="54.8 ~ 63.5 mph"; SPEED_RANGES[10][2]="24.5 ~ 28.4 m/s";SPEED_RANGES[10][3]="48 ~ 55 kt";
        SPEED_RANGES[11][0] = "103 ~ 117 km/h";SPEED_RANGES[11][1]="63.8 ~ 72.9 mph"; SPEED_RANGES[11][2]="28.5 ~ 32.6 m/s";SPEED_RANGES[11][3]="56 ~ 63 kt";
        SPEED_RANGES[12][0] = "118+ km/h";     SPEED_RANGES[12][1]="73.1+ mph";       SPEED_RANGES[12][2]="32.7+ m/s"; SPEED_RANGES[12][3]="64+ kt";
    }

    /**
     * Numeric categories parse text with Double.parseDouble, so text that is not a number throws
     * NumberFormatException, and a category with no case gives an empty string.
     */
    public static String formatValue(ForecastCondition item) {
        int category = item.category;
        String text = item.text;
        switch (category) {
            case 1: {
                double num = Double.parseDouble(text);
                // Rounds with toDisplayTemperature, so 25 gives 25℃ in Celsius and 25 × 1.8 + 32.5
                // = 77.5, cut to 77℉, in Fahrenheit.
                return toDisplayTemperature(num) + (WeatherSettings.getTemperatureUnit() == 0 ? "℃" : "℉");
            }
            case 2: {
                double num = Double.parseDouble(text);
                // Kilometres times 0.621371192237 give miles, so 10 gives 6.21…, shown as "6.2
                // mi".
                return WeatherSettings.getVisibilityUnit() == 1 ? formatDecimal(num * 0.621371192237) + " mi" : formatDecimal(num) + " km";
            }
            case 3:
                return formatSpeedWithUnit(text);
            case 4: {
                double num = Double.parseDouble(text);
                int unit = WeatherSettings.getRainfallUnit();
                // Rainfall is taken in millimetres, so 25.4 gives "2.5cm" in unit 1 and 1.00000…,
                // shown as "1.0in", in unit 2; the suffix has no leading space.
                return unit == 1 ? (formatDecimal(num * 0.1) + "cm") : unit == 2 ? (formatDecimal(num * 0.0393701) + "in") : (formatDecimal(num) + "mm");
            }
            case 5: {
                // The cast drops the fraction, so "67.8" shows as "67%".
                int num = (int) Double.parseDouble(text);
                return num + "%";
            }
            // Categories 6, 7 and 10 pass their text through unchanged.
            case 6:
            case 7:
            case 10:
                return text;
            // Truncated like category 5, with a degree sign instead of a percent sign.
            case 11: {
                int num = (int) Double.parseDouble(text);
                return num + "°";
            }
            case 8: {
                double num = Double.parseDouble(text);
                int unit = WeatherSettings.getPressureUnit();
                // hPa times 0.750061682704 gives mmHg, and that times 0.039370079 gives inHg, so
                // 1013.25 shows as "760mmHg" or "29.9inHg".
                return unit == 1 ? (formatDecimal(num * 0.750061682704 * 0.039370079) + "inHg") : unit == 2 ? (formatDecimal(num * 0.750061682704) + "mmHg") : (formatDecimal(num) + "hPa");
            }
            case 9:
                // A temperature difference, converted without the Fahrenheit offset.
                return formatDegreeDifference(text);
            case 12: {
                double num = Double.parseDouble(text);
                // String concatenation uses Double.toString, so "5" shows as "5.0 m".
                return num + " m";
            }
            default:
                return "";
        }
    }

    // ── Number formatting ──────────────────────────────────────────────────────

    public static String formatDecimal(double value) {
        // Keeps fewer decimals as the value grows: 123.4 gives "123", 12.34 gives "12.3", 0.05
        // gives "0.05" and 0.005 gives "0.005". Any value below 0.001, negatives included, gives
        // "0". Locale.US fixes the dot as the decimal separator, and any exception gives "".
        try {
            if (value < 0.001) return "0";
            int decimals;
            if (value >= 100.0) {
                decimals = 0;
            } else if (value >= 0.1) {
                decimals = 1;
            } else {
                decimals = (value >= 0.01) ? 2 : 3;
            }
            return String.format(Locale.US, "%." + decimals + "f", value);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Formats a double to the same precision as {@link #formatDecimal},
     * returned as a {@code float}.
     */
    public static float toRoundedFloat(double value) {
        // Uses the same thresholds as formatDecimal, so negatives and values below 0.001 give 0.
        if (value < 0.001) return 0.0f;
        int decimals;
        if (value >= 100.0) {
            decimals = 0;
        } else if (value >= 0.1) {
            decimals = 1;
        } else {
            decimals = (value >= 0.01) ? 2 : 3;
        }
        // The round trip through a string makes the float carry the rounding; 12.34 becomes 12.3f.
        return Float.parseFloat(String.format(Locale.US, "%." + decimals + "f", value));
    }

    // ── Wind / speed ───────────────────────────────────────────────────────────

    /**
     * Returns the formatted Beaufort wind-force label string (e.g. "3 級" or
     * "Lv.3") chosen by the language of the configuration locale.
     *
     * @param baseContext The context for resource access.
     * @param beaufort    Beaufort scale level (0–12).
     */
    public static String getWindForceLabel(Context baseContext, int beaufort) {
        // getLanguage gives only the language code, so Chinese is split into its two written forms
        // by the locale's country.
        String lang = baseContext.getResources().getConfiguration().locale.getLanguage();
        
        switch (lang) {
            case "ja": return DetailListHelper.formatWithPrefix("風力 ", beaufort);
            case "en": return baseContext.getString(R.string.co_wind_force) + " " + beaufort;
            case "zh": {
                String country = baseContext.getResources().getConfiguration().locale.getCountry();
                // Taiwan and Hong Kong get the traditional character 級, and other Chinese locales
                // get 级.
                if ("TW".equals(country) || "HK".equals(country)) {
                    return DetailListHelper.formatWithSuffix(beaufort, " 級");
                }
                return DetailListHelper.formatWithSuffix(beaufort, " 级");
            }
            case "zh-rTW":
            case "zh-rHK":
                return DetailListHelper.formatWithSuffix(beaufort, " 級");
            // Any other language gets the "Lv." prefix.
            default: return DetailListHelper.formatWithPrefix("Lv.", beaufort);
        }
    }

    /**
     * Scales by the same factors as formatWindForce but returns a float; in unit 4 the result is
     * the whole Beaufort level.
     */
    public static float toDisplaySpeed(double m_s) {
        int unit = WeatherSettings.getWindUnit();
        switch (unit) {
            case 1: return toRoundedFloat(m_s * 0.621371192237);
            case 2: return toRoundedFloat(m_s * 0.277777778);
            // Dividing by about 1.852 gives knots, so 18.52 gives 10.0.
            case 3: return toRoundedFloat(m_s / 1.8519999980926514);
            case 4: return toBeaufortForce(m_s);
            default: return toRoundedFloat(m_s);
        }
    }

    /**
     * Gives the converted number with no unit; in unit 4 it gives only the Beaufort level's
     * digits.
     */
    public static String formatWindForce(String text) {
        double d = Double.parseDouble(text);
        int unit = WeatherSettings.getWindUnit();
        switch (unit) {
            case 1: return formatDecimal(d * 0.621371192237);
            case 2: return formatDecimal(d * 0.277777778);
            case 3: return formatDecimal(d / 1.8519999980926514);
            case 4: {
                StringBuilder sb = new StringBuilder();
                // Same bands as toBeaufortForce and SPEED_RANGES: level 1 starts at 1 km/h. Values
                // below 0 fall through every branch and keep p = 0.
                int p = 0;
                if (d >= 0.0 && d < 1.0) p = 0;
                else if (d >= 1.0 && d < 6.0) p = 1;
                else if (d >= 6.0 && d < 12.0) p = 2;
                else if (d >= 12.0 && d < 20.0) p = 3;
                else if (d >= 20.0 && d < 29.0) p = 4;
                else if (d >= 29.0 && d < 39.0) p = 5;
                else if (d >= 39.0 && d < 50.0) p = 6;
                else if (d >= 50.0 && d < 62.0) p = 7;
                else if (d >= 62.0 && d < 75.0) p = 8;
                else if (d >= 75.0 && d < 89.0) p = 9;
                else if (d >= 89.0 && d < 103.0) p = 10;
                else if (d >= 103.0 && d < 118.0) p = 11;
                else if (d >= 118.0) p = 12;
                sb.append(p);
                return sb.toString();
            }
            default: return formatDecimal(d);
        }
    }

    /**
     * Formats a wind-speed string together with its unit suffix.
     * e.g. "8.0 kmh"
     */
    public static String formatSpeedWithUnit(String text) {
        // The suffixes match getSpeedUnit, so 8 in unit 0 gives "8.0 kmh" and 36 in unit 2 gives
        // "10.0 ms".
        double d = Double.parseDouble(text);
        int unit = WeatherSettings.getWindUnit();
        switch (unit) {
            case 1: return formatDecimal(d * 0.621371192237) + " mph";
            case 2: return formatDecimal(d * 0.277777778) + " ms";
            case 3: return formatDecimal(d / 1.8519999980926514) + " kt";
            // Uses the integer level, so 15 gives "3 bft".
            case 4: return toBeaufortForce(d) + " bft";
            default: return formatDecimal(d) + " kmh";
        }
    }

    // ── Temperature ────────────────────────────────────────────────────────────

    /**
     * Converts a Celsius value to the current display unit (Celsius or Fahrenheit),
     * rounds it, and appends a degree sign.  e.g. "27°"
     */
    public static String formatTemperatureDegrees(double celsius) {
        // Adding 0.5 before the int cast rounds half up for positive values; the cast truncates
        // toward zero, so -2.7 gives -2.
        double converted = (WeatherSettings.getTemperatureUnit() == 0) ? (celsius + 0.5) : (celsius * 1.8 + 32.5);
        return DetailListHelper.formatWithSuffix((int) converted, "°");
    }

    /**
     * Return the rounded temperature in display unit (no symbol).
     */
    public static int toDisplayTemperature(double celsius) {
        // Uses the same rounding as formatTemperatureDegrees but returns the bare int, which
        // formatValue and formatValueWithoutUnit print.
        return (WeatherSettings.getTemperatureUnit() == 0) ? (int) (celsius + 0.5) : (int) (celsius * 1.8 + 32.5);
    }

    /**
     * Converts a Celsius value to the current display unit and returns a full
     * labelled string such as "27°C" or "81°F".
     */
    public static String formatTemperatureWithScale(double tempCelsius) {
        int unit = WeatherSettings.getTemperatureUnit();
        double rawTemp = (unit == 0) ? (tempCelsius + 0.5) : (tempCelsius * 1.8 + 32.5);
        int roundedTemp = (int) rawTemp;
        
        // The number is formatted with the default locale, and the suffix is "F" for any unit
        // other than 0.
        return String.format(Locale.getDefault(), "%d°", roundedTemp) + (unit != 0 ? "F" : "C");
    }

    // ── Units ──────────────────────────────────────────────────────────────────

    /**
     * Returns the symbol for the current rainfall unit: mm / cm / in.
     */
    public static String getLengthUnit() {
        int unit = WeatherSettings.getRainfallUnit();
        // The unit codes match the rainfall scaling in formatValue.
        return unit == 1 ? "cm" : unit == 2 ? "in" : "mm";
    }

    /**
     * Returns the unit that formatValueWithoutUnit leaves off; categories 6, 7, 10 and 11 and any
     * unlisted category give "".
     */
    public static String getUnitSymbol(ForecastCondition item) {
        int category = item.category;
        switch (category) {
            case 1:
                return WeatherSettings.getTemperatureUnit() == 0 ? "℃" : "℉";
            case 2:
                return WeatherSettings.getVisibilityUnit() == 0 ? "km" : "mi";
            case 3:
                return getSpeedUnit();
            case 4:
                return getLengthUnit();
            case 5:
                return "%";
            case 8: {
                int unit = WeatherSettings.getPressureUnit();
                return unit == 1 ? "inHg" : unit == 2 ? "mmHg" : "hPa";
            }
            case 9:
                // Uses the same CD/FD suffix that formatDegreeDifference appends.
                return WeatherSettings.getTemperatureUnit() == 0 ? "CD" : "FD";
            case 12:
                return WeatherSettings.getVisibilityUnit() == 0 ? "km" : "mi";
            default:
                return "";
        }
    }

    /**
     * Uses the same conversions as formatValue without the unit. Category 11 still keeps "°",
     * category 9 keeps CD/FD, and category 3 in unit 4 gives the Beaufort level from
     * formatWindForce.
     */
    public static String formatValueWithoutUnit(ForecastCondition item) {
        int category = item.category;
        String text = item.text;
        switch (category) {
            case 6:
            case 7:
            case 10:
                return text;
            case 1: {
                double tempNum = Double.parseDouble(text);
                return "" + toDisplayTemperature(tempNum);
            }
            case 2: {
                double visNum = Double.parseDouble(text);
                return WeatherSettings.getVisibilityUnit() == 1 ? formatDecimal(visNum * 0.621371192237) : formatDecimal(visNum);
            }
            case 3:
                return formatWindForce(text);
            case 4: {
                double rainNum = Double.parseDouble(text);
                int unit = WeatherSettings.getRainfallUnit();
                return unit == 1 ? formatDecimal(rainNum * 0.1) : unit == 2 ? formatDecimal(rainNum * 0.0393701) : formatDecimal(rainNum);
            }
            case 5: {
                int num = (int) Double.parseDouble(text);
                return num + "";
            }
            case 11: {
                int num = (int) Double.parseDouble(text);
                return num + "°";
            }
            case 8: {
                double pressureNum = Double.parseDouble(text);
                int unit = WeatherSettings.getPressureUnit();
                return unit == 1 ? formatDecimal(pressureNum * 0.750061682704 * 0.039370079) + "" :
                                   unit == 2 ? formatDecimal(pressureNum * 0.750061682704) + "" :
                                   formatDecimal(pressureNum) + "";
            }
            case 9:
                return formatDegreeDifference(text);
            case 12: {
                double num = Double.parseDouble(text);
                // Double.toString keeps a fraction, so "5" gives "5.0".
                return "" + num;
            }
            default:
                return "";
        }
    }

    public static String formatDegreeDifference(String text) {
        // For example, 3.2 in Fahrenheit gives 3.2 × 1.8 + 0.5 = 6.26, shown as "6FD".
        double tempDiff = Double.parseDouble(text);
        // A difference converts without the +32 offset, so a 5-degree Celsius difference shows
        // as 9 in Fahrenheit.
        int diffRounded = (int) (WeatherSettings.getTemperatureUnit() == 0 ? tempDiff + 0.5 : tempDiff * 1.8 + 0.5);
         
        return diffRounded + (WeatherSettings.getTemperatureUnit() == 0 ? "CD" : "FD");
    }

    public static String getSpeedUnit() {
        int unit = WeatherSettings.getWindUnit();
        // Unit 2 and any value not listed give "ms".
        return unit == 1 ? "mph" : unit == 3 ? "kt" : unit == 4 ? "bft" : unit == 0 ? "kmh" : "ms";
    }

    /**
     * Returns the speed range of the given Beaufort level in the current wind
     * unit, or an empty string when the unit has no range column.
     */
    public static String getSpeedRangeText(int beaufortLevel) {
        // beaufortLevel must be 0–12 and the unit 0–3, or the array index throws; unit 4 and above
        // give "".
        int unit = WeatherSettings.getWindUnit();
        if (unit <= 3) {
            return SPEED_RANGES[beaufortLevel][unit];
        }
        return "";
    }

    /**
     * Maps km/h to a level using the bands in SPEED_RANGES, so 15 gives 3 and 118 or more gives
     * 12.
     */
    public static int toBeaufortForce(double d) {
        if (d == 0.0) return 0;
        if (d >= 1.0 && d < 6.0) return 1;
        if (d >= 6.0 && d < 12.0) return 2;
        if (d >= 12.0 && d < 20.0) return 3;
        if (d >= 20.0 && d < 29.0) return 4;
        if (d >= 29.0 && d < 39.0) return 5;
        if (d >= 39.0 && d < 50.0) return 6;
        if (d >= 50.0 && d < 62.0) return 7;
        if (d >= 62.0 && d < 75.0) return 8;
        if (d >= 75.0 && d < 89.0) return 9;
        if (d >= 89.0 && d < 103.0) return 10;
        if (d >= 103.0 && d < 118.0) return 11;
        if (d >= 118.0) return 12;
        // Reached for values between 0 and 1, for negatives and for NaN, so all of these give
        // level 0.
        return 0;
    }

}
