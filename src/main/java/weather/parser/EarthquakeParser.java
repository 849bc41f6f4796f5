/*
 * Converts a USGS earthquake list into one Location2 per feature, keeping the feature order. For
 * each feature it reads the title, coordinates, time and magnitude, and derives three more values:
 * a label such as "4.57ml", an intensity string resource picked by magnitude band, and a marker
 * colour picked by magnitude. A null list or null features gives null, while an empty feature list
 * gives an empty ArrayList.
 */
package weather.parser;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model2.Location2;
import weather.radar.R;

public final class EarthquakeParser {
    public static ArrayList<Location2> parseEarthquakes(_JsonEarthquakeList earthquakeList, long createTime) {
        if (earthquakeList == null || earthquakeList.features == null) {
            return null;
        }

        List<_JsonEarthquakeList._features> features = earthquakeList.features;
        ArrayList<Location2> list = new ArrayList<>();
        for (int i = 0; i < features.size(); i++) {
            _JsonEarthquakeList._features features1 = features.get(i);

            // Coordinates come in GeoJSON order (longitude, latitude, depth), and the constructor
            // receives them as index 1, then 0, then 2. Each feature needs properties, geometry
            // and at least three coordinates. The format "%1.2f%s" with mag 4.567 and magType "ml"
            // gives "4.57ml", using Locale.US so the decimal mark is always a dot.
            Location2 location2 = new Location2(features1.id, createTime, features1.properties.title,
                    features1.geometry.coordinates[1], features1.geometry.coordinates[0], features1.geometry.coordinates[2],
                    features1.properties.time, features1.properties.mag, String.format(Locale.US, "%1.2f%s", features1.properties.mag, features1.properties.magType),
                    intensity(features1.properties.mag),
                    appearColorForMag(features1.properties.mag));

            list.add(location2);
        }
        return list;
    }

    /**
     * Get seismic intensity string res id for mag
     */
    private static int intensity(double mag) {
        int id;
        // Each band's upper bound is exclusive: mag 5.5 returns the 5plus id, 6.99 returns 6plus,
        // and 7.0 or more returns 7. Negative magnitudes fall into the first band.
        if (mag < 1) {
            id = R.string.co_seismic_intensity_0;
        } else if (mag < 2) {
            id = R.string.co_seismic_intensity_1;
        } else if (mag < 3) {
            id = R.string.co_seismic_intensity_2;
        } else if (mag < 4) {
            id = R.string.co_seismic_intensity_3;
        } else if (mag < 5) {
            id = R.string.co_seismic_intensity_4;
        } else if (mag < 5.5) {
            id = R.string.co_seismic_intensity_5;
        } else if (mag < 6) {
            id = R.string.co_seismic_intensity_5plus;
        } else if (mag < 6.5) {
            id = R.string.co_seismic_intensity_6;
        } else if (mag < 7) {
            id = R.string.co_seismic_intensity_6plus;
        } else {
            id = R.string.co_seismic_intensity_7;
        }
        return id;
    }

    /**
     * Returns an opaque ARGB colour. The 5.7f bound is a float, widened to about 5.6999998 before
     * the comparison, so a double mag of exactly 5.7 is not below it and gets red. A mag of 4.5
     * gets orange.
     */
    private static int appearColorForMag(double mag) {
        int hexColor;
        if (mag < 4.5) {
            hexColor = 0xFFFFFF00; //yellow
        } else if (mag < 5.7f) {
            hexColor = 0xFFFF8431; //orange
        } else {
            hexColor = 0xFFFF3333; //red
        }
        return hexColor;
    }
}
