/*
 * Shows a full-screen dialog that borrows a web view, preferably the shared one from WebViewPool.
 * It moves that web view from its current parent into the dialog's own layout. It loads a radar
 * page for the current city's coordinates, and on dismiss it puts the web view back under its
 * earlier parent. In onStart it checks for a screen notch, through the platform cutout API or
 * vendor probes, clears the full-screen window flag if one is found, and stretches the window.
 * onCreateView must run before loadRadarMap or onDismiss, because both use binding and webView.
 */
package radar.ui;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.base.ClickActionListener;
import app.dispatch.ActionClickListener;
import app.dispatch.SwitchClickListener;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import app.util2.ReflectCache;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import com.fenvaro.weather.base.databinding.BaseLayoutGoRadarBinding;
import com.fenvaro.weather.view.widget.GoWeatherWebView;
import util.WebViewPool;

import java.util.List;

import weather.radar.R;

public class RadarMapDialogFragment extends DialogFragment {
    /**
     * This is set in onCreateView, and loadRadarMap and onDismiss use it without a null check.
     */
    public BaseLayoutGoRadarBinding binding;
    /**
     * Supplies the weather data whose coordinates make up the radar URL. It is created in
     * onCreateView for the current city id.
     */
    public CityWeatherData locationLoader;
    public long lastRefreshTime = 0;
    public GoWeatherWebView webView;
    /**
     * Holds the web view's parent from before it was moved into the dialog, so onDismiss can give
     * it back. It is null if the web view had no parent.
     */
    public ViewParent originalParent;
    public boolean autoLoad = true;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Works out whether the screen has a notch, and if it does, clears FLAG_FULLSCREEN from the
     * dialog window.
     */
    private void applyNotchWindowFlags() {
        // The dialog may not exist, so every step here is skipped
        // unless both the dialog and its window are present.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                Context ctx = this.getContext();
                WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
                boolean hasNotch = false;
                // Below API 26 no check is made, so hasNotch stays false and the flags are left
                // alone.
                if (sdkInt >= 26) {
                    DisplayCutout displayCutout;
                    List<Rect> boundingRects;
                    // On API 28 and above, a cutout with at least one bounding rect counts as a
                    // notch. If the insets are null, for example before the decor view is
                    // attached, the code falls through to the vendor probes.
                    if (sdkInt >= 28 && rootWindowInsets != null
                            && (displayCutout = rootWindowInsets.getDisplayCutout()) != null
                            && (boundingRects = displayCutout.getBoundingRects()) != null
                            && boundingRects.size() > 0) {
                        hasNotch = true;
                    } else {
                        // Vendor-specific notch checks: Vivo, Oppo, Huawei, then Xiaomi
                        boolean vivoNotch;
                        // Each reflective probe catches every failure, including a missing class
                        // or method, and treats it as no notch.
                        try {
                            try {
                                Class featureClass = ctx.getClassLoader().loadClass("android.util.FtFeature");
                                vivoNotch = (Boolean) featureClass.getMethod("isFeatureSupport", int.class)
                                        .invoke(featureClass, 32);
                            } catch (ClassNotFoundException e) {
                                Log.e("NotchUtil", "hasNotchInScreenAtVivo()-> ClassNotFoundException");
                                vivoNotch = false;
                            } catch (NoSuchMethodException e) {
                                Log.e("NotchUtil", "hasNotchInScreenAtVivo()-> NoSuchMethodException");
                                vivoNotch = false;
                            } catch (Exception e) {
                                Log.e("NotchUtil", "hasNotchInScreenAtVivo()-> Exception");
                                vivoNotch = false;
                            }
                        } catch (Throwable e) {
                            vivoNotch = false;
                        }

                        // The second probe is a package-manager system feature query, and a true
                        // result is enough.
                        if (vivoNotch || ctx.getPackageManager()
                                .hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                            hasNotch = true;
                        } else {
                            boolean huaweiNotch = false;
                            try {
                                try {
                                    Class notchClass = ctx.getClassLoader()
                                            .loadClass("com.huawei.android.util.HwNotchSizeUtil");
                                    huaweiNotch = (Boolean) notchClass.getMethod("hasNotchInScreen", (Class<?>[]) null)
                                            .invoke(notchClass, (Object[]) null);
                                } catch (ClassNotFoundException e) {
                                    Log.e("NotchUtil", "hasNotchInScreenAtHuawei()-> ClassNotFoundException");
                                } catch (NoSuchMethodException e) {
                                    Log.e("NotchUtil", "hasNotchInScreenAtHuawei()-> NoSuchMethodException");
                                } catch (Exception e) {
                                    Log.e("NotchUtil", "hasNotchInScreenAtHuawei()-> Exception");
                                }
                            } catch (Throwable e) {
                                huaweiNotch = false;
                            }
                            Log.e("NotchUtil", "hasNotchInScreenAtHuawei()-> ClassNotFoundException");

                            if (huaweiNotch) {
                                hasNotch = true;
                            } else {
                                boolean miuiNotch = false;
                                try {
                                    // The reflected SystemProperties.getBoolean method is looked
                                    // up once and kept in ReflectCache.method for later calls. Any
                                    // exception leaves miuiNotch false.
                                    if (ReflectCache.method == null) {
                                        ReflectCache.method = Class.forName("android.os.SystemProperties")
                                                .getMethod("getBoolean", String.class, boolean.class);
                                    }
                                    miuiNotch = (Boolean) ReflectCache.method
                                            .invoke(null, "ro.miui.notch", Boolean.FALSE);
                                } catch (Exception e) {
                                }
                                if (miuiNotch) {
                                    hasNotch = true;
                                }
                            }
                        }
                    }
                }

                // setAttributes is needed for the changed flags to reach the window.
                if (hasNotch) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    window.setAttributes(attributes);
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException if the fragment is not attached. Its result
        // is not used.
        requireContext();
        this.setStyle(STYLE_NORMAL, R.style.Radar_FullScreenDialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.base_layout_go_radar, container, false);
        this.binding = BaseLayoutGoRadarBinding.bind(fragmentView);
        LayoutTransition layoutTransition = this.binding.radarContent.getLayoutTransition();
        // Stops the content's layout transition from also animating parent views when children
        // change.
        layoutTransition.setAnimateParentHierarchy(false);
        boolean isNewWebView = false;
        // The shared pool web view is reused when there is one. A reused view keeps its current
        // page, so only a newly obtained view loads the map right away.
        WebViewPool.getInstance();
        this.webView = WebViewPool.sharedWebView;
        if (this.webView == null) {
            WebViewPool.getInstance();
            Context context = this.getContext();
            this.webView = WebViewPool.obtainWebView(context);
            isNewWebView = true;
        }

        // A view can have only one parent, and addView below would throw IllegalStateException if
        // the web view were still attached elsewhere.
        this.originalParent = this.webView.getParent();
        if (this.originalParent != null) {
            ((ViewGroup) this.originalParent).removeView(this.webView);
        }

        this.binding.webViewParent.addView(this.webView);
        // infoVisible is true while the web view sits inside this dialog, and onDismiss resets it
        // to false. invalidate redraws the view with the new value.
        this.webView.infoVisible = true;
        this.webView.invalidate();
        this.locationLoader = new CityWeatherData();
        this.locationLoader.setCityId(WeatherSettings.getCurrentCityId());
        if (isNewWebView) {
            this.loadRadarMap();
        }

        this.binding.ivLoadedError.setOnClickListener(new ActionClickListener(8, this));
        this.binding.btnLocationMy.setOnClickListener(new SwitchClickListener(6, this));
        this.binding.btnExitFullMap.setOnClickListener(new ClickActionListener(6, this));
        // The page-finished callback is given this fragment, so the result of a load can be
        // reported back here.
        this.webView.setOnPageFinishedListeners(new WebViewCallback(this));

        return fragmentView;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // The web view is restored only if it is still inside this dialog's container. It is added
        // back as the last child of its earlier parent.
        if (this.webView.getParent() == this.binding.webViewParent) {
            this.binding.webViewParent.removeView(this.webView);
            if (this.originalParent != null) {
                ((ViewGroup) this.originalParent).addView(this.webView);
            }

            this.webView.infoVisible = false;
            this.webView.invalidate();
        }

        // The web view is handed back before the superclass handles the dismiss.
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events, which go to the
        // EscapeKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new EscapeKeyListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs after super.onStart, because DialogFragment shows its dialog there, so the
        // window has decor insets to check.
        applyNotchWindowFlags();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both dimensions are set to MATCH_PARENT, so the dialog fills the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Returns without doing anything if there is no loader or no weather data. Otherwise it hides
     * the location button and error views, clears the error state, and loads the radar page.
     */
    public final void loadRadarMap() {
        if (this.locationLoader == null) {
            return;
        }
        WeatherDataManager data = this.locationLoader.getWeatherData();
        if (data == null) {
            return;
        }
        this.binding.btnLocationMy.setVisibility(View.GONE);
        this.binding.ivLoadedError.setVisibility(View.GONE);
        this.binding.tvLoadFailed.setVisibility(View.GONE);
        this.webView.setWebViewError(false);
        CityData settings = data.settings;
        // The city's latitude and longitude are added as query parameters. For example, 51.5 and
        // -0.12 give a query ending in lat=51.5&lng=-0.12.
        String url = "https://radar.example?lat=" + settings.latitude + "&lng=" + settings.longitude;
        // pageLoaded is cleared before loadUrl, so it reads false until the new load changes it.
        this.webView.pageLoaded = false;
        this.webView.loadUrl(url);
    }
}
