/*
 * Holds one place's latitude, longitude, local time and time zone; createCityInfo builds it and
 * clamps the coordinates into valid ranges, while the D_ date and time fields stay at zero until a
 * caller fills them.
 */
package com.fenvaro.jpweatherinfo.bean;

import java.util.TimeZone;

/*
 * @ClassName CityInfo 城市位置和时间信息
 */
public class CityInfo {
    public double mLatitude;
    public double mLongitude;
    public long localTime;

    public int D_YEAR;
    public int D_MONTH;

    public int D_DAY;

    public int D_HOUR;

    public int D_MIN;

    public int D_SECONDS;

    public TimeZone mTimeZone;

    public static CityInfo createCityInfo(double mLatitude, double mLongitude, long localTime ,TimeZone timeZone) {
        CityInfo mCityInfo = new CityInfo();
        mCityInfo.mTimeZone = timeZone;
        mCityInfo.mLatitude = mLatitude;
        mCityInfo.mLongitude = mLongitude;
        // Clamps longitude into -180..180, so 190 becomes 180; NaN fails both tests and is kept as
        // is.
        if (mLongitude < -180) {
            mCityInfo.mLongitude = -180;
        } else if (mLongitude > 180) {
            mCityInfo.mLongitude = 180;
        } else {
            mCityInfo.mLongitude = mLongitude;
        }
        if (mLatitude < -90) {
            mCityInfo.mLatitude = -90;
        } else if (mLatitude > 90) {
            mCityInfo.mLatitude = 90;
        } else {
            mCityInfo.mLatitude = mLatitude;
        }
        mCityInfo.localTime=localTime;

        return mCityInfo;
    }

}
