/*
 * Plain fields filled from the service response; data holds one Station per map point, each with
 * its coordinates, uid, aqi text and station name and time.
 */
package app.airmap;

import java.util.List;

/**
 * The stations of one map area as the air-quality map service returns them; aqi is text, "-"
 * when a station has no reading.
 */
public final class AirMapResponse {
    public String status;
    public List<Station> data;

    public static final class Station {
        public double lat;
        public double lon;
        public int uid;
        public String aqi;
        public StationInfo station;
    }

    public static final class StationInfo {
        public String name;
        public String time;
    }
}
