/*
 * Contract a city's cached weather offers screens: saved locations, alerts and settings to read,
 * and flag-based methods to request updates.
 */
package app.model2;

import java.util.ArrayList;

/**
 * The cached weather of one city as the screens read it; flags name the kind of data (for
 * example 32 alerts, 256 saved earthquake locations).
 */
public interface WeatherData {
    ArrayList<Location2> getSavedLocations();

    CityData getSettings();

    void requestUpdate(int[] flags, int flag);

    int getFlagsToUpdate(int... flags);

    ArrayList<AlertInfo> getAlerts();
}
