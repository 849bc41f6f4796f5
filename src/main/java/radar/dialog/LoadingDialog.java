/*
 * Keeps one shared loading dialog in the static current. showLoading creates it on first use and
 * shows it with no way to cancel. showLoadingWithDelayedCancel also posts DismissLoadingRunnable
 * to allow back after 3 s. dismiss clears current and adHolder so the next show builds a new
 * dialog. onCreate sizes the window and installs BackKeyListener.
 */
package radar.dialog;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import weather.radar.R;

public final class LoadingDialog extends androidx.appcompat.app.AlertDialog {
    @SuppressLint({"StaticFieldLeak"})
    public static LoadingDialog current = null;
    public ViewGroup adContainer;
    /** The request the dialog waits for; back cancels it once the dialog may be cancelled. */
    public WeatherDataManager2.WeatherRequest adHolder;
    /**
     * False from creation until the delayed runnable sets it. BackKeyListener consumes back
     * presses while it is false.
     */
    public boolean cancellable;
    public TextView loadingText;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void dismissLoading() {
        // Failures are printed and swallowed, so callers never see an exception from dismissing.
        try {
            if (current != null) {
                current.dismiss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static LoadingDialog showLoading(WeakReference<Context> weakReference) {
        try {
            if (current == null) {
                // If creation throws, current stays null and this method returns null.
                LoadingDialog loadingDialog = new LoadingDialog(weakReference.get(), R.style.Loading_Dialog);
                loadingDialog.cancellable = false;
                current = loadingDialog;
            }
            // Runs for an existing dialog too, and resets it to non-cancellable each time.
            current.show();
            current.setCanceledOnTouchOutside(false);
            current.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current;
    }

    public static LoadingDialog showLoadingWithDelayedCancel(WeakReference<Context> weakReference) {
        if (current == null) {
            current = showLoading(weakReference);
        } else {
            current.show();
        }
        // The Handler binds to the calling thread's looper, so the call needs a looper thread. If
        // the dialog is dismissed and another shown within 3 s, the newer one becomes cancellable.
        new Handler().postDelayed(new DismissLoadingRunnable(), 3000L);
        return current;
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } finally {
            // In finally, so the static reference is cleared even if super.dismiss throws.
            current = null;
            this.adHolder = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_loading);
        if (getWindow() != null) {
            // 1280 is LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024), and Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().addFlags(Integer.MIN_VALUE);
            Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Window width is 85% of the display width: 1080 px gives 918.
            attributes.width = (int) (defaultDisplay.getWidth() * 0.85);
            getWindow().setAttributes(attributes);
        }
        this.loadingText = (TextView) findViewById(R.id.tv_loading_text);
        this.adContainer = (ViewGroup) findViewById(R.id.ad_banner_layout);
        setOnKeyListener(new BackKeyListener(this));
    }
}
