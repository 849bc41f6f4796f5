/*
 * Groups small static helpers with several callback interfaces. Its main work is parseJson, which
 * turns one JSON object into a LibraryInfo and fails when any of its three required string fields
 * is absent. dispatchEvent hands a parser to its holder.
 */
package app.serial;

import android.app.Application;
import android.util.JsonReader;

import app.livedata.AdLoadHolder;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import fenvaro.lib.weather.weather_data.http.WeatherUrls;

import app.onecall.OneCallJsonParser;

import app.promotion.PromotionListener;
import app.promotion.WeatherIcons;

import java.io.IOException;
import java.util.ArrayList;

import app.buildinfo.LibraryInfo;

public final class ConsentInfoCallback implements VipStateProducer.WeatherItemHolder, OneCallJsonParser.Listener, PromotionListener {
    /**
     * Example: "a".hashCode() is 97, so hashMix(3, 31, "a") = (97 + 3) * 31 = 3100; large results
     * wrap on int overflow.
     */
    public static int hashMix(int i, int multiplier, String str) {
        return (str.hashCode() + i) * multiplier;
    }

    /**
     * The three parts are joined with no separator, so ("ab", "c", "") and ("a", "bc", "") open
     * the same key.
     */
    public static WeatherUrls.ClosingStream toRequestKey(String first, String second, String third) {
        return WeatherUrls.openStream(first + second + third);
    }

    /**
     * offset counts from the end: 1 gives the last element and size gives the first, while 0 or
     * anything above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    @Override // app.serial.VipStateProducer.WeatherItemHolder
    public Object parseJson(JsonReader reader) throws IOException {
        String arch = null;
        String libraryName = null;
        String buildId = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included, so the reader stays
                    // on the next name; a repeated key keeps its last value.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Collects a space-led name for each missing field, e.g. no arch and no buildId gives
        // "Missing required properties: arch buildId"; an empty string means all three were
        // present.
        String str = arch == null ? " arch" : "";
        if (libraryName == null) {
            str = str.concat(" libraryName");
        }
        if (buildId == null) {
            str = StringFormatUtil.concatStrings(str, " buildId");
        }
        if (str.isEmpty()) {
            return new LibraryInfo(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override // app.promotion.PromotionListener
    public void initPromotion(WeatherIcons weatherIcons) {
        AdLoadHolder<AdsHelper, Application> adLoadHolder = AdsHelper.instanceHolder;
    }

    @Override // app.onecall.OneCallJsonParser.Listener
    public void dispatchEvent(OneCallJsonParser.Holder holder, OneCallJsonParser oneCallJsonParser) {
        holder.handle(oneCallJsonParser);
    }
}
