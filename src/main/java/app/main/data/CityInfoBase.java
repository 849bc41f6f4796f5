/*
 * Mutable holder for a city's id, country code, name and time zone, with no validation.
 */
package app.main.data;

public class CityInfoBase
{
    public int cityId;
    public String countryCode;
    public String name;
    public String timeZone;
}
