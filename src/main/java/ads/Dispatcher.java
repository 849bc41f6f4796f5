/*
 * Serves as one callback object for several roles, with what method holds fixed by how the
 * instance was built. As a JSON reader, method holds a reflected Type that Gson parses a file or
 * stream into, giving null for a missing file, a null stream or any error. As an activity result
 * callback, type 1 expects a ProxyBillingActivityV2 and any other type an ActivityWeatherMain. As
 * an insets listener, method must be an AppBarLayout.
 */
package ads;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.livedata.AdLoadHolder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import countdown.VipStatus;

import delivery.Delivery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class Dispatcher implements Mapper, ActivityResultCallback, OnApplyWindowInsetsListener {
    /**
     * Selects the branch in onActivityResult only; readFile, readStream and the insets listener
     * ignore it.
     */
    public final int type;
    public Object method;
    /** The insets last stored for the app bar (method) as its insets listener. */
    private WindowInsetsCompat lastInsets;

    /**
     * Ignores all three arguments and yields type 0 with a null method.
     */
    public Dispatcher(Delivery deliverResult, Delivery.Success onSuccess, Delivery.Failure onFailure) {
        this(0, null);
    }

    /**
     * Builds a reader: type 4, with method holding the token's Type, which both read methods pass
     * back through TypeToken.get.
     */
    public Dispatcher(TypeToken type) {
        this(4);
        method = type.getType();
    }

    public Dispatcher(int type) {
        this(type, null);
    }

    public Dispatcher(int type, Object source) {
        this.type = type;
        this.method = source;
    }

    public Object readFile(File file) {
        JsonReader reader = null;
        Log.d("f", "readFile: " + file.getAbsolutePath());
        if (!file.exists()) {
            return null;
        }
        long startTime = System.nanoTime();
        try {
            reader = new JsonReader(new InputStreamReader(new FileInputStream(file)));
            return new Gson().fromJson(reader, TypeToken.get((Type) method));
        } catch (Exception e) {
            // Every exception, from an unreadable file to a document not matching the Type,
            // becomes null, so callers cannot tell it from an absent file.
            return null;
        } finally {
            // reader is null only when opening threw; closing it also closes the wrapped file
            // stream.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            // Runs on every exit after the existence check, converting nanoseconds to
            // milliseconds: 2,500,000 ns logs 2.5.
            Log.d("f", "readFile: useTime=" + (((float) (System.nanoTime() - startTime)) / 1000000.0f));
        }
    }

    /**
     * Parses the stream as method's Type and closes it on every path past the null check,
     * returning null on any error.
     */
    public Object readStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        JsonReader reader = null;
        try {
            reader = new JsonReader(new InputStreamReader(inputStream));
            Object result = new Gson().fromJson(reader, TypeToken.get((Type) method));
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            // Closes the reader if it was created, otherwise the raw stream.
            try {
                if (reader != null) {
                    reader.close();
                } else {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Type 1 relays a billing dialog result; every other type may show an ad.
        switch (this.type) {
            case 1:
                ActivityResult activityResult1 = (ActivityResult) result;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) method;
                proxyBillingActivityV2.getClass();
                Bundle bundle = null;
                Intent intent = activityResult1.getData();
                // The same response code is sent to the receiver and used in the log check below.
                int responseCodeFromIntent = t_2.b(intent, "ProxyBillingActivityV2").a;
                // The billing library hands the dialog's result receiver to the proxy activity in its intent.
                ResultReceiver resultReceiver = proxyBillingActivityV2.getIntent().getParcelableExtra("alternative_billing_only_dialog_result_receiver");
                if (resultReceiver != null) {
                    if (intent != null) {
                        bundle = intent.getExtras();
                    }
                    resultReceiver.send(responseCodeFromIntent, bundle);
                }
                int resultCode = activityResult1.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is the billing OK code; any other combination is
                // logged, e.g. a cancel (0) with response code 0.
                if (resultCode != -1 || responseCodeFromIntent != 0) {
                    t_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCodeFromIntent);
                }
                proxyBillingActivityV2.finish();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                // Shows an ad over the main activity only when VIP status is off; the activity
                // result itself is not inspected.
                if (!VipStatus.enabled) {
                    ApplicationWeatherBase instance = ApplicationWeatherBase.getInstance();
                    ActivityWeatherMain activityWeatherMain = (ActivityWeatherMain) method;
                    AdLoadHolder<AdsHelper, Application> adLoadHolder = AdsHelper.holder;
                    AdsHelper adsHelper = AdsHelper.PromotionAdsManagerHolder.getInstance(instance);
                    adsHelper.showAd(activityWeatherMain, "", false, null);
                    return;
                }
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) method;
        appBarLayout.getClass();
        // Insets count only when the bar fits system windows; otherwise null is compared and
        // stored.
        WindowInsetsCompat applied = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Objects.equals accepts null on either side, so repeated null or equal insets skip the
        // redraw change and relayout.
        if (!Objects.equals(lastInsets, applied)) {
            lastInsets = applied;
            // Drawing stays on only when a status bar foreground is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null
                    && applied != null && 0 < applied.getSystemWindowInsetTop()));
            appBarLayout.requestLayout();
        }
        // Returns the incoming insets unconsumed whether or not they were applied.
        return insets;
    }
}
