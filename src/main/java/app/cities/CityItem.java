/*
 * A plain mutable row whose kind depends on which of node and city is set. toString gives name,
 * which is null until assigned.
 */
package app.cities;

import app.model2.CityInfo2;

import fenvaro.lib.weather.weather_data.PathNode;

/**
 * One row of the Japanese city picker: a tree node to open, a city to pick, or (with neither) a
 * bracketed header.
 */
public final class CityItem {
    public String name;
    public PathNode node;
    public CityInfo2 city;

    @Override
    public String toString() {
        return name;
    }
}
