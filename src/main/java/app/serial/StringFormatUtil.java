/*
 * Groups string and hash helpers with callback methods; parseJson and parseTransport only pass
 * their argument on to another class. concatStrings builds the missing-property message in
 * ConsentInfoCallback.parseJson.
 */
package app.serial;

import android.util.JsonReader;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.firebase.datatransport.TransportRegistrar;

import app.events.EventPayload;
import app.events.EventSource;

import app.tasks.TaskCallback;

import app.subs.AdHolder;
import app.subs.SubsProductsContinuation;

public final class StringFormatUtil implements VipStateProducer.WeatherItemHolder, ActivitySwitchDatasourceDetailBase.RetryCallback, SubsProductsContinuation, TaskCallback, EventSource.Listener {
    public static int combineHash(int value, int first, int second) {
        return i0_2.K(value) + first + second;
    }

    public static String concatStrings(String str, String suffix) {
        return str + suffix;
    }

    /**
     * Mutates the given builder: str and c are appended to whatever it already holds, and its
     * whole contents are returned, e.g. builder "x", str "ab", c ';' returns "xab;".
     */
    public static String appendChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    @Override // app.serial.VipStateProducer.WeatherItemHolder
    public Object parseJson(JsonReader reader) {
        // JSON parsing is left entirely to VipStateProducer.parseObject; nothing is read from the
        // reader here first.
        return VipStateProducer.parseObject(reader);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override // app.subs.SubsProductsContinuation
    public Object parseTransport(AdHolder adHolder) {
        return TransportRegistrar.a(adHolder);
    }

    @Override // app.events.EventSource.Listener
    public void onEvent(EventPayload eventPayload) {
    }
}
