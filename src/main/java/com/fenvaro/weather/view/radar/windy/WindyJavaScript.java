/*
 * Receives calls from page JavaScript once an instance is registered on a WebView. Each method is
 * marked @JavascriptInterface so page script can reach it, and @Keep so code shrinking keeps its
 * name. Each method logs its name and arguments under the tag "WindyJavaScript".
 */
package com.fenvaro.weather.view.radar.windy;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

public class WindyJavaScript {

    /**
     * Holds no state, so one instance could be registered on more than one WebView.
     */
    public WindyJavaScript() {
    }
    @JavascriptInterface
    @Keep
    public void _onLayerItemRead(int type, String layer){
        Log.d("WindyJavaScript", "_onLayerItemRead: "+type+"   "+layer);
        throw null;
    }
    @JavascriptInterface
    @Keep
    public void _onLayerItemReadFinish(){
        Log.d("WindyJavaScript", "_onLayerItemReadFinish: ");
        throw null;
    }
    @JavascriptInterface
    @Keep
    public void _onLayerItemSelected(int subType, boolean isAnime){
        // The log line joins its arguments with plain spaces, e.g. subType 3 with isAnime true
        // logs "_onLayerItemSelected: 3  true".
        Log.d("WindyJavaScript", "_onLayerItemSelected: "+subType+"  "+isAnime);
        throw null;
    }
    @JavascriptInterface
    @Keep
    public void _onObserveSelectedLayer(){
        Log.d("WindyJavaScript", "_onObserveSelectedLayer: ");
        throw null;
    }
    @JavascriptInterface
    @Keep
    public void _onMyLocation_Particles_PressureFinish(){
        Log.d("WindyJavaScript", "_onMyLocation_Particles_PressureFinish: ");
    }

    @JavascriptInterface
    @Keep
    public void _onRadarSwitchMenuTitle(String layer,String subTitle,String time){
        Log.d("WindyJavaScript", "_onRadarSwitchMenuTitle: "+layer+"  "+subTitle+"  "+time);
        throw null;
    }

    @JavascriptInterface
    @Keep
    public void _onRadarParticlesSwitchState(boolean isOpen){
        Log.d("WindyJavaScript", "_onRadarParticlesSwitchState: "+isOpen+"  ");
        throw null;
    }
    @JavascriptInterface
    @Keep
    public void _onRadarIsoLinesSwitchState(boolean isOpen){
        Log.d("WindyJavaScript", "_onRadarIsoLinesSwitchState:   "+isOpen+"  ");
        throw null;
    }

    @JavascriptInterface
    @Keep
    public void _onStartGetRadarLayerList(){
        Log.d("WindyJavaScript", "_onStartGetRadarLayerList: ");
        throw null;
    }
}
