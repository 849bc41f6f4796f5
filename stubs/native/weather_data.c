/*
 * Stand-in for the native library WEATHER_DATA (libWEATHER_DATA.so) that
 * fenvaro.lib.weather.weather_data_api.Api loads; see README, "Stand-ins (stubs/)".
 * It holds only the methods the app calls. getKtId returns no secret (an empty id). Each data
 * method asks the weather stub server for /native/<method>?<its arguments>: the host is the one
 * the app itself uses (WeatherUrls.getBaseHost(false), preference ProxyUpdateHost) and the
 * request goes through WeatherUrls.fetchStream, so the caller gets the response body as an
 * InputStream, or null when the request fails. API keys are not sent. The build compiles this
 * file with gcc into target/native (pom.xml).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define URLS_CLASS "fenvaro/lib/weather/weather_data/http/WeatherUrls"

/* Percent-encodes s (UTF-8) into out, which has room for size bytes. */
static void encode(const char *s, char *out, size_t size) {
    static const char hex[] = "0123456789ABCDEF";
    size_t n = 0;
    for (; *s && n + 4 < size; s++) {
        unsigned char c = (unsigned char) *s;
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                || c == '-' || c == '_' || c == '.' || c == '~') {
            out[n++] = (char) c;
        } else {
            out[n++] = '%';
            out[n++] = hex[c >> 4];
            out[n++] = hex[c & 15];
        }
    }
    out[n] = 0;
}

/* Opens {base}/native/<method>?<query> through WeatherUrls; NULL on any failure. */
static jobject fetch(JNIEnv *env, const char *method, const char *query) {
    jclass urls = (*env)->FindClass(env, URLS_CLASS);
    if (urls == NULL) return NULL;
    jmethodID getBaseHost = (*env)->GetStaticMethodID(env, urls, "getBaseHost", "(Z)Ljava/lang/String;");
    jmethodID fetchStream = (*env)->GetStaticMethodID(env, urls, "fetchStream",
            "(Ljava/lang/String;)L" URLS_CLASS "$ClosingStream;");
    if (getBaseHost == NULL || fetchStream == NULL) return NULL;
    jstring base = (jstring) (*env)->CallStaticObjectMethod(env, urls, getBaseHost, JNI_FALSE);
    if ((*env)->ExceptionCheck(env) || base == NULL) return NULL;
    const char *b = (*env)->GetStringUTFChars(env, base, NULL);
    if (b == NULL) return NULL;
    size_t len = strlen(b) + strlen(method) + strlen(query) + 16;
    char *url = malloc(len);
    if (url == NULL) {
        (*env)->ReleaseStringUTFChars(env, base, b);
        return NULL;
    }
    snprintf(url, len, "%s/native/%s?%s", b, method, query);
    (*env)->ReleaseStringUTFChars(env, base, b);
    jstring jurl = (*env)->NewStringUTF(env, url);
    free(url);
    if (jurl == NULL) return NULL;
    return (*env)->CallStaticObjectMethod(env, urls, fetchStream, jurl);
}

/* "%.7f" with a dot whatever the C locale of the process, as the Java side formats with Locale.US. */
static void formatCoordinate(double value, char *out, size_t size) {
    snprintf(out, size, "%.7f", value);
    for (char *p = out; *p; p++) if (*p == ',') *p = '.';
}

static jobject fetchLatLon(JNIEnv *env, const char *method, jdouble lat, jdouble lon, const char *extra) {
    char la[64], lo[64], query[256];
    formatCoordinate(lat, la, sizeof la);
    formatCoordinate(lon, lo, sizeof lo);
    snprintf(query, sizeof query, "lat=%s&lon=%s%s", la, lo, extra);
    return fetch(env, method, query);
}

JNIEXPORT jstring JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getKtId(JNIEnv *env, jclass cls, jobject application) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getOpenWeatherOneCall(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key) {
    return fetchLatLon(env, "getOpenWeatherOneCall", lat, lon, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getOpenWeather96Hourly(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key) {
    return fetchLatLon(env, "getOpenWeather96Hourly", lat, lon, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getOpenWeather16Daily(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key) {
    return fetchLatLon(env, "getOpenWeather16Daily", lat, lon, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getWeatherBitDaily(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key) {
    return fetchLatLon(env, "getWeatherBitDaily", lat, lon, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getWeatherBitHourly(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key) {
    return fetchLatLon(env, "getWeatherBitHourly", lat, lon, "");
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getWorldWeatherOnlineWeatherData(JNIEnv *env, jclass cls,
        jdouble lat, jdouble lon, jstring key, jint days) {
    char extra[32];
    snprintf(extra, sizeof extra, "&days=%d", (int) days);
    return fetchLatLon(env, "getWorldWeatherOnlineWeatherData", lat, lon, extra);
}

JNIEXPORT jobject JNICALL
Java_fenvaro_lib_weather_weather_1data_1api_Api_getWorldWeatherOnlineKeywordCity(JNIEnv *env, jclass cls,
        jstring keyword, jint num) {
    if (keyword == NULL) return NULL;
    const char *k = (*env)->GetStringUTFChars(env, keyword, NULL);
    if (k == NULL) return NULL;
    char encoded[1024];
    encode(k, encoded, sizeof encoded);
    (*env)->ReleaseStringUTFChars(env, keyword, k);
    char query[1100];
    snprintf(query, sizeof query, "query=%s&num=%d", encoded, (int) num);
    return fetch(env, "getWorldWeatherOnlineKeywordCity", query);
}
