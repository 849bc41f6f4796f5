/*
 * Builds signed query URLs for weather endpoints on a configurable base host and opens them as
 * streams that own the HTTP response body. Each endpoint method adds its parameters to a
 * QueryBuilder, resolves the host through getBaseHost and passes the joined URL to fetchStream.
 * When the proxy host is used, getBaseHost may first run updateProxyHost under the shared lock;
 * that fetches a host and a clock offset and stores both in preferences. buildQuery later reads
 * the stored offset to correct its timestamp, so one successful update changes both the address
 * and the kxts value of every later request.
 */
package fenvaro.lib.weather.weather_data.http;

import json.JsonDecoder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.fenvaro.ProxyHostUpdate;

import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import text.StringHelper;

public final class WeatherUrls {
	/**
	 * Parameters go in as lang, then citykey; that order fixes the query text which the ktid
	 * digest is computed over.
	 */
	public static ClosingStream getAlert(String cityKey, String language, boolean useDirectBaseHost) {
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		return WeatherUrls.fetchStream(base + "/" + "accuweather/alert?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same query shape as getAlert, sent to the daily path.
	 */
	public static ClosingStream getDaily(String cityKey, String language, boolean useDirectBaseHost) {
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);

		return WeatherUrls.fetchStream(base + "/" + "accuweather/daily?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same query shape as getAlert, sent to the hourly path.
	 */
	public static ClosingStream getHourly(String cityKey, String language, boolean useDirectBaseHost) {
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		return WeatherUrls.fetchStream(base + "/" + "accuweather/hourly?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same query shape as getAlert, sent to the lifeindex path.
	 */
	public static ClosingStream getLifeIndex(String cityKey, String language, boolean useDirectBaseHost) {
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		return WeatherUrls.fetchStream(base + "/" + "accuweather/lifeindex?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same query shape as getAlert, sent to the satellite path.
	 */
	public static ClosingStream getSatellite(String cityKey, String language, boolean useDirectBaseHost) {
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		return WeatherUrls.fetchStream(base + "/" + "accuweather/satellite?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Takes no city key, so the query carries only lang, lat and lon.
	 */
	public static ClosingStream getOpenWeatherAioNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		// Locale.US keeps a dot as the decimal separator on any device locale, and seven decimals
		// pad the value, so 31.2304 becomes "31.2304000".
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/aio_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Puts citykey between lang and the coordinates; the coordinates are formatted as in
	 * getOpenWeatherAioNc.
	 */
	public static ClosingStream getOpenWeatherAio(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/aio?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Daily counterpart of getOpenWeatherAioNc, without a city key.
	 */
	public static ClosingStream getOpenWeatherDailyNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/daily_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Daily counterpart of getOpenWeatherAio, with the city key.
	 */
	public static ClosingStream getOpenWeatherDaily(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/daily?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Hourly counterpart of getOpenWeatherAioNc, without a city key.
	 */
	public static ClosingStream getOpenWeatherHourlyNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/hourly_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Hourly counterpart of getOpenWeatherAio, with the city key.
	 */
	public static ClosingStream getOpenWeatherHourly(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "openweather/hourly?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same parameters as getOpenWeatherDailyNc, sent to the weatherbit daily path.
	 */
	public static ClosingStream getWeatherbitDailyNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "weatherbit/daily_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same parameters as getOpenWeatherDaily, sent to the weatherbit daily path.
	 */
	public static ClosingStream getWeatherbitDaily(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "weatherbit/daily?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same parameters as getOpenWeatherHourlyNc, sent to the weatherbit hourly path.
	 */
	public static ClosingStream getWeatherbitHourlyNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "weatherbit/hourly_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Same parameters as getOpenWeatherHourly, sent to the weatherbit hourly path.
	 */
	public static ClosingStream getWeatherbitHourly(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String lat = String.format(java.util.Locale.US, "%.7f", latitude);
		String lon = String.format(java.util.Locale.US, "%.7f", longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT, lat);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LON, lon);
		return WeatherUrls.fetchStream(base + "/" + "weatherbit/hourly?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	public static ClosingStream getWorldWeatherOnlineAioNc(boolean useDirectBaseHost, double latitude, double longitude, final String language) {
		// Both coordinates share one latlon value; Uri.encode escapes the comma, so 1.5 and 2.5
		// give latlon=1.5000000%2C2.5000000.
		String latLon = String.format(java.util.Locale.US, "%.7f,%.7f", latitude, longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT_LON, latLon);
		return WeatherUrls.fetchStream(base + "/" + "worldweatheronline/aio_nc?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Like getWorldWeatherOnlineAioNc, with citykey added between lang and latlon.
	 */
	public static ClosingStream getWorldWeatherOnlineAio(boolean useDirectBaseHost, String cityKey, double latitude, double longitude, final String language) {
		String latLon = String.format(java.util.Locale.US, "%.7f,%.7f", latitude, longitude);
		String base = getBaseHost(useDirectBaseHost);
		WeatherUrls.QueryBuilder builder = new WeatherUrls.QueryBuilder();
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LANG, language);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_CITY_KEY, cityKey);
		WeatherUrls.QueryBuilder.addParam(builder, PARAM_LAT_LON, latLon);
		return WeatherUrls.fetchStream(base + "/" + "worldweatheronline/aio?" + WeatherUrls.QueryBuilder.buildQuery(builder));
	}

	/**
	 * Query parameter names shared by the endpoint methods; the keys are not encoded by addParam,
	 * so they must stay URL-safe.
	 */
	private static final String PARAM_LANG = "lang";
	private static final String PARAM_CITY_KEY = "citykey";
	private static final String PARAM_LAT = "lat";
	private static final String PARAM_LON = "lon";
	private static final String PARAM_LAT_LON = "latlon";
	/**
	 * Log tag for the updateProxyHost messages.
	 */
	private static final String TAG = "a";
	/**
	 * One lock for all threads; getBaseHost holds it around each updateProxyHost call so only one
	 * refresh runs at a time.
	 */
	public static final ReentrantLock lock = new ReentrantLock();

	/**
	 * The direct host is the ResWeatherHost setting. Otherwise the stored proxy host is used, and the fixed
	 * fallback only applies when no proxy host has been stored.
	 */
	public static String getBaseHost(boolean useDirectBaseHost) {
		// The returned host has no trailing slash added; callers append "/" and a path themselves.
		String baseHost;
		if (useDirectBaseHost) {
			// The direct host is a setting too (ResWeatherHost), like the proxy host below.
			baseHost = WeatherDataSupport.getPreferences().getString("ResWeatherHost", "https://resweather.provider.example");
		} else {

			// Without a stored proxy host the caller waits for the update; otherwise it only refreshes when the lock is free
			boolean noProxy = TextUtils.isEmpty(WeatherDataSupport.getPreferences().getString("ProxyUpdateHost", null));
			// Blocking here lets a caller with no stored host wait for a running update rather
			// than dropping straight to the fixed fallback.
			if (noProxy) {
				lock.lock();
				try {
					updateProxyHost();
				} finally {
					lock.unlock();
				}
			} else if (lock.tryLock()) {
				try {
					updateProxyHost();
				} finally {
					lock.unlock();
				}
			}
			// Read after the update so that a host stored moments ago is returned.
			baseHost = WeatherDataSupport.getPreferences().getString("ProxyUpdateHost", "https://weather.provider.example");
		}
		return baseHost;
	}

	/**
	 * Hashes the text's bytes in the platform default charset and writes each of the 16 digest
	 * bytes as two lowercase hex digits, 32 characters in total; "%02x" turns byte -1 into "ff".
	 */
	public static String md5(String text) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException exception) {
			// If MD5 is not available, the input comes back unchanged, so callers receive plain
			// text in place of a digest.
			return text;
		}
		digest.update(text.getBytes());
		byte[] bytes = digest.digest();
		StringBuilder output = new StringBuilder();

		for (byte b : bytes) {
			output.append(String.format("%02x", b));
		}
		return output.toString();
	}

	/**
	 * Collects "key=value" pieces in the order they are added; buildQuery joins them and then
	 * appends the signing fields.
	 */
	public static final class QueryBuilder {
		public final ArrayList<String> params = new ArrayList<>();

		public static void addParam(WeatherUrls.QueryBuilder builder, String key, String value) {

			// Only the value passes through Uri.encode; the key is used exactly as given.
			String q = StringHelper.builderOf(key, "=").append(Uri.encode(value)).toString();

			builder.params.add(q);
		}

		// Appends the server-corrected timestamp, the hashed package name and a digest over the whole query
		public static String buildQuery(WeatherUrls.QueryBuilder builder) {
			StringBuilder output = new StringBuilder();

			// Pieces are joined with "&" between them, with none before the first piece or after
			// the last.
			for (int i = 0; i < builder.params.size(); i++) {
				if (i > 0) {
					output.append("&");
				}
				output.append(builder.params.get(i));
			}

			long tokenTimestamp = System.currentTimeMillis();
			// This offset is written by updateProxyHost and is 0 until an update succeeds, so
			// until then the local clock is sent unchanged.
			long serverOffset = WeatherDataSupport.getPreferences().getLong("ProxyUpdateHostOffset", DEFAULT_VALUE);
			// With a clock of 1000000 and a stored offset of 500, kxts becomes 1000500.
			long serverTimestamp = tokenTimestamp + serverOffset;

			// With no params the timestamp opens the query without a leading "&"; the empty
			// builder in updateProxyHost takes this branch.
			output.append(builder.params.isEmpty() ? "kxts=" : "&kxts=").append(serverTimestamp);
			String packageName = WeatherDataSupport.application.getPackageName();
			// The package name is sent only as its 32-character MD5 hex.
			String kxtpm = md5(packageName);
			output.append("&ktpm=").append(kxtpm);

			// The digest input is the getKtId value followed by all text built so far, so ktid
			// covers every param plus kxts and ktpm and must be appended last. A full result looks
			// like "lang=en&citykey=1&kxts=1000500&ktpm=<32 hex>&ktid=<32 hex>".
			String kxtid = md5(Api.getKtId(WeatherDataSupport.application) + output);
			output.append("&ktid=").append(kxtid);

			return output.toString();
		}
	}

	// Refreshes the proxy host at most every three days, or when the stored time lies in the future
	public static void updateProxyHost() {
		// A stored value of 0 marks that no update has ever succeeded.
		long lastUpdateTimestamp = WeatherDataSupport.getPreferences().getLong("ProxyUpdateHostLast", DEFAULT_VALUE);
		long tokenTimestamp = System.currentTimeMillis();
		// 259200000 ms is 3 × 86400000 ms, three days; the future-time case keeps a clock that was
		// set back from holding off the refresh.
		if (lastUpdateTimestamp == DEFAULT_VALUE || (tokenTimestamp - lastUpdateTimestamp) > 259200000L || lastUpdateTimestamp > tokenTimestamp) {
			// The request's start time serves both as the new stored time and as the base for the
			// clock offset.
			lastUpdateTimestamp = tokenTimestamp;


			QueryBuilder builder = new QueryBuilder();

			// The update address is a setting (ProxyUpdateUrl), so a run can point it at this machine.
			String updateUrl = WeatherDataSupport.getPreferences().getString("ProxyUpdateUrl", UPDATE_PROXY_URL);
			// The update request carries only the signing fields, and its kxts still uses the
			// previous offset, or 0 if none is stored.
			InputStream inputStream = fetchStream(updateUrl + '?' + QueryBuilder.buildQuery(builder));

			if (inputStream != null) {
				JsonDecoder dispatcher = new JsonDecoder(new TypeToken<ProxyHostUpdate>() {
				});
				// The decoder is built for ProxyHostUpdate, so the cast matches what readStream
				// produces for this type token.
				ProxyHostUpdate proxyHostUpdate = (ProxyHostUpdate) dispatcher.readStream(inputStream);
				// This is reported whenever a stream came back, before the body is checked.
				WeatherDataSupport.collectProxyWeatherUpdateWait(lastUpdateTimestamp, TAG_COLLECT_B);
				// Only a response with a non-empty url is stored; otherwise all preferences stay
				// as they were, ProxyUpdateHostLast included, so the next call tries again at
				// once.
				if (proxyHostUpdate != null && proxyHostUpdate.data != null && !TextUtils.isEmpty(proxyHostUpdate.data.url)) {
					// Offset example: a server timestamp of 1000500 with a request start of
					// 1000000 stores 500. apply updates the in-memory preferences at once, so the
					// read in getBaseHost that follows already sees the new host.
					WeatherDataSupport.getPreferences().edit().putString("ProxyUpdateHost", proxyHostUpdate.data.url)
						.putString("ProxyUpdateHostName", proxyHostUpdate.data.name)
						.putLong("ProxyUpdateHostOffset", proxyHostUpdate.data.timestamp - lastUpdateTimestamp)
						.putLong("ProxyUpdateHostLast", lastUpdateTimestamp)
						.apply();
					WeatherDataSupport.collectProxyWeatherUpdate("ProxyUpdateHost", TAG_COLLECT_B, true);
					Log.d(TAG, "updateHost: url=" + proxyHostUpdate.data.url);
					// Logs the same server clock offset that was just stored.
					Log.d(TAG, "updateHost: 服务器时间差=" + (proxyHostUpdate.data.timestamp - lastUpdateTimestamp));
					return;
				} else {
					// A failed decode or an empty url reports false; when fetchStream returned
					// null, neither result is reported.
					WeatherDataSupport.collectProxyWeatherUpdate("ProxyUpdateHost", TAG_COLLECT_B, false);
				}
			}
		}
	}

	/**
	 * The returned ClosingStream owns the response body; the caller must close it to free the
	 * connection.
	 */
	public static ClosingStream fetchStream(String url) {
		// Any URL containing "=null", such as one where a parameter value is the text null, is
		// refused before a request is made.
		if (url.contains("=null")) {
			return null;
		}

		try {
			Request request = new Request.Builder().url(url).build();
			Response response = WeatherDataSupport.httpClient.newCall(request).execute();
			ResponseBody body = response.body();

			if (body != null) {
				return new ClosingStream(body.byteStream(), body);
			} else {
				// No body means nothing else will close the response, so it is closed here.
				response.close();
			}

			return null;
		} catch (IOException | AssertionError e1) {
			return null;
		}
	}

	/**
	 * Used only when the ProxyUpdateUrl preference is not set.
	 */
	private static final String UPDATE_PROXY_URL = "https://appcommon.provider.example/weather/url";

	/**
	 * Label passed with every update report in updateProxyHost.
	 */
	private static final String TAG_COLLECT_B = "Fenvaro.ProxyHost";
	/**
	 * Serves as the missing-preference default for the offset and for the last update time, and as
	 * the marker for "never updated".
	 */
	private static final long DEFAULT_VALUE = 0L;

	// Closes the given resources together with the wrapped stream
	public static final class ClosingStream extends FilterInputStream {
		public final Closeable[] closeables;

		public ClosingStream(InputStream inputStream, Closeable... closeables) {
			super(inputStream);
			this.closeables = closeables;
		}

		@Override
		public final void close() throws IOException {
			// The wrapped stream closes first; each closeable is then tried, and the last
			// IOException among them is rethrown after all have run.
			super.close();
			IOException error = null;
			for (Closeable closeable : this.closeables) {
				try {
					closeable.close();
				} catch (IOException e) {
					error = e;
				}
			}
			if (error != null) {
				throw error;
			}
		}
	}

}
