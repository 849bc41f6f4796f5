/*
 * Adds nothing to CityInfoBase; it only gives the same fields a distinct type.
 */
package app.main.data;

public final class WeatherDataWrapper extends CityInfoBase
{
}
