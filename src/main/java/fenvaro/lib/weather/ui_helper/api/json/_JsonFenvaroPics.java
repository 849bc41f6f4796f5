/*
 * Holds lists of strings grouped by weather condition and by day or night, plus a default list, as
 * public fields with no initial values, so each list stays null until assigned.
 */
package fenvaro.lib.weather.ui_helper.api.json;

import java.util.ArrayList;

public class _JsonFenvaroPics {
    public ArrayList<String> default_pics;
    public ArrayList<String> sunny_day;
    public ArrayList<String> cloudy_day;
    public ArrayList<String> rainy_day;
    public ArrayList<String> windy_day;
    public ArrayList<String> snowy_day;
    public ArrayList<String> foggy_day;
    public ArrayList<String> sunny_night;
    public ArrayList<String> cloudy_night;
    public ArrayList<String> rainy_night;
    public ArrayList<String> windy_night;
    public ArrayList<String> snowy_night;
    public ArrayList<String> foggy_night;
}
