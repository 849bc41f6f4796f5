/*
 * Hosts a WebView that shows the MSN weather maps page for the current city and keeps a native
 * overlay of buttons and a layer indicator in step with it. setWeatherData formats the city's
 * coordinates and calls loadRadarUrl, which picks a localized page, appends the Base64 location
 * and then loads or reloads it. The page script reports each map layer through submitLayers on the
 * JavaScript bridge thread. That method updates the layer list of the RadarLayerManager and, for
 * the selected layer, hands an indicator code to showLayerIndicator, which moves the view update
 * onto the main thread. onShow and onHide swap the fullscreen button between opening and
 * dismissing the fragment, and onWebViewRemoved cancels the three Runnable fields.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewRadarWidgetBinding;

import java.util.Locale;

import weather.radar.ui.MapLayer;
import weather.radar.ui.PageLoadClient;
import weather.radar.ui.RadarDebugUrlListener;
import weather.radar.ui.RadarLayerListener;
import weather.radar.ui.RadarLayerManager;
import weather.radar.ui.RadarRefreshListener;
import weather.radar.ui.RadarReloadListener;
import weather.radar.ui.RadarSettingsListener;
import weather.radar.ui.RadarTabOneListener;
import weather.radar.ui.RadarTabThreeListener;
import weather.radar.ui.RadarTabTwoListener;
import weather.radar.ui.RadarWebChromeClient;

import text.StringFormatUtil;

import weather.radar.R;

import app.model2.WeatherData;

import app.webview.WebHostLayout;
import app.webview.WebHostLayout.MapWebView;

/**
 * Extends the host layout, which passes its WebView to onWebViewAdded and onWebViewRemoved; this
 * class supplies the page address, the bridge callback and the overlay wiring.
 */
public class _RadarWebView extends WebHostLayout {
    /**
     * Same value as the code submitLayers passes for a selected layer other than precipitation,
     * wind or temperature, which clears the indicator.
     */
    public static final int DEFAULT_LAYER = 0;

    /**
     * Inflated with attachToParent true, so the overlay views become children of this layout;
     * every button and the layer indicator are reached through it.
     */
    public final BaseViewRadarWidgetBinding binding;

    /**
     * Coordinates as text with five decimals and a dot separator, written only by setWeatherData;
     * until then both are null, and loadRadarUrl puts the text null into the location JSON.
     */
    public String latitude, longitude;
    /**
     * City id of the last location loaded; it starts at 0, so a first setWeatherData call whose
     * cityId is 0 returns without loading anything.
     */
    public int lastLocationId;

    /**
     * Wanted visibility of the fullscreen button, read at construction, by setFullscreenBtnVisible
     * when there is no container, and by onShow; onHide shows the button regardless.
     */
    public boolean fullscreenVisible = true;

    public _RadarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewRadarWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Instance field initializers have already run here, so fullscreenVisible is true and
        // radarLayers exists when the listeners are built; onShow and onHide later replace this
        // fullscreen listener.
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new RadarRefreshListener(this));
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? View.VISIBLE : View.GONE);
        // The radar settings button and the switch container start hidden.
        binding.baseRadarMapBtnRadar.setVisibility(View.GONE);
        binding.baseRadarMapBtnRadar.setOnClickListener(new RadarSettingsListener(this));
        binding.baseRadarMapBtnType.setOnClickListener(new RadarLayerListener(this));
        binding.baseJmaWebBtnRefresh.setOnClickListener(new RadarReloadListener(this));
        binding.baseRadarMapTvDebugUrl.setOnClickListener(new RadarDebugUrlListener(this));
        binding.baseRadarMapBtnTemp.setOnClickListener(new RadarTabOneListener(this));
        binding.baseRadarMapBtnRain.setOnClickListener(new RadarTabTwoListener(this));
        binding.baseRadarMapBtnWind.setOnClickListener(new RadarTabThreeListener(this));
        binding.baseRadarMapDivSwitch.setVisibility(View.GONE);
    }

    /**
     * Static access to the saved radar value, since the getter and setter below are private.
     */
    public static int readSavedRadar(_RadarWebView view) {
        return view.getSaveRadar();
    }

    public static void writeSavedRadar(_RadarWebView view, int radar) {
        view.setSaveRadar(radar);
    }

    /**
     * Returns 1 when no value has been saved under this key yet.
     */
    private int getSaveRadar() {
        return AppConfig.preferences.getInt("_RadarWebView_radar", 1);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getSaveRadar already sees the new value.
     */
    private void setSaveRadar(int r) {
        AppConfig.preferences.edit().putInt("_RadarWebView_radar", r).apply();
    }

    public void setFullscreenBtnVisible(boolean visible) {
        fullscreenVisible = visible;
        // With a container present the flag is only stored and takes effect at the next onShow.
        if (!hasContainer()) {
            binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setWeatherData(WeatherData data) {
        // A null update keeps the current page.
        if (data == null)
            return;
        // Skips the reload when the city is the one already loaded, so repeated updates for one
        // location leave the page alone.
        if (lastLocationId == data.getSettings().cityId)
            return;
        lastLocationId = data.getSettings().cityId;
        // Locale.US keeps a dot as decimal separator whatever the device locale; for example
        // 35.6895 becomes 35.68950 and -0.12 becomes -0.12000.
        this.latitude = String.format(Locale.US, "%.5f", data.getSettings().latitude);
        this.longitude = String.format(Locale.US, "%.5f", data.getSettings().longitude);
        loadRadarUrl();
    }

    /**
     * Reloads the page for the stored coordinates when run; onWebViewRemoved cancels it if queued.
     */
    public final Runnable refreshTask2 = new Runnable() {
        @Override
        public void run() {
            loadRadarUrl();
        }
    };

    @Override
    public final void refresh() {
        // Refresh does not reload the page; it re-runs the page scripts through the layer manager.
        radarLayers.injectPageScripts();
    }

    /**
     * Re-injects the page scripts every 200 ms by posting itself again after each run; the loop
     * only ends when onWebViewRemoved removes it.
     */
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            radarLayers.injectPageScripts();
            postDelayed(this, 200);
        }
    };

    /**
     * Built with this view during field initialization; submitLayers fills its layers list, and
     * refresh and pollTask call into it.
     */
    public RadarLayerManager radarLayers = new RadarLayerManager(this);

    // called by JS
    @JavascriptInterface
    public void submitLayers(int z, String src, String name, String img, boolean selected) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, which is why the
        // list is locked and the indicator update goes through showLayerIndicator.
        RadarLayerManager manager = radarLayers;
        String layerName = name.toLowerCase(Locale.US);
        // Strips a CSS url wrapper, so url("tile.png") becomes tile.png; a value without the
        // wrapper passes through unchanged.
        String backgroundImage = img.replace("url(\"", "").replace("\")", "");
        Log.d("n", "submitLayers: " + z + "." + layerName + "." + src + ", isSelected=" + selected);
        Log.d("n", "submitLayer:backgroundImage=" + backgroundImage);
        // The lock makes the remove-then-add below one step for any other code that also
        // synchronizes on this list.
        synchronized (manager.layers) {
            // A layer with the same name replaces the earlier one
            for (int i = 0; i < manager.layers.size(); i++) {
                if (manager.layers.get(i).id.equals(layerName)) {
                    // Only the first match is removed before the loop stops, so the list keeps at
                    // most one entry per name as long as that held before; the new entry goes to
                    // the end.
                    manager.layers.remove(i);
                    break;
                }
            }
            manager.layers.add(new MapLayer(src, z, layerName, backgroundImage));
            if (selected) {
                // The name is saved and then read back, so the indicator follows the stored value
                // that loadRadarUrl also uses as its type parameter.
                RadarLayerManager.saveLayer(layerName);
                String selectedName = RadarLayerManager.loadSavedLayer();
                _RadarWebView host = (_RadarWebView) manager.a;
                // Maps the saved name to a code: precipitation 2, wind 3, temperature 1, anything
                // else 0; for example a selected Wind layer gives 3, which showLayerIndicator
                // turns into indicator position 2.
                switch (selectedName) {
                    case "precipitation":
                        host.showLayerIndicator(2);
                        break;
                    case "wind":
                        host.showLayerIndicator(3);
                        break;
                    case "temperature":
                        host.showLayerIndicator(1);
                        break;
                    default:
                        host.showLayerIndicator(0);
                        break;
                }
            }
        }
    }

    /**
     * Latest layer code waiting for the main thread, written under the applyLayerTask lock.
     */
    public int pendingLayer;
    /**
     * Re-enters showLayerIndicator on the main thread with pendingLayer.
     */
    public final Runnable applyLayerTask = new Runnable() {
        @Override
        public void run() {
            showLayerIndicator(pendingLayer);
        }
    };

    public final void showLayerIndicator(int layer) {
        synchronized (applyLayerTask) {
            // Drops any queued earlier update, so rapid calls collapse to the newest code and a
            // main-thread call is not overwritten later by an older posted one.
            removeCallbacks(applyLayerTask);
            // Views may only be touched on the main thread; off it, the code is stored and the
            // task posted, and that later run takes the branch below.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                pendingLayer = layer;
                post(applyLayerTask);
                return;
            }
        }
        // Codes 1, 2 and 3 select indicator positions 0, 1 and 2; any other code, including 0,
        // passes -1.
        switch (layer) {
            case 1:
                binding.baseRadarMapRadarLayerIndicatorView.setCurrentLayer(0);
                break;
            case 2:
                binding.baseRadarMapRadarLayerIndicatorView.setCurrentLayer(1);
                break;
            case 3:
                binding.baseRadarMapRadarLayerIndicatorView.setCurrentLayer(2);
                break;
            default:
                binding.baseRadarMapRadarLayerIndicatorView.setCurrentLayer(-1);
                break;
        }
    }

    /** The page address on the host of the MsnHost setting (UI helper preferences), if one is set. */
    public static String msnHost(String url) {
        // Without a MsnHost preference the URL is returned as given.
        String host = AppConfig.preferences.getString("MsnHost", null);
        // The anchored pattern replaces scheme and host together, so the setting carries its own
        // scheme while path and query stay; a URL without that prefix is unchanged, and
        // replaceFirst treats $ and backslash in the setting as replacement syntax.
        return host == null ? url : url.replaceFirst("^https://www\\.msn\\.(com|cn)", host);
    }

    public final void loadRadarUrl() {
        RadarLayerManager manager = radarLayers;
        String lat = latitude;
        String lon = longitude;
        // The saved layer name becomes the type parameter of whichever page is chosen below.
        String type = RadarLayerManager.loadSavedLayer();
        String baseUrl;
        // Once a navigation left the localized page (reloadPending), the international English page is
        // used regardless of the locale.
        if (manager.reloadPending) {
            baseUrl = "https://www.msn.com/en-xl/weather/maps/?type=" + type + "&loc=";
        } else {
            // Pick the localized MSN weather maps page for the device locale
            String language = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            // Language and country come from the default locale at each call, so a locale change
            // applies on the next load; country decides first, and language only splits countries
            // with several pages, while an empty or unlisted country reaches the default branch.
            switch (country) {
                case "AE":
                    // Only English selects the English page here; every other language gets the
                    // Arabic one.
                    baseUrl = "en".equals(language)
                            ? "https://www.msn.com/en-ae/weather/maps/?type=" + type + "&loc="
                            : "https://www.msn.com/ar-ae/weather/maps/?type=" + type + "&loc=";
                    break;
                case "AR":
                    baseUrl = "https://www.msn.com/es-ar/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "AT":
                    baseUrl = "https://www.msn.com/de-at/wetter/karten/?type=" + type + "&loc=";
                    break;
                case "AU":
                    baseUrl = "https://www.msn.com/en-au/weather/maps/?type=" + type + "&loc=";
                    break;
                case "BE":
                    // BE, CA and CH follow one rule: only fr selects the French page, and every
                    // other language, Italian in Switzerland included, gets the Dutch, English or
                    // German page.
                    baseUrl = "fr".equals(language)
                            ? "https://www.msn.com/fr-be/meteo/cartes/?type=" + type + "&loc="
                            : "https://www.msn.com/nl-be/weer/kaarten/?type=" + type + "&loc=";
                    break;
                case "BR":
                    baseUrl = "https://www.msn.com/pt-br/clima/mapas/?type=" + type + "&loc=";
                    break;
                case "CA":
                    baseUrl = "fr".equals(language)
                            ? "https://www.msn.com/fr-ca/meteo/cartes/?type=" + type + "&loc="
                            : "https://www.msn.com/en-ca/weather/maps/?type=" + type + "&loc=";
                    break;
                case "CH":
                    baseUrl = "fr".equals(language)
                            ? "https://www.msn.com/fr-ch/meteo/cartes/?type=" + type + "&loc="
                            : "https://www.msn.com/de-ch/wetter/karten/?type=" + type + "&loc=";
                    break;
                case "CL":
                    baseUrl = "https://www.msn.com/es-cl/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "CN":
                    // China alone is served from the .cn host, which msnHost also matches.
                    baseUrl = "https://www.msn.cn/zh-cn/weather/maps/?type=" + type + "&loc=";
                    break;
                case "CO":
                    baseUrl = "https://www.msn.com/es-co/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "CZ":
                    baseUrl = "https://www.msn.com/cs-cz/pocasi/mapy/?type=" + type + "&loc=";
                    break;
                case "DE":
                    baseUrl = "https://www.msn.com/de-de/wetter/karten/?type=" + type + "&loc=";
                    break;
                case "DK":
                    baseUrl = "https://www.msn.com/da-dk/vejr/kort/?type=" + type + "&loc=";
                    break;
                case "ES":
                    baseUrl = "https://www.msn.com/es-es/eltiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "FI":
                    baseUrl = "https://www.msn.com/fi-fi/saa/kartat/?type=" + type + "&loc=";
                    break;
                case "FR":
                    baseUrl = "https://www.msn.com/fr-fr/meteo/cartes/?type=" + type + "&loc=";
                    break;
                case "GB":
                    baseUrl = "https://www.msn.com/en-gb/weather/maps/?type=" + type + "&loc=";
                    break;
                case "GR":
                    baseUrl = "https://www.msn.com/el-gr/weather/maps/?type=" + type + "&loc=";
                    break;
                case "HK":
                    baseUrl = "https://www.msn.com/zh-hk/weather/maps/?type=" + type + "&loc=";
                    break;
                case "HU":
                    baseUrl = "https://www.msn.com/hu-hu/idojaras/maps/?type=" + type + "&loc=";
                    break;
                case "ID":
                    baseUrl = "https://www.msn.com/id-id/cuaca/peta/?type=" + type + "&loc=";
                    break;
                case "IE":
                    baseUrl = "https://www.msn.com/en-ie/weather/maps/?type=" + type + "&loc=";
                    break;
                case "IL":
                    baseUrl = "https://www.msn.com/he-il/weather/maps/?type=" + type + "&loc=";
                    break;
                case "IN":
                    // In India bn, en, mr and te each get their own page, and any other language,
                    // such as ta, gets the Hindi one.
                    switch (language) {
                        case "bn":
                            baseUrl = "https://www.msn.com/bn-in/weather/maps/?type=" + type + "&loc=";
                            break;
                        case "en":
                            baseUrl = "https://www.msn.com/en-in/weather/maps/?type=" + type + "&loc=";
                            break;
                        case "mr":
                            baseUrl = "https://www.msn.com/mr-in/weather/maps/?type=" + type + "&loc=";
                            break;
                        case "te":
                            baseUrl = "https://www.msn.com/te-in/weather/maps/?type=" + type + "&loc=";
                            break;
                        default:
                            baseUrl = "https://www.msn.com/hi-in/weather/maps/?type=" + type + "&loc=";
                            break;
                    }
                    break;
                case "IT":
                    baseUrl = "https://www.msn.com/it-it/meteo/mappe/?type=" + type + "&loc=";
                    break;
                case "JP":
                    baseUrl = "https://www.msn.com/ja-jp/weather/maps/?type=" + type + "&loc=";
                    break;
                case "KR":
                    baseUrl = "https://www.msn.com/ko-kr/weather/maps/?type=" + type + "&loc=";
                    break;
                case "MX":
                    baseUrl = "https://www.msn.com/es-mx/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "MY":
                    baseUrl = "https://www.msn.com/en-my/weather/maps/?type=" + type + "&loc=";
                    break;
                case "NL":
                    baseUrl = "https://www.msn.com/nl-nl/weer/kaarten/?type=" + type + "&loc=";
                    break;
                case "NO":
                    baseUrl = "https://www.msn.com/nb-no/weather/kart/?type=" + type + "&loc=";
                    break;
                case "NZ":
                    baseUrl = "https://www.msn.com/en-nz/weather/maps/?type=" + type + "&loc=";
                    break;
                case "PE":
                    baseUrl = "https://www.msn.com/es-pe/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "PH":
                    baseUrl = "https://www.msn.com/en-ph/weather/maps/?type=" + type + "&loc=";
                    break;
                case "PL":
                    baseUrl = "https://www.msn.com/pl-pl/pogoda/mapy-pogody/?type=" + type + "&loc=";
                    break;
                case "PT":
                    baseUrl = "https://www.msn.com/pt-pt/meteorologia/mapas/?type=" + type + "&loc=";
                    break;
                case "RU":
                    // Russia gets the same ru-xl page the default branch gives Russian speakers
                    // elsewhere.
                    baseUrl = "https://www.msn.com/ru-xl/weather/maps/?type=" + type + "&loc=";
                    break;
                case "SA":
                    baseUrl = "https://www.msn.com/ar-sa/weather/maps/?type=" + type + "&loc=";
                    break;
                case "SE":
                    baseUrl = "https://www.msn.com/sv-se/vader/vaderkartor/?type=" + type + "&loc=";
                    break;
                case "SG":
                    baseUrl = "https://www.msn.com/en-sg/weather/maps/?type=" + type + "&loc=";
                    break;
                case "TH":
                    baseUrl = "https://www.msn.com/th-th/weather/maps/?type=" + type + "&loc=";
                    break;
                case "TR":
                    baseUrl = "https://www.msn.com/tr-tr/havadurumu/haritalar/?type=" + type + "&loc=";
                    break;
                case "TW":
                    baseUrl = "https://www.msn.com/zh-tw/weather/maps/?type=" + type + "&loc=";
                    break;
                case "US":
                    // es_US gets the es-us page and every other US locale en-us.
                    baseUrl = "es".equals(language)
                            ? "https://www.msn.com/es-us/el-tiempo/mapas/?type=" + type + "&loc="
                            : "https://www.msn.com/en-us/weather/maps/?type=" + type + "&loc=";
                    break;
                case "VE":
                    baseUrl = "https://www.msn.com/es-ve/el-tiempo/mapas/?type=" + type + "&loc=";
                    break;
                case "VN":
                    baseUrl = "https://www.msn.com/vi-vn/weather/maps/?type=" + type + "&loc=";
                    break;
                case "ZA":
                    baseUrl = "https://www.msn.com/en-za/weather/maps/?type=" + type + "&loc=";
                    break;
                default:
                    // es, fr and ru get their xl pages; everything else, for example de_LU, gets
                    // en-xl.
                    switch (language) {
                        case "es":
                            baseUrl = "https://www.msn.com/es-xl/el-tiempo/mapas/?type=" + type + "&loc=";
                            break;
                        case "fr":
                            baseUrl = "https://www.msn.com/fr-xl/meteo/cartes/?type=" + type + "&loc=";
                            break;
                        case "ru":
                            baseUrl = "https://www.msn.com/ru-xl/weather/maps/?type=" + type + "&loc=";
                            break;
                        default:
                            baseUrl = "https://www.msn.com/en-xl/weather/maps/?type=" + type + "&loc=";
                            break;
                    }
                    break;
            }
        }
        // The location is the Base64 of a JSON object with x as longitude and y as latitude; for
        // example lat 35.68950 and lon 139.69170 encode {"x":"139.69170","y":"35.68950"}. The text
        // holds only digits, signs and dots, so the charset used by getBytes does not change the
        // bytes.
        String url = StringFormatUtil.concat(baseUrl, Base64.encodeToString(
                ("{\"x\":\"" + lon + "\",\"y\":\"" + lat + "\"}").getBytes(), Base64.DEFAULT));
        // The MSN host is a setting (MsnHost), so a run can point the page at a server of its own.
        url = msnHost(url);
        // Asking for the page already shown goes through reloadPage instead of loading the same
        // URL again, so an unchanged location still refreshes.
        if (url.equals(getCurrentUrl()))
            reloadPage();
        else
            loadUrl(url);
    }

    @Override
    public final void onWebViewAdded(MapWebView webView) {
        // Each WebView handed in by the host layout gets its own clients, built with this view.
        webView.setWebViewClient(new PageLoadClient(this, 0));
        webView.setWebChromeClient(new RadarWebChromeClient(this, 0));
        // Network image loading is switched on, and compatibility mode lets the WebView allow some
        // http resources on the https page instead of blocking all of them.
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Exposes submitLayers to the page script as "android"
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {
        // Removes the bridge, then cancels all three Runnable fields so pollTask stops reposting
        // itself and no queued reload or indicator update runs against the removed WebView.
        webView.removeJavascriptInterface("android");
        removeCallbacks(pollTask);
        removeCallbacks(refreshTask2);
        removeCallbacks(applyLayerTask);
    }

    @Override
    public final void onShow() {
        // Replaces the constructor's listener: in this state the button opens the fragment, and
        // isFastClick drops a tap that follows another too quickly.
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick())
                    return;
                showFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        // Visibility follows fullscreenVisible here, unlike onHide.
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onHide() {
        // In this state the button dismisses the fragment, shows the exit icon and stays visible
        // whatever fullscreenVisible says.
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick())
                    return;
                dismissFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        binding.baseRadarMapBtnFullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean isReady() {
        // Always false; no state of this view changes it.
        return false;
    }

    /**
     * Created during field initialization with this view as owner, and never replaced afterwards.
     */
    public final RadarViewRef viewRef = new RadarViewRef(this);

}
