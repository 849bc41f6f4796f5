/*
 * Builds the set of data sources that a weather update uses. The main forecast source is chosen by
 * sourceType. The alert, life index, air quality, earthquake, cloud map and multi-source services
 * are created for every type. DataSourceBase is the shared contract for a source: isValid judges a
 * result, loadCached reads it from disk, and fetch downloads and returns a result.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.model2.CityData;

import files.CacheFileLock;
import files.FileDownloader;

import java.util.HashMap;

/**
 * DataSourceManager - 数据源服务管理器
 * 按数据源类型创建天气数据源及各附属数据服务
 */
public final class DataSourceManager {

    // 天气数据源
    public final fenvaro.lib.weather.weather_data.data_service.CityKeyProvider dataSource;
    // air quality 数据源
    public final WaqiAirQualityService parser;
    // 地震数据源
    public final UsgsEarthquakeService earthquakeSource;
    // 天气预警数据源
    public final AccuAlertDataSource alertSource;
    // 生活指数数据源
    public final AccuLifeIndexDataSource lifeIndexSource;
    // 云图数据源
    public final CloudMapProvider cloudMapSource;
    // 多源数据
    public final MultiSourceWeatherData multiSource;

    // 数据源类型
    public final int sourceType;

    /**
     * Type 1 selects AccuWeatherService, 3 selects WeatherBitProvider and 4 selects
     * OpenWeatherDataService. Any other value, including 0 and 2, falls to
     * WorldWeatherOnlineDataSource, and each branch assigns the final field exactly once.
     */
    public DataSourceManager(int sourceType) {
        this.sourceType = sourceType;
        switch (sourceType) {
            case 1:
                this.dataSource = new AccuWeatherService();
                break;
            case 3:
                this.dataSource = new WeatherBitProvider();
                break;
            case 4:
                this.dataSource = new OpenWeatherDataService();
                break;
            default:
                this.dataSource = new WorldWeatherOnlineDataSource();
                break;
        }

        this.parser = new WaqiAirQualityService();
        this.alertSource = new AccuAlertDataSource();
        this.lifeIndexSource = new AccuLifeIndexDataSource();
        this.cloudMapSource = new CloudMapProvider();
        this.earthquakeSource = new UsgsEarthquakeService();
        this.multiSource = new MultiSourceWeatherData();
    }

    public abstract static class DataSourceBase<T> {
        /**
         * Each source instance creates its own FileDownloader and CacheFileLock object.
         */
        public final FileDownloader downloader = new FileDownloader();
        public final CacheFileLock fileGuard = new CacheFileLock();

        /**
         * By default no city is skipped, so a subclass whose fetch checks this always attempts a
         * download unless it overrides it.
         */
        public boolean isSkipped(CityData city) {
            return false;
        }

        /**
         * Does nothing by default; it is a hook for subclasses to add request parameters for a
         * city.
         */
        public void prepareParams(CityData city, HashMap<String, String> params) {
        }

        public abstract boolean isValid(CityData city, T result);

        public abstract T loadCached(CityData city);

        public abstract T fetch(CityData city);
    }
}
