/*
 * A mutable holder filled by SunCalculator.calculate. The city stays fixed, and each time field
 * starts at 0 until the matching SunTimes result is copied in.
 */
package solar;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

/**
 * The sun times of one local day of a place, in epoch millis; 0 where the sun does not reach
 * that height on the day.
 */
public final class SunRiseSetData {
    public final CityInfo city;
    /**
     * Rise and set at the VISUAL twilight setting, the visible horizon.
     */
    public long sunrise;
    public long sunset;
    /**
     * Civil and nautical fields are the -6 and -12 degree crossings.
     */
    public long civilDawn;
    public long civilDusk;
    public long nauticalDawn;
    public long nauticalDusk;
    /** The sun rises above 6 degrees (end of the morning golden hour). */
    public long morningGoldenEnd;
    /** The sun sinks below 6 degrees (start of the evening golden hour). */
    public long eveningGoldenStart;
    /** The sun rises above -4 degrees (end of the morning blue hour). */
    public long morningBlueEnd;
    /** The sun sinks below -4 degrees (start of the evening blue hour). */
    public long eveningBlueStart;
    /** The sun sinks below -6 degrees (end of the evening blue hour). */
    public long eveningBlueEnd;

    public SunRiseSetData(CityInfo city) {
        this.city = city;
    }
}
