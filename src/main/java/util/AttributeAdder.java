/*
 * Builds one forecast condition row from a type and value and appends it to the caller's list,
 * which is changed in place.
 */
package util;

import java.util.List;

import app.model2.ForecastCondition;
import weather.parser.ForecastParser;

/**
 * Adds the detail rows of a forecast.
 */
public final class AttributeAdder {

    /** Adds the row of the given type with value to conditions. */
    public static void addCondition(double value, int type, List<ForecastCondition> conditions) {
        conditions.add(ForecastParser.createItem(type, value));
    }
}
