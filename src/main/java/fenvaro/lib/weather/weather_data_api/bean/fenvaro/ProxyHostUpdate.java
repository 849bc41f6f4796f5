/*
 * Gson target whose payload sits under the data key; a reply without that key leaves data null.
 */
package fenvaro.lib.weather.weather_data_api.bean.fenvaro;

/**
 * Reply of the proxy host update: the weather proxy's base URL, its name and the server time in
 * milliseconds (WeatherUrls.updateProxyHost).
 */
public class ProxyHostUpdate {

    public Data data;

    public static class Data {
        public String url;
        public String name;
        public long timestamp;
    }
}
