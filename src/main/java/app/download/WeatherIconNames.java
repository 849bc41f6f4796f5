/*
 * Maps numeric weather codes to icon resource name strings; iconCodes lists the fifteen codes the
 * mapping covers, 0 through 14.
 */
package app.download;

public final class WeatherIconNames {

    /**
     * Every value here has its own case in getIconName, so looping over this array never reaches
     * the default branch.
     */
    public static final int[] iconCodes =
            new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    public static int iconIndex = 0;

    /**
     * Returns a name built from the two-digit code and a condition, for example 7 gives
     * ic_weather_code_07_thundery_rainy. Codes outside 0 to 14, including negatives, fall to the
     * default and get the same name as code 0, so the result cannot tell an unmapped code from
     * code 0.
     */
    public static String getIconName(int code) {
        String name;
        switch (code) {
            case 0: {
                name = "ic_weather_code_00_unknown";
                break;
            }
            case 1: {
                name = "ic_weather_code_01_sunny_day";
                break;
            }
            case 2: {
                name = "ic_weather_code_02_sunny_night";
                break;
            }
            case 3: {
                name = "ic_weather_code_03_partly_cloudy_day";
                break;
            }
            case 4: {
                name = "ic_weather_code_04_partly_cloudy_night";
                break;
            }
            case 5: {
                name = "ic_weather_code_05_overcast";
                break;
            }


            case 6: {
                name = "ic_weather_code_06_rainy";
                break;
            }
            case 7: {
                name = "ic_weather_code_07_thundery_rainy";
                break;
            }
            case 8: {
                name = "ic_weather_code_08_snowy";
                break;
            }
            case 9: {
                name = "ic_weather_code_09_thundery_snowy";
                break;
            }
            case 10: {
                name = "ic_weather_code_10_haily";
                break;
            }
            case 11: {
                name = "ic_weather_code_11_foggy";
                break;
            }
            case 12: {
                name = "ic_weather_code_12_hot";
                break;
            }
            case 13: {
                name = "ic_weather_code_13_cold";
                break;
            }
            case 14: {
                name = "ic_weather_code_14_windy";
                break;
            }
            default: {
                name = "ic_weather_code_00_unknown";
            }
        }
        return name;
    }
}
