/*
 * Groups unrelated static helpers with two callbacks. As a Function it turns a CrashlyticsReport
 * into UTF-8 JSON bytes, and as a switch listener it stores the 24-hour time setting. The static
 * helpers classify state codes, add a varint size to three counts, build a fragment transaction
 * object, join strings, and start an activity by class.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.view.widget.custom.CustomTwoSelectSwitchButton.OnSwitchClickListener;
import com.google.android.gms.internal.play_billing.z_2;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import java.util.function.Function;
import app.util2.WeatherSettings;

public final class SettingsCallbacks implements
        Function,
        OnSwitchClickListener {

    /**
     * States 1 to 3 are not final and states 4 and 5 are; any other value reaches throw null,
     * which raises NullPointerException.
     */
    public static boolean isFinalState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Adds the varint size of a to the three other counts; the sum is not checked for
     * overflow.
     */
    public static int sizePlus(int a, int b, int c, int d) {
        // computeUInt32SizeNoTag gives the number of bytes a needs as an unsigned varint. For
        // example, 300 needs 2 bytes, so sizePlus(300, 1, 2, 3) returns 8.
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static androidx.fragment.app.a_2 createTransaction(FragmentManager a, FragmentManager b) {
        // a is only null-checked through getClass; the result is built from b alone.
        a.getClass();
        return new androidx.fragment.app.a_2(b);
    }

    public static String concatWithClass(Class<?> clazz, String s) {
        // The class is appended after s through Class.toString, so the text ends in "class" or
        // "interface" followed by the name.
        return new StringBuilder(s).append(clazz).toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static void launchActivity(Context context, Class<?> target) {
        // The intent names target explicitly and carries no flags or extras.
        Intent intent = new Intent(context, target);
        context.startActivity(intent);
    }

    /** Serializes the crash report to JSON and returns it as UTF-8 bytes. */
    @Override
    public Object apply(Object o) {
        // The argument must be a CrashlyticsReport, or the cast throws ClassCastException.
        CrashlyticsReport payload = (CrashlyticsReport) o;
        // ignoreNullValues leaves null fields out of the JSON.
        DataEncoder gson = new JsonDataEncoderBuilder().configureWith(AutoCrashlyticsReportEncoder.CONFIG)
                .ignoreNullValues(true).build();
        StringWriter stringWriter = new StringWriter();
        // An IOException is swallowed, so whatever was written up to that point is returned.
        try {
            gson.encode(payload, stringWriter);
        } catch (IOException e) {
        }
        // The JSON text is encoded as UTF-8 bytes, and those bytes are the returned Object.
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void onSwitchClick(Boolean state) {
        // Unboxing state throws NullPointerException when it is null; the app context, the key and
        // the value then go to z_2.F.
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", state.booleanValue());
    }
}
