/*
 * Hosts a Windy map page in a web view and keeps the layer choice in step with a saved preference
 * and with the page's own layer menu. setWeatherData stores a city's coordinates, and loadMenuUrl
 * builds the menu URL from the saved layer type, those coordinates and a zoom of 11. refresh runs
 * a script that walks the page's overlay thumbnails and calls back into submitLayers through the
 * "android" bridge, which fills the layers list. setLayer and layerClickListener pick an entry
 * from that list, save its type, click its thumbnail in the page and report the numeric id to
 * layerListener.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetBinding;

import java.util.ArrayList;
import java.util.Locale;

import weather.radar.ui.LayerSelector;
import weather.radar.ui.MapLayer;

import app.model2.WeatherData;

import radar.map.web.RadarWebChromeClient;
import radar.map.web.RadarWebViewClient;
import radarmap.WindyDebugUrlClickListener;
import radarmap.WindyFullscreenClickListener;
import radarmap.WindyLocateClickListener;
import radarmap.WindyRefreshClickListener;
import radarmap.WindyTypeClickListener;

import weather.radar.R;

import app.webview.TouchInterceptLayout;
import app.webview.WebHostLayout;

public class _WindyRadarMapWebView extends WebHostLayout {
    public final BaseViewWindyRadarMapWidgetBinding binding;

    public boolean fullscreenBtnVisible = true;
    /**
     * Swaps the refresh button for the loading indicator. It first removes any pending posts of
     * itself, so if it was queued twice, no second copy stays waiting.
     */
    public final Runnable showLoadingRunnable = new Runnable() {
        @Override
        public final void run() {
            removeCallbacks(this);
            binding.baseJmaWebBtnRefresh.setVisibility(GONE);
            binding.baseJmaWebBtnLoading.setVisibility(VISIBLE);
        }
    };

    public static final int INITIAL_LAYER_ID = 0;
    /**
     * Filled only by submitLayers, with at most one entry per layer type. Every access
     * synchronizes on the list because JavaScript bridge calls arrive on a thread other than the
     * UI thread.
     */
    public final ArrayList<MapLayer> layers = new ArrayList<>();
    /**
     * Read from the preference when the view is constructed, so it starts as the last saved type,
     * or "wind" if none was saved.
     */
    public String currentLayerType = getSaveType();

    public final LayerSelector.OnLayerClickListener layerClickListener = new LayerSelector.OnLayerClickListener() {
        @Override
        public final void onLayerSelected(MapLayer layer) {
            Log.d("_WindyRadarMapWebView", "onLayerClick: " + layer.id);
            currentLayerType = layer.id;
            saveLayerType(currentLayerType);
            // Clicks the thumbnail at the index the page reported to submitLayers; for example,
            // index 2 clicks the third nav element.
            loadJavascript("javascript:(function() {"
                    + "var layers = document.getElementsByClassName('overlay-thumbnails')[0].getElementsByTagName('nav');"
                    + "layers[" + layer.index + "].click();" +
                    "})();");
            // The id sent is derived from the preference just saved, not from layer.index, so a
            // type other than temp, rain or wind is reported as 0.
            if (layerListener != null)
                layerListener.onLayerChanged(getCurrentLayer());
        }
    };

    public interface OnLayerChangedListener {
        void onLayerChanged(int layerId);
    }

    public OnLayerChangedListener layerListener;
    /**
     * City id last passed to setWeatherData; setWeatherData compares against it to skip reloading
     * the same city.
     */
    public int dataId;
    /**
     * latitude and longitude are five-decimal strings formatted with Locale.US, so the separator
     * is always a dot; for example, 35.6 becomes "35.60000".
     */
    public String latitude;
    public String longitude;
    public boolean windyMode;

    public _WindyRadarMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewWindyRadarMapWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.baseRadarMapBtnFullscreen.setOnClickListener(new WindyFullscreenClickListener(this));
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        // fullscreenBtnVisible still holds its default of true here, so the button starts visible
        // until setFullscreenBtnVisible changes it.
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenBtnVisible ? View.VISIBLE : View.GONE);

        binding.baseRadarMapBtnType.setOnClickListener(new WindyTypeClickListener(this));

        binding.baseRadarMapBtnLocate.setOnClickListener(new WindyLocateClickListener(this));

        binding.baseJmaWebBtnRefresh.setOnClickListener(new WindyRefreshClickListener(this));

        binding.baseRadarMapTvDebugUrl.setOnClickListener(new WindyDebugUrlClickListener(this));
    }

    /**
     * Public entry to persist a type. setSaveType drops null or empty strings, so those leave the
     * stored type unchanged.
     */
    public static void saveLayerType(String type) {
        _WindyRadarMapWebView.setSaveType(type);
    }

    /**
     * Maps the saved preference, not currentLayerType, to the ids used by setLayer and
     * OnLayerChangedListener: temp 1, rain 2, wind 3, anything else 0.
     */
    private int getCurrentLayer() {
        switch (_WindyRadarMapWebView.getSaveType()) {
            case "rain":
                return 2;
            case "wind":
                return 3;
            case "temp":
                return 1;
        }
        return 0;
    }

    private static String getSaveType() {
        // Key _WindyMap_layer; with nothing stored, the map opens on the wind layer.
        return AppConfig.preferences.getString("_WindyMap_layer", "wind");
    }

    private static void setSaveType(String type) {
        if (!TextUtils.isEmpty(type)) {
            AppConfig.preferences.edit().putString("_WindyMap_layer", type).apply();
        }
    }

    @Override
    public final void onWebViewAdded(MapWebView webView) {
        webView.setWebViewClient(new RadarWebViewClient(this));
        webView.setWebChromeClient(new RadarWebChromeClient(this));
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.addJavascriptInterface(this, "android");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onWebViewRemoved(MapWebView webView) {
        // Removes the bridge that onWebViewAdded registered when the web view goes away.
        webView.removeJavascriptInterface("android");
    }

    @Override
    public final void onShow() {
        // 隐藏粒子层
        loadJavascript("javascript:(function() {"
                + "var el = document.getElementsByClassName('particles-layer')[0];"
                + "el.style.display ='none';" +
                "})();");
        // 全屏按钮进入全屏
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AppConfig.isFastClick flags are ignored.
                if (AppConfig.isFastClick())
                    return;
                showFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        // Unlike onHide, which always shows the exit button, this respects fullscreenBtnVisible,
        // so a card that hid the button keeps it hidden.
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenBtnVisible ? VISIBLE : GONE);
    }

    @Override
    public final ViewGroup getContainerGroup() {
        // Each call builds a new TouchInterceptLayout; nothing is cached here.
        return new TouchInterceptLayout(getContext());
    }

    @Override
    public final void onHide() {
        loadJavascript("javascript:(function() {"
                + "var el = document.getElementsByClassName('particles-layer')[0];"
                + "el.style.display ='block';" +
                "})();");
        // 全屏按钮退出全屏
        binding.baseRadarMapBtnFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isFastClick())
                    return;
                dismissFragment();
            }
        });
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen_exit);
        binding.baseRadarMapBtnFullscreen.setVisibility(VISIBLE);
    }

    public void setWeatherData(WeatherData data) {
        if (data == null)
            return;
        // If the city id matches the last one, nothing is reloaded. Coordinates are only updated
        // together with the id.
        if (dataId == data.getSettings().cityId)
            return;

        dataId = data.getSettings().cityId;
        Locale locale = Locale.US;
        // For example, a latitude of 139.6917 is formatted as "139.69170".
        latitude = String.format(locale, "%.5f", data.getSettings().latitude);
        longitude = String.format(locale, "%.5f", data.getSettings().longitude);
        loadMenuUrl();
    }

    /** The Windy site: the WindyHost setting (UI helper preferences), by default the public site. */
    public static String windyHost() {
        return AppConfig.preferences.getString("WindyHost", "https://www.windy.com");
    }

    public final void loadMenuUrl() {
        Locale locale = Locale.US;
        String type = getSaveType();
        String lat = latitude;
        String lon = longitude;
        // The Windy host is a setting (WindyHost), so a run can point the page at a server of its own.
        String url = windyHost() + "/menu?" + type + "," + lat + "," + lon + ",11";

        // An unchanged URL just reloads the current page. Only a new URL is loaded and reported to
        // layerListener, with the id of the saved type.
        if (url.equals(getCurrentUrl())) {
            reloadPage();
        } else {
            loadUrl(url);
            if (layerListener != null)
                layerListener.onLayerChanged(getCurrentLayer());
        }
        Log.d("_WindyRadarMapWebView", "_MsnRadarMapWebView.url=: " + url);
    }

    @JavascriptInterface
    public void submitLayers(int position, String title, String imgUrl, boolean selected) {
        // 背景图的文件名即图层类型, 如 img/menu3/wind.jpg
        String url = imgUrl.replace("url(\"..", windyHost()).replace("\")", "");
        String type = url.replace(windyHost() + "/img/menu3/", "");
        // Expects a dot in the file name; without one, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        type = type.substring(0, type.indexOf('.'));

        Log.d("_WindyRadarMapWebView", "submitLayers: "
                + position + "." + type + "." + title + ", isSelected=" + selected);

        // Any older entry with the same type is removed before the new one is appended. Each type
        // therefore appears at most once, and a resubmitted layer moves to the end with its new
        // position.
        synchronized (layers) {
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).id.equals(type)) {
                    layers.remove(i);
                    break;
                }
            }

            MapLayer layer = new MapLayer(
                    title,
                    position,
                    type,
                    url
            );

            layers.add(layer);
            // Only the entry the page marks as selected changes currentLayerType; the saved
            // preference is left as it is.
            if (selected) {
                currentLayerType = type;
            }
        }
    }

    public void setFullscreenBtnVisible(boolean visible) {
        this.fullscreenBtnVisible = visible;
        // Once a container exists, only the flag is stored, and onShow applies it the next time it
        // runs.
        if (!hasContainer())
            binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenBtnVisible ? View.VISIBLE : View.GONE);
    }

    public void setOnLayerChangedListener(OnLayerChangedListener listener) {
        this.layerListener = listener;
    }

    public void setLayer(int layerId) {
        String type = null;
        // Maps ids back to types, the reverse of getCurrentLayer. Any other id, 0 included,
        // returns without changing anything.
        switch (layerId) {
            case 1:
                type = "temp";
                break;
            case 2:
                type = "rain";
                break;
            case 3:
                type = "wind";
                break;
        }
        if (type == null)
            return;
        MapLayer layer = null;
        synchronized (layers) {
            for (MapLayer mapLayer : layers) {
                if (mapLayer.id.equals(type)) {
                    layer = mapLayer;
                    break;
                }
            }
        }
        // A layer already reported by refresh goes through the same path as a tap in the layer
        // selector. Otherwise the type is saved and the menu page is reloaded with it in the URL.
        if (layer != null) {
            layerClickListener.onLayerSelected(layer);
        } else {
            setSaveType(type);
            loadMenuUrl();
        }
    }

    @Override
    public final void refresh() {
        // The script exits early if the plugins panel has display none. Otherwise it hides the
        // panel, clicks the "more centered" control when present and reports each thumbnail
        // through submitLayers. Once more than nine thumbnails exist it sets display none, so
        // later refreshes skip the scan.
        loadJavascript("javascript:(function() {"
                + "if(document.getElementById('plugins').style.display == 'none') return;"
                + "document.getElementById('plugins').style.visibility = 'hidden';"
                + "if (document.getElementsByClassName(\"more centered\").length != 0){"
                + "document.getElementsByClassName(\"more centered\")[0].getElementsByTagName('div')[0].click();"
                + "}"
                + "var menuLayer = document.getElementsByClassName('overlay-thumbnails');"
                + "var layers = menuLayer[0].getElementsByTagName('nav');"
                + "for (var i = 0; i < layers.length; i++) {"
                + "var title = layers[i].textContent;"
                + "var isSelected = layers[i].className == 'selected';"
                + "var bg = layers[i].getElementsByTagName('div')[0].style.backgroundImage;"
                + "window.android.submitLayers(i, title, bg, isSelected);"
                + "}"
                + "if (layers.length > 9) document.getElementById('plugins').style.display = 'none';"
                + "})();");
    }
}
