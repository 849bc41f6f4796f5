/*
 * Tracks the layers the radar page offers and keeps the chosen layer in shared preferences.
 * injectPageScripts runs page scripts that tidy the layout and send each visible layer button's
 * index, name, type, background and selection state to window.android.submitLayers. selectLayer
 * maps a numeric type to a layer id. If that layer is in layers, it clicks the matching page
 * button through layerListener; otherwise it saves the id and reloads the radar URL. The stored
 * forms rain and temp stand for precipitation and temperature, and wind is the default.
 */
package weather.radar.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import config.AppConfig;

import java.util.ArrayList;

public final class RadarLayerManager extends com.facebook.rebound.e_2 {
    /**
     * Preferences key under which the chosen layer name is stored.
     */
    private static final String CACHED_LAYER = "_RadarWebView_layer";
    private static final String LAYER_WIND = "wind";
    private static final String LAYER_PRECIPITATION = "precipitation";
    private static final String LAYER_TEMPERATURE = "temperature";

    // set when a navigation away from the map forced the radar to reload
    public boolean reloadPending = false;
    /**
     * Returns the saved layer, defaulting to wind. The stored forms rain and temp come back as
     * precipitation and temperature, and any other stored value is returned unchanged.
     */
    public static String loadSavedLayer() {
        SharedPreferences sp = AppConfig.preferences;
        String saved = sp.getString(CACHED_LAYER, LAYER_WIND);
        switch (saved) {
            case "rain": return LAYER_PRECIPITATION;
            case "temp": return LAYER_TEMPERATURE;
            default: return saved;
        }
    }

    public static void saveLayer(@Nullable String layer) {
        // Null or empty names are not saved, so the previous choice stays.
        if (TextUtils.isEmpty(layer)) return;
        // Converted from internal name to cached name
        switch (layer) {
            // Example: precipitation is stored as rain; wind, and any other name, is stored
            // unchanged.
            case LAYER_PRECIPITATION: layer = "rain"; break;
            case LAYER_TEMPERATURE: layer = "temp"; break;
        }
        SharedPreferences sp = AppConfig.preferences;
        sp.edit().putString(CACHED_LAYER, layer).apply();
    }

    public RadarLayerManager(_RadarWebView webView) {
        a = webView;
    }

    /** Runs a page script in the radar web view this manager belongs to. */
    public final void b(String js) {
        ((_RadarWebView) a).loadJavascript(js);
    }

    /**
     * The last script skips hidden buttons and hides each button after reporting it, so running it
     * again reports no layer twice.
     */
    public final void injectPageScripts() {
        // accept the cookie consent banner
        b("javascript:(function(){document.getElementById('onetrust-accept-btn-handler').click();})();");

        //timeline card
        b("javascript:(function(){document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';})();");

        //buttons container
        b("javascript:(function(){document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.visibility='hidden';})();");

        ///remove the top margin and hide the weather carousel
        b("javascript:(function(){document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.display ='none';document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.display ='none';})();");

        ///hide the "now" items of the timeline
        b("javascript:(function(){var el = document.getElementsByClassName('timelineContent-DS-EntryPoint1-2');var count = el.length;if(count==1){var children = el[0].getElementsByTagName('div');var childCount = children.length;for(let i = 2;i < childCount;i++){if(children[i].className == 'timelineNowItem-DS-EntryPoint1-2'){children[i].style.display = 'none';}}}})();");

        ///intercept layers
        b("javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    if(layerItem.style.visibility == 'hidden') continue;    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.android.submitLayers(index, layerName, layerType, bg, selected);    layerItem.style.visibility = 'hidden';}})();");
    }

    /**
     * Types 1, 2 and 3 pick temperature, precipitation and wind; any other type does nothing.
     */
    public final void selectLayer(int type) {
        String layerName = null;
        switch (type) {
            case 1: layerName = LAYER_TEMPERATURE; break;
            case 2: layerName = LAYER_PRECIPITATION; break;
            case 3: layerName = LAYER_WIND; break;
        }
        if (layerName != null) {
            MapLayer targetLayer = null;
            // The search holds the layers list's monitor, and the first layer whose id matches
            // wins.
            synchronized (RadarLayerManager.this.layers) {
                for (MapLayer layer : RadarLayerManager.this.layers) {
                    if (layer.id.equals(layerName)) {
                        targetLayer = layer;
                        break;
                    }
                }
            }
            if (targetLayer != null) {
                // A layer the page has already reported is selected by clicking its button.
                layerListener.onLayerSelected(targetLayer);
            } else {
                // When no reported layer matches, the choice is saved and the radar URL is
                // reloaded instead of clicking a button.
                saveLayer(layerName);
                ((_RadarWebView) a).loadRadarUrl();
            }
        }
    }

    /**
     * Read under its own lock in selectLayer; nothing in this class adds to it.
     */
    public final ArrayList<MapLayer> layers = new ArrayList<>();
    public final LayerSelector.OnLayerClickListener layerListener = new LayerSelector.OnLayerClickListener() {
        @Override
        public void onLayerSelected(MapLayer layer) {
            saveLayer(layer.id);
            // The layer's index is the button position from the page script's loop, so clicking
            // layerItems[index] presses the same button.
            RadarLayerManager.this.b("javascript:(function(){var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');layerItems[" + layer.index + "].click();})();");
            // The indicator follows the value read back from preferences. Example: precipitation
            // is stored as rain, read back as precipitation, and shows indicator 2. An empty id,
            // which saveLayer skips, shows the previously saved layer instead.
            String savedLayer = RadarLayerManager.loadSavedLayer();
            _RadarWebView webView = (_RadarWebView) RadarLayerManager.this.a;
            switch (savedLayer) {
                case LAYER_TEMPERATURE: webView.showLayerIndicator(1); break;
                case LAYER_PRECIPITATION: webView.showLayerIndicator(2); break;
                case LAYER_WIND: webView.showLayerIndicator(3); break;
                // Any saved value other than the three known ids shows indicator 0.
                default: webView.showLayerIndicator(0); break;
            }
        }
    };
}
