/*
 * Hosts an MSN Weather map page inside a web layout and keeps the page's layer and target location
 * in step with app state. setWeatherData turns a location into a Base64 JSON query value and calls
 * refreshMapUrl, which builds a localized map URL from the device country and language plus the
 * layer name saved in shared preferences, then loads or reloads it. submitLayers is exposed to
 * page script under the name android and records one layer button per call into the layers list,
 * which setLayer and the layer click listener search before clicking the matching button inside
 * the page. The saved layer name lives under one preferences key shared by the static helpers and
 * every instance, and onShow and onHide swap the fullscreen button's icon and click action.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.model2.WeatherData;
import app.webview.WebHostLayout;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewMsnRadarMapWidgetBinding;

import java.util.ArrayList;
import java.util.Locale;

import radar.map.web.DebugUrlClickListener;
import radar.map.web.MapWebViewClient;
import radar.map.web.MsnFlyToLocationClickListener;
import radar.map.web.MsnLayerDialogClickListener;
import radar.map.web.MsnRefreshClickListener;
import listener.RefreshClickListener;

import weather.radar.R;
import weather.radar.ui.LayerSelector;
import weather.radar.ui.MapLayer;
import weather.radar.ui.RadarWebChromeClient;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

/**
 * Shared MSN Weather map view supporting both an inline and a fullscreen mode.
 * Encapsulates the logic for loading MSN radar URLs, parsing layer data
 * via JavaScript interface, and managing layer switching.
 */
public class _MsnRadarMapWebView extends WebHostLayout {

    /**
     * View binding inflated and attached to this layout in the constructor; every button and the
     * debug URL text are reached through it, so it must exist before any listener is attached.
     */
    public final BaseViewMsnRadarMapWidgetBinding binding;
    /**
     * Starts true; the constructor and onShow use it to show or hide the fullscreen button, while
     * onHide shows the button regardless of this flag.
     */
    public boolean fullscreenVisible = true;
    /**
     * Display name of the last location passed to setWeatherData.
     */
    public String locationName;
    /**
     * Latitude formatted with five decimals and a dot separator, for example 37.7749 becomes
     * "37.77490"; it becomes the y value of the encoded location.
     */
    public String latitudeText;
    public String longitudeText;
    /**
     * Base64 of the JSON location built in setWeatherData. It is null until that method runs, and
     * string concatenation in refreshMapUrl then appends the text null to the URL.
     */
    public String encodedLocation;
    /**
     * Receives the layer index 0 to 3 computed by getCurrentLayer, either after a layer click or
     * after refreshMapUrl loads a different URL.
     */
    public OnLayerChangedListener layerChangedListener;

    public boolean initialized = true;
    /**
     * Layers reported by the page through submitLayers, one entry per lowercase name.
     * JavascriptInterface calls arrive on a WebView background thread rather than the UI thread,
     * so every read and write synchronizes on this list.
     */
    public final ArrayList<MapLayer> layers = new ArrayList<>();
    /**
     * Seeded from preferences when the view is built, then updated by layer clicks and by
     * submitLayers when the page marks a button selected. getCurrentLayer reads preferences rather
     * than this field, so the two can differ until a click saves the value.
     */
    public String currentLayerName = getSaveType();

    /**
     * Handles a layer picked from the selector: remembers and persists the layer id, clicks the
     * button at the same position inside the page, then notifies the change listener.
     */
    public final LayerSelector.OnLayerClickListener layerClickListener =
            new LayerSelector.OnLayerClickListener() {
                @Override
                public void onLayerSelected(MapLayer layer) {
                    Log.d("_MsnRadarMapWebView", "onLayerClick: " + layer.id);
                    currentLayerName = layer.id;
                    // Persisting first means a later refreshMapUrl builds its URL path from this
                    // layer; an empty id is not written, so the previous saved name stays.
                    saveLayer(currentLayerName);
                    // click the layer's button inside the page
                    loadJavascript("javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems["
                            + layer.index + "].click();})();");
                    // The index passed on is read back from preferences, for example id
                    // "precipitation" gives 2, so an id outside the three known names reports 0.
                    if (_MsnRadarMapWebView.this.layerChangedListener != null) {
                        _MsnRadarMapWebView.this.layerChangedListener.onLayerChanged(_MsnRadarMapWebView.this.getCurrentLayer());
                    }
                }
            };

    /**
     * Wires each toolbar button to its handler. The fullscreen button starts with a refresh-style
     * listener and the enter-fullscreen icon; onShow and onHide later replace both.
     */
    public _MsnRadarMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewMsnRadarMapWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.baseRadarMapBtnFullscreen.setOnClickListener(new MsnRefreshClickListener(this));
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        // Applies the field's initial value of true, so the button is visible until
        // setFullscreenBtnVisible or onHide changes it.
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? VISIBLE : GONE);

        binding.baseRadarMapBtnType.setOnClickListener(new MsnLayerDialogClickListener(this));

        binding.baseRadarMapBtnLocate.setOnClickListener(new MsnFlyToLocationClickListener(this));
        binding.baseJmaWebBtnRefresh.setOnClickListener(new RefreshClickListener(this));
        binding.baseRadarMapTvDebugUrl.setOnClickListener(new DebugUrlClickListener(this));
    }

    /**
     * Empty override; reloads go through refreshMapUrl or the toolbar listeners.
     */
    @Override
    public final void refresh() {
    }

    /**
     * Reports false in every case.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Listener for layer changes.
     */
    public interface OnLayerChangedListener {
        /**
         * layerIndex is 1 for temperature, 2 for precipitation, 3 for wind and 0 for any other
         * saved name.
         */
        void onLayerChanged(int layerIndex);
    }

    /**
     * Controls visibility of the fullscreen toggle button.
     */
    public void setFullscreenBtnVisible(boolean visible) {
        // The flag is stored even when a container exists, so the next onShow applies it.
        this.fullscreenVisible = visible;
        // Only updates the button right away when hasContainer() returns false; otherwise
        // visibility waits for onShow or onHide.
        if (!hasContainer()) {
            binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Switches to a specific map layer programmatically.
     */
    public void setLayer(int index) {
        // Maps 1 to temperature, 2 to precipitation and 3 to wind; any other index leaves
        // layerName null and the method does nothing.
        String layerName = null;
        switch (index) {
            case 1:
                layerName = "temperature";
                break;
            case 2:
                layerName = "precipitation";
                break;
            case 3:
                layerName = "wind";
                break;
        }
        if (layerName != null) {
            MapLayer layer = null;
            // Looks for a layer the page has already reported with this id, under the same lock
            // submitLayers uses.
            synchronized (layers) {
                for (MapLayer tmp : layers) {
                    if (tmp.id.equals(layerName)) {
                        layer = tmp;
                        break;
                    }
                }
            }
            // When the page has listed the layer, selecting it goes through the click listener,
            // which clicks the in-page button without reloading.
            if (layer != null) {
                layerClickListener.onLayerSelected(layer);
            } else {
                // Otherwise the page has not reported its buttons yet, so the name is saved and a
                // new URL whose path carries the layer is built and loaded.
                saveLayer(layerName);
                refreshMapUrl();
            }
        }
    }

    /**
     * Persists through setSaveType, which skips null and empty names.
     */
    private static void saveLayer(String layerName) {
        setSaveType(layerName);
    }

    /**
     * Returns the layer's path segment in the map URL for the given language.
     * Only the wind layer has translations; other non-English combinations fall back to "wind".
     */
    public static String translateLayerName(String language, String layerName) {
        // English returns the name unchanged, for example ("en", "precipitation") gives
        // "precipitation"; for other languages only wind has entries, so ("fr", "wind") gives
        // "vent" and ("fr", "temperature") gives "wind".
        if (language.equals("en")) {
            return layerName;
        }
        switch (language + "-" + layerName) {
            case "sv-wind":
            case "da-wind":
            case "nb-wind":
                return "vind";
            case "es-wind":
                return "viento";
            case "tr-wind":
                return "ruzgar";
            case "fi-wind":
                return "tuuli";
            case "fr-wind":
                return "vent";
            case "pl-wind":
                return "wiatr";
            case "pt-wind":
            case "it-wind":
                return "vento";
            case "cs-wind":
                return "vitr";
            case "id-wind":
                return "angin";
            default:
                return "wind";
        }
    }

    /**
     * Returns the index of the currently selected layer.
     */
    private int getCurrentLayer() {
        // Reads the saved name from preferences, which defaults to "wind", so with nothing saved
        // this returns 3.
        String currentLayerName = getSaveType();
        switch (currentLayerName) {
            case "temperature":
                return 1;
            case "wind":
                return 3;
            case "precipitation":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Registers a layer-change listener.
     */
    public void setOnLayerChangedListener(OnLayerChangedListener listener) {
        this.layerChangedListener = listener;
    }

    /**
     * Updates the target weather location and refreshes the map URL.
     */
    public void setWeatherData(WeatherData weatherData) {
        // A null argument returns early and leaves the previous location and URL in place.
        if (weatherData == null) {
            return;
        }
        locationName = weatherData.getSettings().displayName;
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so the value
        // reads the same in every region.
        latitudeText = String.format(Locale.US, "%.5f", weatherData.getSettings().latitude);
        longitudeText = String.format(Locale.US, "%.5f", weatherData.getSettings().longitude);

        // Longitude goes in x and latitude in y, for example {"x":"-122.41940","y":"37.77490"}.
        String locationStr = "{\"x\":\"" + longitudeText + "\",\"y\":\"" + latitudeText + "\"}";
        // Base64.DEFAULT wraps lines and ends the output with a newline, and that text is appended
        // as is to the URL in refreshMapUrl.
        encodedLocation = Base64.encodeToString(locationStr.getBytes(), Base64.DEFAULT);

        // Each location change rebuilds the URL, and the URL contains the new encoded location.
        refreshMapUrl();
    }

    /**
     * Single source of the saved layer for all instances; returns "wind" when the key has never
     * been written.
     */
    private static String getSaveType() {
        return AppConfig.preferences.getString("_MsnMap_layer", "wind");
    }

    /**
     * Null or empty names are ignored so the stored value always holds a real layer name; apply()
     * writes asynchronously but updates the in-memory preferences at once.
     */
    private static void setSaveType(String saveType) {
        if (!TextUtils.isEmpty(saveType)) {
            AppConfig.preferences.edit().putString("_MsnMap_layer", saveType).apply();
        }
    }

    /**
     * Rebuilds and reloads the MSN map URL based on the current language/market,
     * saved layer, and target location.
     */
    public final void refreshMapUrl() {
        // Exactly one case branch appends to this builder per call, and it is created fresh each
        // call, so each URL is built from an empty buffer.
        final StringBuilder msnWeatherBuilder = new StringBuilder();
        String saveType = getSaveType();
        // Fallback used when no country case matches and the language is none of ru, es or fr; it
        // always points at the English wind map, whatever layer is saved.
        String uriStr = "https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=";
        // Language and country come from the default locale at call time, so a locale change takes
        // effect on the next refresh.
        String language = Locale.getDefault().getLanguage();
        String market = Locale.getDefault().getCountry();
        switch (market) {
            case "IL": {
                // translateLayerName has no "ru" entries, so this path segment is "wind" for every
                // saved layer.
                uriStr = "https://www.msn.com/he-il/weather/maps/" + translateLayerName("ru", saveType) + "/in-undefined?loc=";
                break;
            }
            case "SA": {
                // With "ar" the translation also falls through to the default, giving "wind" for
                // every layer.
                uriStr = "https://www.msn.com/ar-sa/weather/maps/" + translateLayerName("ar", saveType) + "/in-undefined?loc=";
                break;
            }
            case "AE": {
                // United Arab Emirates picks the English edition for English speakers and the
                // Arabic edition otherwise.
                if ("en".equals(language)) {
                    uriStr = "https://www.msn.com/en-ae/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                } else {
                    uriStr = "https://www.msn.com/ar-ae/weather/maps/" + translateLayerName("ar", saveType) + "/in-undefined?loc=";
                }
                break;
            }
            case "IN": {
                // India chooses the edition by language, and any language other than bn, te, mr or
                // en falls to the hi-in page; every branch uses the English layer segment.
                switch (language) {
                    case "bn":
                        uriStr = "https://www.msn.com/bn-in/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                        break;
                    case "te":
                        uriStr = "https://www.msn.com/te-in/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                        break;
                    case "mr":
                        uriStr = "https://www.msn.com/mr-in/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                        break;
                    case "en":
                        uriStr = "https://www.msn.com/en-in/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                        break;
                    case "hi":
                    default:
                        uriStr = "https://www.msn.com/hi-in/weather/maps/" + translateLayerName("en", saveType) + "/in-undefined?loc=";
                        break;
                }
                break;
            }
            case "CH":
                // Bilingual countries such as this one choose the French path when the language is
                // fr and the other national language otherwise, each with its own localized maps
                // path.
                if ("fr".equals(language)) {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/fr-")
                            .append("ch")
                            .append("/meteo/cartes/")
                            .append(translateLayerName("fr", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                } else {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/de-")
                            .append("ch")
                            .append("/wetter/karten/")
                            .append(translateLayerName("de", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                }
                break;
            case "BE":
                if ("fr".equals(language)) {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/fr-")
                            .append("be")
                            .append("/meteo/cartes/")
                            .append(translateLayerName("fr", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                } else {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/nl-")
                            .append("be")
                            .append("/weer/kaarten/")
                            .append(translateLayerName("nl", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                }
                break;
            case "CA":
                if ("fr".equals(language)) {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/fr-")
                            .append("ca")
                            .append("/meteo/cartes/")
                            .append(translateLayerName("fr", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                } else {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/en-")
                            .append("ca")
                            .append("/weather/maps/")
                            .append(translateLayerName("en", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                }
                break;
            case "US":
                // Spanish speakers in the US get the es-us edition with the Spanish path, for
                // example .../es-us/el-tiempo/mapas/viento/in-undefined?loc=.
                if ("es".equals(language)) {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/es-")
                            .append("us")
                            .append("/el-tiempo/mapas/")
                            .append(translateLayerName("es", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                } else {
                    uriStr = msnWeatherBuilder
                            .append("https://www.msn.com/en-")
                            .append("us")
                            .append("/weather/maps/")
                            .append(translateLayerName("en", saveType))
                            .append("/in-undefined?loc=")
                            .toString();
                }
                break;
            case "AT": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/de-")
                        .append("at")
                        .append("/wetter/karten/")
                        .append(translateLayerName("de", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "CZ": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/cs-")
                        .append("cz")
                        .append("/pocasi/mapy/")
                        .append(translateLayerName("cs", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "PT": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/pt-")
                        .append("pt")
                        .append("/meteorologia/mapas/")
                        .append(translateLayerName("pt", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "FI": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/fi-")
                        .append("fi")
                        .append("/saa/kartat/")
                        .append(translateLayerName("fi", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            // These four countries share one template, and the lowercase country code fills the
            // locale, for example AR gives es-ar.
            case "CL":
            case "CO":
            case "VE":
            case "AR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/es-")
                        .append(market.toLowerCase())
                        .append("/el-tiempo/mapas/")
                        .append(translateLayerName("es", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "DK": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/da-")
                        .append("dk")
                        .append("/vejr/kort/")
                        .append(translateLayerName("da", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "CN": {
                // China is the only case that uses the msn.cn host instead of msn.com.
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.cn/zh-")
                        .append("cn")
                        .append("/weather/maps/")
                        .append(translateLayerName("zh", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "TW":
            case "HK": {
                // Both markets share a template that puts the lowercase country code after zh-,
                // giving zh-tw or zh-hk.
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/zh-")
                        .append(market.toLowerCase())
                        .append("/weather/maps/")
                        .append(translateLayerName("zh", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "JP": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/ja-")
                        .append("jp")
                        .append("/weather/maps/")
                        .append(translateLayerName("ja", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "KR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/ko-")
                        .append("kr")
                        .append("/weather/maps/")
                        .append(translateLayerName("ko", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "GR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/el-")
                        .append("gr")
                        .append("/weather/maps/")
                        .append(translateLayerName("el", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "IE": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("ie")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "IT": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/it-")
                        .append("it")
                        .append("/meteo/mappe/")
                        .append(translateLayerName("it", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "NO": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/nb-")
                        .append("no")
                        .append("/weather/kart/")
                        .append(translateLayerName("nb", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "AU": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("au")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "GB": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("gb")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "SG": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("sg")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "MY": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("my")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "NL": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/nl-")
                        .append("nl")
                        .append("/weer/kaarten/")
                        .append(translateLayerName("nl", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "NZ": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("nz")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "FR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/fr-")
                        .append("fr")
                        .append("/meteo/cartes/")
                        .append(translateLayerName("fr", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "ID": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/id-")
                        .append("id")
                        .append("/cuaca/peta/")
                        .append(translateLayerName("id", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "BR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/pt-")
                        .append("br")
                        .append("/clima/mapas/")
                        .append(translateLayerName("pt", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "PH": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("ph")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "PL": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/pl-")
                        .append("pl")
                        .append("/pogoda/mapy-pogody/")
                        .append(translateLayerName("pl", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "PE": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/es-")
                        .append("pe")
                        .append("/el-tiempo/mapas/")
                        .append(translateLayerName("es", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "RU": {
                // Russia uses the xl region code rather than a country code.
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/ru-")
                        .append("xl")
                        .append("/weather/maps/")
                        .append(translateLayerName("ru", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "SE": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/sv-")
                        .append("se")
                        .append("/vader/vaderkartor/")
                        .append(translateLayerName("sv", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "ZA": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/en-")
                        .append("za")
                        .append("/weather/maps/")
                        .append(translateLayerName("en", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "DE": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/de-")
                        .append("de")
                        .append("/wetter/karten/")
                        .append(translateLayerName("de", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "TR": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/tr-")
                        .append("tr")
                        .append("/havadurumu/haritalar/")
                        .append(translateLayerName("tr", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "ES": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/es-")
                        .append("es")
                        .append("/eltiempo/mapas/")
                        .append(translateLayerName("es", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "TH": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/th-")
                        .append("th")
                        .append("/weather/maps/")
                        .append(translateLayerName("th", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "MX": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/es-")
                        .append("mx")
                        .append("/el-tiempo/mapas/")
                        .append(translateLayerName("es", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "VN": {
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/vi-")
                        .append("vn")
                        .append("/weather/maps/")
                        .append(translateLayerName("vi", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            }
            case "HU":
                uriStr = msnWeatherBuilder
                        .append("https://www.msn.com/hu-")
                        .append("hu")
                        .append("/idojaras/maps/")
                        .append(translateLayerName("hu", saveType))
                        .append("/in-undefined?loc=")
                        .toString();
                break;
            // Unmatched countries are logged, then only ru, es and fr pick a regional xl edition;
            // any other language keeps the English fallback set above.
            default:
                Log.d("_MsnRadarMapWebView", "_MsnRadarMapWebView._market: unsupported market:" + market);
                switch (language) {
                    case "ru":
                        uriStr = msnWeatherBuilder
                                .append("https://www.msn.com/ru-")
                                .append("xl")
                                .append("/weather/maps/")
                                .append(translateLayerName("ru", saveType))
                                .append("/in-undefined?loc=")
                                .toString();
                        break;
                    case "es":
                        uriStr = msnWeatherBuilder
                                .append("https://www.msn.com/es-")
                                .append("xl")
                                .append("/el-tiempo/mapas/")
                                .append(translateLayerName("es", saveType))
                                .append("/in-undefined?loc=")
                                .toString();
                        break;
                    case "fr":
                        uriStr = msnWeatherBuilder
                                .append("https://www.msn.com/fr-")
                                .append("xl")
                                .append("/meteo/cartes/")
                                .append(translateLayerName("fr", saveType))
                                .append("/in-undefined?loc=")
                                .toString();
                        break;
                }
                break;
        }
        // The chosen base URL plus the encoded location goes through _RadarWebView.msnHost, and
        // that returned string is what gets compared and loaded below.
        final String url = _RadarWebView.msnHost(uriStr + this.encodedLocation);

        // If the built URL matches the one already shown, the page is reloaded through
        // reloadPage instead of being loaded again, and the listener is not notified. The
        // listener only hears about URL changes.
        if (url.equals(this.getCurrentUrl())) {
            this.reloadPage();
        } else {
            this.loadUrl(url);

            // Notified only on a fresh load, using the index of the saved layer, for example 3
            // when "wind" is saved.
            if (layerChangedListener != null) {
                layerChangedListener.onLayerChanged(getCurrentLayer());
            }
        }
        Log.d("_MsnRadarMapWebView", "_MsnRadarMapWebView.url=: " + url);

    }

    /**
     * Called from page script through the android interface, once per layer button, with the
     * button's position, label, name, background style and selected state. name and
     * backgroundImage must be non-null because both are dereferenced before the lock.
     */
    @JavascriptInterface
    public void submitLayers(int index, String text, String name, String backgroundImage, boolean selected) {
        // Names are lowercased with a fixed locale so they match the lowercase ids used by
        // setLayer, for example "Wind" becomes "wind".
        name = name.toLowerCase(Locale.US);
        String url = backgroundImage.replace("url(\"", "").replace("\")", "");
        Log.d("_MsnRadarMapWebView", "submitLayers: " + index + "." + name + "." + text + ", isSelected=" + selected);
        Log.d("_MsnRadarMapWebView", "backgroundImage=" + backgroundImage);
        synchronized (layers) {
            // Removes any earlier entry with the same name so repeated reports replace it instead
            // of adding a duplicate; the new entry goes at the end of the list.
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).id.equals(name)) {
                    layers.remove(i);
                    break;
                }
            }
            MapLayer layer =
                    new MapLayer(text, index, name, url);
            layers.add(layer);
            // Only records the page's selection in the field; preferences are not written here, so
            // getCurrentLayer and the next URL still use the saved name.
            if (selected) {
                currentLayerName = name;
            }
        }
    }

    /**
     * Called when a web view joins this layout; sets its clients and registers this object as
     * "android", which is what lets page script reach submitLayers.
     */
    @Override
    public final void onWebViewAdded(MapWebView webView) {
        webView.setWebViewClient(new MapWebViewClient(this));
        webView.setWebChromeClient(new RadarWebChromeClient(this, 1));
        // Network images stay enabled so the layer thumbnails named in submitLayers can load, and
        // mixed content mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(0);
        webView.addJavascriptInterface(_MsnRadarMapWebView.this, "android");

    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {
        // Removes the name registered in onWebViewAdded so a detached web view no longer exposes
        // this object to page script.
        webView.removeJavascriptInterface("android");
    }

    /**
     * Sets the button to enter fullscreen through showFragment and restores the visibility chosen
     * by fullscreenVisible; AppConfig.isFastClick returning true drops the tap to block rapid
     * repeats.
     */
    @Override
    public final void onShow() {
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick()) return;
                showFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? VISIBLE : GONE);
    }

    /**
     * Turns the same button into an exit control that calls dismissFragment, with the exit icon,
     * and always shows it so the user can leave fullscreen even when fullscreenVisible is false.
     */
    @Override
    public final void onHide() {
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick()) return;
                dismissFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        binding.baseRadarMapBtnFullscreen.setVisibility(VISIBLE);
    }

}
