/*
 * Both calls pass only the city id. onCitySelected is optional because it has an empty default.
 */
package event;

/**
 * Air-quality screens listen here: onDataChanged when a city's air data was updated, onCitySelected
 * when a city was picked in the city list.
 */
public interface AqiListener {
    void onDataChanged(int cityId);

    default void onCitySelected(int cityId) {
    }
}
