/*
 * Immutable value tying a city id to a color index and a label, all fixed at construction.
 */
package app.main.data;

public final class CityLocation
{
    public final int cityId;
    public final int colorIndex;
    public final String label;
    
    public CityLocation(final int cityId, final int colorIndex, final String label) {
        this.cityId = cityId;
        this.colorIndex = colorIndex;
        this.label = label;
    }
}
