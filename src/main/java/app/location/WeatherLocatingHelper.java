/*
 * Drives a location-based weather update: it runs the fused location lookup, geocodes the fix into
 * candidate place names, and either reuses the first visible city's weather keys or looks up a
 * city by coordinates before requesting its data. A shared status value tracks progress: 1 while
 * locating, 2 while the fix is being resolved, and 3 or 4 as end states that fall back to 0 after
 * two seconds. Repeat starts are ignored while the status is 1 or 2. startLocating and
 * stopLocating repost themselves to the main thread, while the geocoding and data work runs in
 * DownloadRunnable on the shared executor, which checks its cancelled flag around the slow steps.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.h0_2;

import app.model2.CityInfo2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class WeatherLocatingHelper {

    public static final h0_2<Integer> statusLiveData = WeatherDataManager2.DataStatusHolder.status;
    /**
     * The lookup in progress; it is cleared on each outcome so a later start builds a fresh one.
     */
    @Nullable
    public static FuseLocationUtils activeFuse = null;
    /**
     * The download job to cancel on stop or on a newer fix; null when none is outstanding.
     */
    @Nullable
    public static DownloadRunnable pendingDownload = null;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            setStatus(0);
        }
    };

    /**
     * Any status of 3 or more goes back to 0 after 2000 ms; every call first cancels a pending
     * reset, so an earlier timer cannot knock a newer status back to 0.
     */
    public static synchronized void setStatus(int status) {
        statusLiveData.k(status);

        handler.removeCallbacks(resetTask);
        if (status >= 3) {
            handler.postDelayed(resetTask, 2000);
        }
    }

    public static synchronized void startLocating() {
        // Calls from other threads are re-posted to the main looper and return at once, so the
        // status check below runs on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startLocating();
                }
            });
            return;
        }

        // A status that was never set counts as 0.
        Integer status = statusLiveData.d();
        if (status == null) {
            status = 0;
        }
        // Status 1 means a lookup is already running, so a second call is dropped instead of
        // starting another set of sources.
        if (status == 1) {
            return;
        }
        if (status == 2) {
            //定位流程中，重复调用startLocating，不做处理
            return;
        }
        setStatus(1);

        activeFuse = new FuseLocationUtils();
        activeFuse.listener = new LocationSource.Callback2() {
            @Override
            public void onLocatingResult(LocationSource provider, Location location) {
                if (activeFuse != null) {
                    activeFuse.stopAll();
                    activeFuse = null;
                }

                // Cancels any earlier download before replacing it, so the newest fix drives the
                // update.
                finishPending();

                setStatus(2);
                // Status 2 holds while the job works; the job replaces it by posting failTask (3)
                // or timeoutTask (4), or stopLocating sets 0.
                pendingDownload = new DownloadRunnable(location);
                WeatherDataSupport.executor.execute(pendingDownload);
            }

            @Override
            public void onLocatingFailed(LocationSource provider) {
                setStatus(4);
                if (activeFuse != null) {
                    activeFuse.stopAll();
                    activeFuse = null;
                }

                finishPending();
            }
        };
        activeFuse.start();
    }

    public static synchronized void stopLocating() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    stopLocating();
                }
            });
            return;
        }

        // Setting 0 lets startLocating run again and cancels any pending reset.
        WeatherLocatingHelper.setStatus(0);

        if (activeFuse != null) {
            activeFuse.stopAll();
            activeFuse = null;
        }

        finishPending();
    }

    /**
     * Marks the outstanding job cancelled so its remaining steps return early; when the job
     * already holds a data request, the flag takes the value returned by that request's cancel
     * call.
     */
    public static void finishPending() {
        if (pendingDownload != null) {
            var request = pendingDownload.dataSource;
            if (request != null) {
                pendingDownload.cancelled = request.cancel();
            } else {
                pendingDownload.cancelled = true;
            }
            pendingDownload = null;
        }
    }

    /**
     * Returns true once the name holds a run of ordinary characters as long as the limit: 2, or 4
     * when allowLong is set or the name contains either listed marker. Digits and the listed
     * punctuation break a run. Example: "Paris" reaches 2 at the "a" and passes, while "12-3"
     * never builds a run and fails, as do null and empty names.
     */
    public static boolean isValidLocationName(String name, boolean allowLong) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Whitespace is stripped before the markers are checked and before counting.
        name = name.replaceAll("\\s", "");
        if (name.contains("丁目")) {//Japan, eg. "城西1丁目"
            allowLong = true;
        }
        if (name.contains("道路")) {
            allowLong = true;
        }
        final var MAX_INVALID_COUNT = allowLong ? 4 : 2;
        int invalidCount = 0;
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isDigit(ch)) {
                invalidCount = 0;
                continue;
            }
            // Arabic-Indic digits also reset the run.
            var chars = "٠١٢٣٤٥٦٧٨٩".toCharArray();
            var isArabicNumber = false;
            for (char chCompare : chars) {
                if (chCompare == ch) {
                    isArabicNumber = true;
                    break;
                }
            }
            if (isArabicNumber) {
                invalidCount = 0;
                continue;
            }

            if (",.'\"-".indexOf(ch) >= 0) {
                invalidCount = 0;
                continue;
            }
            // punctuation exception: "O Porto, Portugal"
            if (Character.isWhitespace(ch)) {
                invalidCount = 0;
                continue;
            }

            invalidCount += 1;
            if (invalidCount >= MAX_INVALID_COUNT) {
                return true;
            }
        }
        Log.d("e", "_WeatherDataModuleLocatingHelper.checkLocationNameFormat: false=" + name);
        return false;
    }

    /**
     * Builds a candidate from one geocoded address: name is the chosen place name, the coordinates
     * come from the device fix rather than the address, and the city falls back from locality to
     * sub-admin area. Each missing text field becomes an empty string, so the cityName comparison
     * in the download job always has a value.
     */
    public static CityInfo2 toWeatherLocation(Address address, String gpsName, Location gps) {
        var location = new CityInfo2();
        location.name = gpsName;
        location.latitude = gps.getLatitude();
        location.longitude = gps.getLongitude();

        String cityName = address.getLocality();
        if (TextUtils.isEmpty(cityName)) {
            cityName = address.getSubAdminArea();
            if (TextUtils.isEmpty(cityName)) {
                cityName = "";
            }
        }

        location.cityName = cityName;
        String adminArea = address.getAdminArea(); //Province
        if (TextUtils.isEmpty(adminArea)) {
            adminArea = "";
        }
        location.adminName = adminArea;

        String country = address.getCountryName();
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        location.countryName = country;

        String countryCode = address.getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "";
        }
        location.countryCode = countryCode;

        return location;
    }

    /**
     * Background job for one fix: it geocodes the fix, picks or looks up a city, requests its
     * weather, and then posts an end-status task to the main thread. finishPending sets cancelled
     * from the main thread, and the job checks it before and after its slow steps.
     */
    public static final class DownloadRunnable implements Runnable {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Location location;
        public boolean cancelled = false;
        /**
         * The data request in flight, stored before waiting so finishPending can cancel it; null
         * until a request is made.
         */
        public WeatherDataManager2.WeatherRequest dataSource;

        public DownloadRunnable(Location location) {
            this.location = location;
        }

        /**
         * Posted when no city could be resolved or the final request returned null; sets status 4
         * and, like failTask, does nothing after cancellation.
         */
        public final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                setStatus(4);
                if (activeFuse != null) {
                    activeFuse.stopAll();
                    activeFuse = null;
                }
                finishPending();
            }
        };

        /**
         * Posted after a nearby or same-name update has been handled, or when the final request
         * returned a value; sets status 3.
         */
        public final Runnable failTask = new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                setStatus(3);
                if (activeFuse != null) {
                    activeFuse.stopAll();
                    activeFuse = null;
                }
                finishPending();
            }
        };

        @Override
        public void run() {
            // A job cancelled before the executor runs it does no work.
            if (cancelled) {
                return;
            }
            var locationInfoList = new ArrayList<CityInfo2>();

            try {
                // Asks the platform geocoder for up to five addresses near the fix; this call
                // blocks, which this job does off the main thread.
                var addresses = new Geocoder(WeatherDataSupport.application, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 5);
                if (addresses == null || addresses.isEmpty()) {
                    Log.d("e$e", "_WeatherDataModuleLocatingHelper: addresses==null or empty");
                } else {
                    for (var address : addresses) {
                        var message = new StringBuilder()
                                .append(1).append(address.getCountryCode()).append(", ")
                                .append(2).append(address.getCountryName()).append(", ")
                                .append(3).append(address.getAdminArea()).append(", ") //省/直辖市
                                .append(4).append(address.getSubAdminArea()).append(", ")
                                .append(5).append(address.getLocality()).append(", ") //省直辖市/地级市/区县
                                .append(6).append(address.getSubLocality()).append(", ") //区县/街道/镇
                                .append(7).append(address.getThoroughfare()).append(", ") //街道/胡同/村
                                .append(8).append(address.getSubThoroughfare()).append(", ") //门牌号/附属建筑物
                                .append(9).append(address.getFeatureName()); //兴趣点描述
                        Log.d("e$e", "_WeatherDataModuleLocatingHelper.DownloadRunnable: address=" + message);
                    }

                    //优先获取乡镇级别地址，没有则获取区县地址
                    Set<String> addressSet = new HashSet<>(); //去重用

                    //优先获取越细粒度的位置
                    for (var address : addresses) {
                        if (address == null) {
                            continue;
                        }
                        // Each address can add two candidates, the sub-locality and then the
                        // locality or sub-admin area; addressSet stops a name being added twice
                        // across all five addresses, and names failing isValidLocationName are
                        // skipped.
                        String gpsName = address.getSubLocality();
                        if (!addressSet.contains(gpsName)) {
                            if (isValidLocationName(gpsName, false)) {
                                locationInfoList.add(toWeatherLocation(address, gpsName, location));
                                addressSet.add(gpsName);
                            }
                        }

                        gpsName = address.getLocality();
                        if (TextUtils.isEmpty(gpsName)) {
                            gpsName = address.getSubAdminArea();
                            if (TextUtils.isEmpty(gpsName)) {
                                gpsName = "";
                            }
                        }
                        if (!addressSet.contains(gpsName)) {
                            if (isValidLocationName(gpsName, false)) {
                                locationInfoList.add(toWeatherLocation(address, gpsName, location));
                                addressSet.add(gpsName);
                            }
                        }
                    }
                }
            } catch (IOException ignored) {/*地址解析失败时不使用地名*/}

            // A geocoder IOException leaves the candidate list empty and the flow goes on with
            // coordinates alone. After waitForRenew returns, only the first visible city in the
            // copied list is compared with the fix.
            WeatherDataManager2.waitForRenew();
            var cityList = WeatherDataManager2.getCityListCopy();
            WeatherDataManager cityModel = null;
            for (var e : cityList) {
                if (e.settings.visible) {
                    cityModel = e;
                    break;
                }
            }

            boolean isNearby = false;
            boolean sameWeatherKey = false;
            if (cityModel != null) {
                double lat1 = cityModel.settings.latitude;
                double lon1 = cityModel.settings.longitude;
                double lat2 = location.getLatitude();
                double lon2 = location.getLongitude();
                //平面近似距离（米），地球半径取 6378137
                double distance = Math.hypot(Math.cos((lat1 + lat2) / 2.0 * Math.PI / 180.0)
                                * ((lon2 - lon1) * Math.PI * 6378137.0) / 180.0,
                        (lat2 - lat1) * Math.PI * 6378137.0 / 180.0);
                Log.d("e$e", "_WeatherDataModuleLocatingHelper.DownloadRunnable: distance=" + distance);
                // One degree of latitude is about 111,319 m here, so a fix 0.0005° north of the
                // city is about 56 m away and counts as nearby (under 100 m). At 0.001° it is
                // about 111 m away: not nearby, but inside 10 km, where a matching cityName can
                // still set sameWeatherKey.
                if (distance < 10000) {
                    isNearby = distance < 100;
                    for (var it : locationInfoList) {
                        if (it.cityName.equals(cityModel.settings.cityName)) {
                            sameWeatherKey = true;
                            Log.d("e$e", "_WeatherDataModuleLocatingHelper.DownloadRunnable: sameWeatherKey = 地名相同");
                            break;
                        }
                    }
                }
            }

            // Checked again after the blocking geocode and wait, so a stop during them prevents
            // any change to the city.
            if (cancelled) {
                return;
            }

            //距离很近或地名相同时，复用当前城市的WeatherKey
            if (isNearby || sameWeatherKey) {
                // cityModel is non-null here, because both flags can only be set inside the null
                // check above.
                for (var it : locationInfoList) {
                    it.timeOffset = cityModel.settings.timeOffset;
                    it.timeZoneId = cityModel.settings.timeZoneId;
                    it.cityKey = cityModel.settings.cityKey;
                    it.accuCityKey = cityModel.settings.accuCityKey;
                    // CityData keeps these keys in regionCode, timeZoneName, state and extra.
                    it.countryKey = cityModel.settings.regionCode;
                    it.regionCode = cityModel.settings.timeZoneName;
                    it.stateCode = cityModel.settings.state;
                    it.timeZoneName = cityModel.settings.extra;
                }
            }

            if (isNearby) {
                //优先使用自定义的命名，看是否需要用到自定义命名
                //否则选用第一个作为自定义位置命名
                var infoList = cityModel.settings.getEntries();
                innerFor:
                for (var freshInfo : infoList) {
                    //注意排除空名字
                    if (!TextUtils.isEmpty(freshInfo.name)) {
                        for (var it : locationInfoList) {
                            if (it.name.equals(freshInfo.name)) {
                                continue innerFor;
                            }
                        }
                        //如果相同的place已经存在，就不需要加进来
                        locationInfoList.add(freshInfo);
                    }
                }
                // Runs only when the merged list is longer than the stored entries. Example: 3
                // stored entries and 2 geocoded names, one equal to a stored name, give 2 + 2 = 4,
                // so the update goes ahead; with no geocoded names the list holds at most 3 and
                // nothing is requested.
                if (locationInfoList.size() > infoList.size()) {

                    CityInfo2 cityInfoSlots = null;
                    boolean matchedCustomName = false;
                    //优先匹配customName
                    if (cityModel.settings.customName) {
                        for (var it : locationInfoList) {
                            if (it.name.equals(cityModel.settings.displayName)) {
                                cityInfoSlots = it;
                                matchedCustomName = true;
                                break;
                            }
                        }
                    }
                    // 没有则以第一优先级，即细粒度的位置名
                    if (cityInfoSlots == null) {
                        cityInfoSlots = locationInfoList.get(0);
                    }
                    //名称未变，只更新候选地名列表
                    if (cityInfoSlots.name.equals(cityModel.settings.displayName)) {
                        // Locked on the list itself while its contents are replaced.
                        synchronized (cityModel.settings.forecastSlots) {
                            cityModel.settings.forecastSlots.clear();
                            cityModel.settings.forecastSlots.addAll(locationInfoList);
                        }
                    } else {
                        // The city is looked up again by its id; when findCityById returns null,
                        // no request is made.
                        final int lastCityId = cityModel.settings.cityId;
                        cityModel = WeatherDataManager2.findCityById(lastCityId);
                        if (cityModel != null) {
                            dataSource = WeatherDataManager2.requestCity(cityInfoSlots, locationInfoList, matchedCustomName, cityModel.settings.visible, lastCityId, null);
                            if (dataSource != null) {
                                dataSource.waitResult();
                            }
                        }
                    }
                }
                // Posted whether or not a request was made, so this path ends with status 3 unless
                // the job was cancelled.
                handler.post(failTask);
            } else if (sameWeatherKey) {
                // The first candidate is the finest geocoded name; no custom-name match is tried
                // on this path.
                if (!locationInfoList.isEmpty()) {
                    int lastCityId = cityModel.settings.cityId;
                    var cityInfoSlots = locationInfoList.get(0);
                    cityModel = WeatherDataManager2.findCityById(lastCityId);
                    if (cityModel != null) {
                        dataSource = WeatherDataManager2.requestCity(cityInfoSlots, locationInfoList, false, cityModel.settings.visible, lastCityId, null);
                        if (dataSource != null) {
                            dataSource.waitResult();
                        }
                    }
                }
                handler.post(failTask);
            } else {
                //所有地点都是新地点，向服务器查询
                final var what = WeatherDataManager2.CityLookup.findCityByLatLon(location.getLatitude(), location.getLongitude());
                if (cancelled) {
                    return;
                }
                if (what == null) {
                    handler.post(timeoutTask);
                } else {
                    for (var it : locationInfoList) {
                        it.timeOffset = what.timeOffset;
                        it.timeZoneId = what.timeZoneId;
                        it.cityKey = what.cityKey;
                        it.accuCityKey = what.accuCityKey;
                        it.countryKey = what.countryKey;
                        it.regionCode = what.regionCode;
                        it.stateCode = what.stateCode;
                        it.timeZoneName = what.timeZoneName;
                    }
                    //查询结果也加入候选列表
                    locationInfoList.add(what);
                    //what放在最后，locationInfo里的地点名优先
                    what.name = what.cityName;
                    // The looked-up city takes the device coordinates and uses its own cityName as
                    // its name.
                    what.latitude = location.getLatitude();
                    what.longitude = location.getLongitude();

                    // When geocoding produced no names, the first entry is the looked-up city
                    // itself; visible true and id 0 are passed here, whereas the update paths pass
                    // the existing city's id.
                    dataSource = WeatherDataManager2.requestCity(locationInfoList.get(0), locationInfoList, false, true, 0, null);
                    // A non-null wait result ends the run with status 3, a null one with status 4.
                    if (dataSource.waitResult() != null) {
                        handler.post(failTask);
                    } else {
                        handler.post(timeoutTask);
                    }
                }
            }
        }
    }
}
