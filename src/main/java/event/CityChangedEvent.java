/*
 * Immutable event that carries the whole rebuilt CityData rather than just an id.
 */
package event;

import app.model2.CityData;

/**
 * Posted when a city's settings were rebuilt (for example with newly found city keys), so the
 * saved city is brought up to date.
 */
public final class CityChangedEvent {
    public final CityData city;

    public CityChangedEvent(CityData city) {
        this.city = city;
    }
}
